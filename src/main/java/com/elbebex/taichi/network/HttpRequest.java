package com.elbebex.taichi.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * One AB-config request: where it goes, its headers, how often it is tried and whom to tell.
 */
public class HttpRequest {
    /**
     * Result of a request: code 1 = success (respObj is the config bytes), any other code is a
     * failure with errMsg.
     */
    public interface ResponseCallback {
        void onResult(int respCode, String errMsg, Object respObj);
    }

    public final String url;
    public final ResponseCallback callback;
    public final Map<String, String> headers = new HashMap<>();
    public int retryCount = 3;
    public int timeoutMillis = 15000;

    public HttpRequest(String url, ResponseCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    /**
     * Sends body to urlString and returns the whole reply body.
     *
     * @throws IOException for a transport failure or a non-2xx status
     */
    public InputStream send(String urlString, String method, InputStream body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(urlString).openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(timeoutMillis);
            conn.setReadTimeout(timeoutMillis);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                copy(body, out);
                out.close();
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            copy(conn.getInputStream(), reply);
            return new java.io.ByteArrayInputStream(reply.toByteArray());
        } finally {
            conn.disconnect();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }
}
