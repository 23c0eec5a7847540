package com.elbebex.crashlytics.report;

import com.elbebex.crashlytics.CrashVariable;
import com.elbebex.crashlytics.model.AppItem;
import com.elbebex.crashlytics.util.CrashLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * Posts reports over HTTP (JSON body) and builds the app parameters of multipart uploads.
 */
public class HttpReporter implements Reporter {
    public final CrashVariable config;
    public final AppItem appInfo;
    public int timeoutMillis = 15000;

    public HttpReporter(CrashVariable config) {
        this.config = config;
        this.appInfo = config == null ? null : config.appItem;
    }

    /**
     * App parameters every upload carries.
     */
    public HashMap<String, String> buildParams(AppItem app) {
        HashMap<String, String> params = new HashMap<>();
        if (app != null) {
            params.put("packageName", app.mPackageName == null ? "" : app.mPackageName);
            params.put("versionName", app.mVersionName == null ? "" : app.mVersionName);
        }
        params.put("ts", String.valueOf(System.currentTimeMillis()));
        if (config != null && config.language != null) {
            params.put("lang", config.language);
        }
        return params;
    }

    @Override
    public String post(String url, String content) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(timeoutMillis);
            conn.setReadTimeout(timeoutMillis);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            out.write(content == null ? new byte[0] : content.getBytes("UTF-8"));
            out.close();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                CrashLog.logWithCaller("post failed: HTTP " + conn.getResponseCode());
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                reply.write(buffer, 0, n);
            }
            in.close();
            return reply.toString("UTF-8");
        } catch (IOException e) {
            CrashLog.logWithCaller("post failed: " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
