package com.elbebex.auth.core;

/**
 * Result callback of the auth SDK: a result code (1 is success), a message and a payload.
 */
public interface BLCallback {
    void run(int retCode, String retMsg, Object data);
}
