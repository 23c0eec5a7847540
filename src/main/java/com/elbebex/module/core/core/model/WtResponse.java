package com.elbebex.module.core.core.model;

/**
 * A server reply's return code and message.
 */
public class WtResponse {
    public String mRetcode;
    public String mRetmsg;
}
