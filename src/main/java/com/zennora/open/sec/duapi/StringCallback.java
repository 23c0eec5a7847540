package com.zennora.open.sec.duapi;

/**
 * Receives a text answered later (the device id of the WKDu SDK).
 */
public interface StringCallback {
    void callback(String value);
}
