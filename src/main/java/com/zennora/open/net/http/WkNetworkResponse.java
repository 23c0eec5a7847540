package com.zennora.open.net.http;

/**
 * Raw HTTP reply: the body bytes and the status code.
 */
public class WkNetworkResponse {
    public final byte[] data;
    public final int statusCode;

    public WkNetworkResponse(byte[] data, int statusCode) {
        this.data = data;
        this.statusCode = statusCode;
    }
}
