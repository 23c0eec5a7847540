/*
 * Holds an unchangeable result. Each constructor fills either result or error and errMsg, and
 * isSuccess records which one was used. The static methods are the factories, and error(code,
 * error) leaves errMsg null.
 */
package com.zennora.open.net.http;

public class WkResponse<T> {
    public final int code;
    public final T result;
    public final boolean isSuccess;
    public final Throwable error;
    public final String errMsg;

    public WkResponse(int code, T result) {
        this.code = code;
        this.result = result;
        this.error = null;
        this.errMsg = null;
        this.isSuccess = true;
    }

    public WkResponse(int code, Throwable error, String errMsg) {
        this.code = code;
        this.result = null;
        this.error = error;
        this.errMsg = errMsg;
        this.isSuccess = false;
    }

    /**
     * Used for failures that carry no message text.
     */
    public static <T> WkResponse<T> error(int code, Throwable error) {
        return error(code, error, null);
    }


    public static <T> WkResponse<T> success(int code, T result) {
        return new WkResponse<T>(code, result);
    }


    public static <T> WkResponse<T> error(int code, Throwable error, String errMsg) {
        return new WkResponse<T>(code, error, errMsg);
    }

}
