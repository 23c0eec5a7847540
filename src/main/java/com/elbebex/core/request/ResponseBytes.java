/*
 * Holds the payload of one decoded response item; the constructor stores the array reference as
 * given, without copying.
 */
package com.elbebex.core.request;

public class ResponseBytes {

    public final byte[] data;

    public ResponseBytes(byte[] data) {
        this.data = data;
    }
}
