package com.elbebex.auth.core;

import javax.net.ssl.SSLSocketFactory;

/**
 * Process-wide transport settings of the SDK.
 */
public class CoreConfig {
    public static SSLSocketFactory sslSocketFactory;
}
