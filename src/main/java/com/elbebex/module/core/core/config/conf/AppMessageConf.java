/*
 * Holds three display caps for app messages, read from a JSON config block: the app tab, the
 * function tab and per-module message counts. onLoad and onUpdate share one parser, so an update
 * overwrites all three values. A null JSON keeps the previous values, and a missing key falls back
 * to 99.
 */
package com.elbebex.module.core.core.config.conf;

import android.content.Context;

import com.elbebex.module.core.core.config.AbstractConfig;

import org.json.JSONObject;

/**
 * 顶部应用消息对应的最大消息数量
 */
public class AppMessageConf extends AbstractConfig {

    public static final String KEY_AppMessageConf = "app_message";

    /**
     * app应用Tab的最大显示数量
     */
    public int mAppMaxCount;

    /**
     * 功能Tab的最大显示数量
     */
    public int mTabMaxCount;

    /**
     * 功能模块最大消息数量
     */
    public int mMsgMaxCount;

    public AppMessageConf(final Context context) {
        super(context);
    }

    private void parserJson(JSONObject json) {
        if (json != null) {
            // Before any parse the fields are 0, not 99, because they have no initializer.
            mAppMaxCount = json.optInt("app_max_display_count", 99);
            mTabMaxCount = json.optInt("tab_max_display_count", 99);
            mMsgMaxCount = json.optInt("func_max_display_count", 99);
        }
    }

    public int getAppMaxCount() {
        return mAppMaxCount;
    }

    public int getMsgMaxCount() {
        return mMsgMaxCount;
    }

    public int getTabMaxCount() {
        return mTabMaxCount;
    }

    @Override
    public void onLoad(JSONObject json) {
        parserJson(json);
    }

    @Override
    public void onUpdate(JSONObject json) {
        parserJson(json);
    }
}
