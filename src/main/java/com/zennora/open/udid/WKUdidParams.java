package com.zennora.open.udid;

/**
 * Device and user values the udid SDK sends with its app-info uploads; "-1" or null when unknown.
 */
public interface WKUdidParams {
    String getAndroidId();

    String getChannelId();

    String getIMEI();

    String getMAC();

    String getUHID();
}
