/*
 * Holds process-wide settings: the device-parameter provider, the debuggable flag and two key
 * parts. The key parts are read lazily from asset files and cached for the life of the process.
 * The provider side and the querying side read the same two parts to encrypt and decrypt payloads.
 */
package com.zennora.open.udid.core;

import android.content.Context;

import com.zennora.open.udid.WKUdidParams;
import com.zennora.open.udid.core.util.AssetFileReader;

public class UdidConfig2 {

    /**
     * Null until the asset is read successfully; a failed read leaves it null, so the next call
     * tries again.
     */
    public static volatile String cachedPart1;
    public static volatile String cachedPart2;

    /**
     * Default provider used until setParams receives a non-null one. Its Android ID is null and
     * every other value is the fixed string "-1".
     */
    public static WKUdidParams params = new WKUdidParams() {

        @Override
        public String getAndroidId() {
            return null;
        }

        @Override
        public String getChannelId() {
            return "-1";
        }

        @Override
        public String getIMEI() {
            return "-1";
        }

        @Override
        public String getMAC() {
            return "-1";
        }

        @Override
        public String getUHID() {
            return "-1";
        }

    };
    /**
     * Set through UdidManager2.setDebuggable, and it turns on the provider registration check.
     */
    public static boolean debuggable;

    private static final String UDID_DATA_FILE_1 = "com_zennora_open_udid_1.dat";
    private static final String UDID_DATA_FILE_2 = "com_zennora_open_udid_2.dat";

    public static String readPart1(Context context) {
        if (cachedPart1 == null) {
            byte[] bytes = AssetFileReader.readBytes(context, UDID_DATA_FILE_1);
            if (bytes != null) {
                // Decoded with the platform default charset.
                cachedPart1 = new String(bytes);
            }
        }
        return cachedPart1;
    }

    public static String readPart2(Context context) {
        if (cachedPart2 == null) {
            byte[] bytes = AssetFileReader.readBytes(context, UDID_DATA_FILE_2);
            if (bytes != null) {
                cachedPart2 = new String(bytes);
            }
        }
        return cachedPart2;
    }

    /**
     * A null argument is ignored and the current provider is kept.
     */
    public static void setParams(WKUdidParams params) {
        if (params != null) {
            UdidConfig2.params = params;
        }
    }

    public static WKUdidParams getParams() {
        return params;
    }

}
