/*
 * Holds one HTTP call: a method code, URL, body bytes, headers, timeouts and an optional listener.
 * Subclasses turn a raw network response into a typed WkResponse. submit hands the request to the
 * WkNetworkManager pool, and the listener is called later on the main thread. syncSubmit runs the
 * call on the caller's thread and returns the result directly, turning any failure into an error
 * response through parseErrorResponse.
 */
package com.zennora.open.net.http;

import com.zennora.open.data.log.WKLog;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public abstract class WkRequest<T> {

    /**
     * getMethodName maps each of these codes to its verb, and any other value gives "UNKNOWN".
     */
    public static final int GET = 0;
    public static final int POST = 1;
    public static final int PUT = 2;
    public static final int DELETE = 3;
    public static final int HEAD = 4;
    public static final int OPTIONS = 5;
    public static final int TRACE = 6;
    public static final int PATCH = 7;

    /**
     * Both timeouts are in milliseconds: 30 * 1000 = 30000, which is 30 seconds.
     */
    public static final int DEFAULT_READ_TIMEOUT = 30 * 1000;
    public static final int DEFAULT_CONNECT_TIMEOUT = 30 * 1000;
    public final byte[] body;
    public final HashMap<String, String> headers = new HashMap<>();
    public final WkResponseListener listener;
    public final int method;
    public final String url;
    public int connectTimeout = DEFAULT_CONNECT_TIMEOUT;
    public boolean enablePrintRequest = false;
    public boolean enablePrintResponse = false;
    public int readTimeout = DEFAULT_READ_TIMEOUT;


    /**
     * With no listener, a submitted request's result reaches no one, so a request built this way
     * is only useful through syncSubmit.
     */
    public WkRequest(int method, String url, byte[] body) {
        this(method, url, body, null);
    }


    public WkRequest(int method, String url, byte[] body, WkResponseListener<T> listener) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.listener = listener;
    }

    public String getMethodName() {
        switch (method) {
            case GET:
                return "GET";
            case HEAD:
                return "HEAD";
            case PUT:
                return "PUT";
            case POST:
                return "POST";
            case DELETE:
                return "DELETE";
            case OPTIONS:
                return "OPTIONS";
            case TRACE:
                return "TRACE";
            case PATCH:
                return "PATCH";
            default:
                return "UNKNOWN";
        }
    }

    public abstract WkResponse<T> parseNetworkResponse(WkNetworkResponse response);

    /**
     * An HttpException keeps its HTTP code and message. Any other throwable gives code -1 with a
     * null message and is logged as either an IO or a generic exception.
     */
    public WkResponse<T> parseErrorResponse(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            WKLog.e(e, "#WKNet# HttpException");
            return WkResponse.error(e.httpCode, e, e.errMsg);
        }

        if (throwable instanceof IOException) {
            WKLog.e(throwable, "#WKNet# IOException");
        } else {
            WKLog.e(throwable, "#WKNet# Exception");
        }
        return WkResponse.error(-1, throwable);
    }

    public void submit() {
        WkNetworkManager.getInstance().execute(this);
    }

    public WkResponse<T> syncSubmit() {
        // The dispatcher is used only for performRequest, so no delivery object is needed and null
        // is passed. The network call blocks the calling thread.
        WkNetworkDispatcher dispatcher = new WkNetworkDispatcher(this, null);
        try {
            WkNetworkResponse netResponse = dispatcher.performRequest(this);
            return parseNetworkResponse(netResponse);
        } catch (Throwable e) {
            return (WkResponse<T>) parseErrorResponse(e);
        }
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface Method {
    }
}
