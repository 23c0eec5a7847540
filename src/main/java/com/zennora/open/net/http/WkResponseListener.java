package com.zennora.open.net.http;

/**
 * Receives the result of a submitted {@link WkRequest}, on the main thread.
 */
public interface WkResponseListener<T> {
    void onResult(WkResponse<T> response);
}
