package com.zennora.open.sec.rdid.internal.wifi;

import android.content.Context;

import com.zennora.openapi.common.utils.Md5Util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Public parameters and signing of the udid server's form requests.
 */
public class WkServer {
    private static final WkServer INSTANCE = new WkServer();

    public Context context;
    public String appId;
    public String appKey;
    public String channel;
    public String appName;
    public String appVersion;

    public static WkServer getInstance() {
        return INSTANCE;
    }

    /**
     * @param appKey the key the requests are signed with
     */
    public synchronized void init(Context context, String appId, String appKey, String channel, String appName,
            String appVersion) {
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
        this.channel = channel;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    /**
     * App, channel, language and version of every request.
     */
    public HashMap<String, String> getPublicParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", appId == null ? "" : appId);
        params.put("chanId", channel == null ? "" : channel);
        params.put("lang", Locale.getDefault().getLanguage());
        params.put("verName", appVersion == null ? "" : appVersion);
        params.put("ts", String.valueOf(System.currentTimeMillis()));
        return params;
    }

    /**
     * Adds pid and "sign": MD5 of the values in key order followed by the app key.
     */
    public HashMap<String, String> signParams(String pid, HashMap<String, String> params) {
        HashMap<String, String> signed = new HashMap<>(params);
        signed.put("pid", pid);
        List<String> keys = new ArrayList<>(signed.keySet());
        Collections.sort(keys);
        StringBuilder value = new StringBuilder();
        for (String key : keys) {
            String v = signed.get(key);
            if (v != null) {
                value.append(v);
            }
        }
        value.append(appKey == null ? "" : appKey);
        signed.put("sign", Md5Util.md5(value.toString()));
        return signed;
    }

    /**
     * key=value pairs joined with '&amp;', URL-encoded.
     */
    public static String convertMapToUrlParam(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
