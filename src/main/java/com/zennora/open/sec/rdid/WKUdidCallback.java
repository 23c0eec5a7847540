/*
 * Callback through which an asynchronous lookup hands back the udid string.
 */
package com.zennora.open.sec.rdid;

public interface WKUdidCallback {
    /**
     * Udid 获取回调
     */
    void callback(String udid);
}
