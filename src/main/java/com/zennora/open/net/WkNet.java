package com.zennora.open.net;

import com.zennora.open.net.http.HttpException;
import com.zennora.open.net.http.WkNetworkResponse;
import com.zennora.open.net.http.WkRequest;
import com.zennora.open.net.monitor.CallMetrics;
import com.zennora.open.net.monitor.WkNetMonitor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * HTTP entry of the zennora SDKs: turns a {@link WkRequest} into a call over HttpURLConnection.
 */
public final class WkNet {
    private static volatile CallFactory callFactory = new UrlConnectionCallFactory();

    private WkNet() {
    }

    public static CallFactory getCallFactory() {
        return callFactory;
    }

    /**
     * Replaces the factory, e.g. to route calls through another client.
     */
    public static void setCallFactory(CallFactory factory) {
        callFactory = factory == null ? new UrlConnectionCallFactory() : factory;
    }

    public interface CallFactory {
        Call newCall(WkRequest request);
    }

    public interface Call {
        /**
         * Runs the request on the calling thread.
         *
         * @throws HttpException for a non-2xx status, IOException for a transport failure
         */
        WkNetworkResponse execute() throws IOException;
    }

    static final class UrlConnectionCallFactory implements CallFactory {
        @Override
        public Call newCall(final WkRequest request) {
            return new Call() {
                @Override
                public WkNetworkResponse execute() throws IOException {
                    long start = System.currentTimeMillis();
                    HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
                    try {
                        conn.setRequestMethod(request.getMethodName());
                        conn.setConnectTimeout(request.connectTimeout);
                        conn.setReadTimeout(request.readTimeout);
                        for (Object o : request.headers.entrySet()) {
                            Map.Entry<?, ?> header = (Map.Entry<?, ?>) o;
                            conn.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                        }
                        if (request.body != null && request.method != WkRequest.GET) {
                            conn.setDoOutput(true);
                            OutputStream out = conn.getOutputStream();
                            out.write(request.body);
                            out.close();
                        }
                        int code = conn.getResponseCode();
                        WkNetMonitor.getInstance().setLastCallMetrics(
                                new CallMetrics(request.url, code, start, System.currentTimeMillis() - start));
                        if (code < 200 || code >= 300) {
                            throw new HttpException(code, conn.getResponseMessage());
                        }
                        return new WkNetworkResponse(readAll(conn.getInputStream()), code);
                    } finally {
                        conn.disconnect();
                    }
                }
            };
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        }
    }
}
