package com.zennora.open.config;

import android.text.TextUtils;

import com.zennora.openapi.common.WKCommon;
import com.zennora.openapi.common.utils.Md5Util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Config delivered by a push message: {"data": "&lt;JSON of domain configs&gt;", "sign": md5(data + md5 key)}.
 */
public class ConfigByPush extends Config {
    public final JSONObject pushJson;

    private ConfigByPush(JSONObject data) throws JSONException {
        pushJson = data;
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String domain = keys.next();
            if (!TextUtils.isEmpty(domain)) {
                configMap.put(domain, data.getJSONObject(domain));
            }
        }
    }

    /**
     * @throws SignException when the signature is missing or does not match the data
     */
    public static ConfigByPush create(String pushMsg) throws JSONException, SignException {
        JSONObject msg = new JSONObject(pushMsg);
        String data = msg.getString("data");
        String sign = msg.optString("sign");
        String md5Key = WKCommon.getInstance().getMd5Key();
        if (TextUtils.isEmpty(sign) || !sign.equalsIgnoreCase(Md5Util.md5(data + (md5Key == null ? "" : md5Key)))) {
            throw new SignException("push config sign mismatch");
        }
        return new ConfigByPush(new JSONObject(data));
    }
}
