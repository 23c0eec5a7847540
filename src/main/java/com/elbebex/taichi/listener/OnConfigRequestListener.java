package com.elbebex.taichi.listener;

/**
 * Follows the AB-config fetches: start, success, failure with code and message.
 */
public interface OnConfigRequestListener {
    void onRequest();

    void onRequestSuccess();

    void onRequestFail(int code, String msg);
}
