/*
 * Fetches config from a remote endpoint and wraps the reply as a Config. createURL builds a query
 * of fixed parameters plus the caller's extra values, which are JSON-encoded and AES-encrypted
 * into "ed"; getSign then hashes the sorted parameter values with a key from WKCommon. fetch runs
 * the request on a new thread and calls the callback only for HTTP 200 with "retCd" equal to "0".
 * Every failure is swallowed, so on error the callback simply never fires.
 */
package com.zennora.open.config;

import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;
import com.zennora.openapi.common.WKCommon;
import com.zennora.openapi.common.utils.AESUtils;
import com.zennora.openapi.common.utils.Md5Util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigByServer extends Config {

    public final JSONObject serverJson;

    /**
     * Each top-level key of response is a domain; a value that is not a JSON object throws
     * JSONException.
     */
    public ConfigByServer(JSONObject response) throws JSONException {
        super();
        WKLog.v("#ConfigSDK# Server config [%s]", response.toString());
        serverJson = response;
        Iterator<String> keyIterator = serverJson.keys();
        while(keyIterator.hasNext()){
            final String domain = keyIterator.next();
            if (TextUtils.isEmpty(domain)) {
                continue;
            }
            configMap.put(domain, serverJson.getJSONObject(domain));
        }
    }

    /**
     * Invoked on the fetch thread, not the main thread.
     */
    public interface ConfigCallback {

        void onConfig(Config config);
    }

    /**
     * "sign" is added last so it covers the other parameters but not itself. Parameter order
     * follows HashMap iteration, and values are appended exactly as they are.
     */
    public static String createURL(final Map<String, String> others) {

        Map<String, String> params = new HashMap<>();
        params.put("appId", WKCommon.getInstance().getAppId());
        params.put("pid", "secConfigService");
        // A null others map encrypts "{}".
        params.put("ed", AESUtils.encrypt(others != null ? new JSONObject(others).toString() : "{}", WKCommon.getInstance().getAesKey(), WKCommon.getInstance().getAesIv()));
        params.put("st", "m");
        params.put("et", "a");
        // The timestamp is one of the signed values, so the signature changes from request to
        // request.
        params.put("ts", String.valueOf(System.currentTimeMillis()));
        params.put("sign", getSign(params));

        StringBuilder result = new StringBuilder();

        result.append("https://api.example/risk-api/sed.do");

        boolean isFirst = true;

        for (String key : params.keySet()) {
            if (isFirst) {
                isFirst = false;
                result.append("?");
            } else {
                result.append("&");
            }
            result.append(key)
                    .append("=")
                    .append(params.get(key));
        }

        return result.toString();

    }

    /**
     * Only values are hashed, not keys. Example: {a:"1", b:" ", c:"3"} sorts to a, b, c; the blank
     * b is skipped, so the hash is taken over "13" followed by the MD5 key.
     */
    public static String getSign(Map<String, String> params) {

        ArrayList<String> keys = new ArrayList<>(params.keySet());

        Collections.sort(keys);

        StringBuilder value = new StringBuilder();

        for (String key : keys) {
            if (!isBlank(params.get(key))) {
                value.append(params.get(key));
            }
        }

        value.append(WKCommon.getInstance().getMd5Key());

        return Md5Util.md5(value.toString());
    }

    /**
     * True for null, empty or whitespace-only strings.
     */
    public static boolean isBlank(String str) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        return TextUtils.isEmpty(str.trim());
    }

    public static void fetch(final Map<String, String> others, final ConfigCallback configCallback) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    HttpURLConnection connection = null;
                    try {
                        String requestUrl = createURL(others);
                        URL url = new URL(requestUrl);
                        connection = (HttpURLConnection) url.openConnection();
                        connection.setRequestMethod("POST");
                        int responseCode = connection.getResponseCode();
                        // 获取返回结果
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            InputStream is = connection.getInputStream();
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            byte[] buffer = new byte[1024];
                            int len = 0;
                            while ((len = is.read(buffer)) != -1) {
                                baos.write(buffer, 0, len);
                            }
                            String result = baos.toString("UTF-8");
                            WKLog.v("#ConfigSDK# Server config [%s]", result);
                            try {
                                JSONObject response = new JSONObject(result);
                                String retCode = response.getString("retCd");

                                // "data" carries the config JSON as a string, which is parsed a
                                // second time here.
                                if (retCode.equals("0")) {
                                    String data = response.getString("data");
                                    JSONObject data_configs = new JSONObject(data);
                                    configCallback.onConfig(new ConfigByServer(data_configs));
                                }
                            } catch (JSONException e) {
                            }
                        }
                    } catch (Throwable ignore) {
                    } finally {
                        // Runs on success and on failure, so the connection is released whenever
                        // it was opened.
                        if (connection != null) {
                            try {
                                connection.disconnect();
                            } catch (Throwable ignore) {
                            }
                        }
                    }
                }
            }).start();
        } catch (Throwable ignore) {
        }
    }

}
