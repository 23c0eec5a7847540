/*
 * Loads the native encrypt library when the class initializes, then exposes its single native
 * method.
 */
package com.elbebex.utils;

public class EncryptJni {
    static {
        System.loadLibrary("encrypt");
    }

    public static native String getMd5(String time);
}
