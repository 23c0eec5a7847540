package com.elbebex.module.core.http;

import com.elbebex.module.core.log.WtLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Plain HTTP client of the SDK requests: POSTs bytes or a form string with retries, or fetches a
 * URL reporting download progress.
 */
public class WtHttp {

    /**
     * Told of each failed attempt.
     */
    public interface WtHttpErrorListener {
        default void onError(String url, Exception e) {
            WtLog.e("http error " + url + ": " + e);
        }
    }

    /**
     * Told of the bytes read so far of a response.
     */
    public interface WtHttpListener {
        void downloadProgress(int progress, int total);
    }

    public String mUrl;
    public Map<String, String> mHeaders = new HashMap<String, String>();
    public int mConnectTimeout = 30 * 1000;
    public int mReadTimeout = 30 * 1000;
    public int mTryTimes = 1;
    public WtHttpErrorListener mErrorListener;
    public WtHttpListener mListener;

    public WtHttp(String url) {
        mUrl = url;
    }

    /**
     * The response body, or null when every attempt failed.
     */
    public byte[] post(byte[] data) {
        for (int i = 0; i < mTryTimes; i++) {
            try {
                return excute(mUrl, "POST", data);
            } catch (Exception e) {
                if (mErrorListener != null) {
                    mErrorListener.onError(mUrl, e);
                }
            }
        }
        return null;
    }

    /**
     * POSTs a form-encoded body; the response as text, "" when every attempt failed.
     */
    public String postString(String params) {
        mHeaders.put("Content-Type", "application/x-www-form-urlencoded");
        byte[] ret;
        try {
            ret = post(params.getBytes("UTF-8"));
            return ret == null ? "" : new String(ret, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public byte[] excute(String url, String method, byte[] body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(mConnectTimeout);
            conn.setReadTimeout(mReadTimeout);
            for (Map.Entry<String, String> header : mHeaders.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                conn.setDoOutput(true);
                OutputStream os = conn.getOutputStream();
                os.write(body);
                os.close();
            }
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            int total = conn.getContentLength();
            InputStream is = conn.getInputStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) != -1) {
                bos.write(buf, 0, n);
                if (mListener != null) {
                    mListener.downloadProgress(bos.size(), total);
                }
            }
            is.close();
            return bos.toByteArray();
        } finally {
            conn.disconnect();
        }
    }
}
