package com.zennora.open.net.http;

import java.io.IOException;

/**
 * An HTTP reply whose status is not 2xx.
 */
public class HttpException extends IOException {
    public final int httpCode;
    public final String errMsg;

    public HttpException(int httpCode, String errMsg) {
        super("HTTP " + httpCode + (errMsg == null ? "" : ": " + errMsg));
        this.httpCode = httpCode;
        this.errMsg = errMsg;
    }
}
