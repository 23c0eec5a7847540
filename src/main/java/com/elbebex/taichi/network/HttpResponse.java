package com.elbebex.taichi.network;

/**
 * A decoded AB-config reply: status (0 = success), message and the body of the config part.
 */
public class HttpResponse {
    public int statusCode;
    public String message;
    public byte[] body;
}
