/*
 * Reads the assets file config.dat as UTF-8 text and parses it into a JSONObject at construction.
 * Any IOException or JSONException is swallowed, and an empty file skips parsing, so json stays
 * null in each of those cases.
 */
package com.elbebex.taichi.config;

import android.content.Context;
import android.content.res.AssetManager;

import com.elbebex.module.core.utils.JSONUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 灵活配置数据加载类，加载assets/config.dat文件
 */
public class ConfigLoader {

    /**
     * Static holder; nothing in this class assigns it.
     */
    public static ConfigLoader instance;
    public JSONObject json;

    @SuppressWarnings("all")
    public ConfigLoader(Context context) {

        try {
            AssetManager am = context.getAssets();
            InputStream is = am.open("config.dat");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            JSONUtil.copyStream(is, baos);
            String raw = new String(baos.toByteArray(), "UTF-8");
            if (raw != null && raw.length() != 0) {
                try {

                    json = new JSONObject(raw);

                } catch (JSONException e) {

                }
            }


        } catch (IOException e) {

        }
    }
}
