package com.zennora.open.config.util;

import com.zennora.openapi.common.WKCommon;
import com.zennora.openapi.common.utils.AESUtils;

/**
 * Encrypts the locally stored config with the app's AES key and IV (AES/CBC, hex text).
 */
public final class SecUtils {
    private SecUtils() {
    }

    public static String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            return AESUtils.encrypt(AESUtils.padText(plain), WKCommon.getInstance().getAesKey(), WKCommon.getInstance().getAesIv());
        } catch (java.io.UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * @return the plain text without the padding spaces, or null for empty input
     */
    public static String decrypt(String encrypted) {
        String plain = AESUtils.decrypt(encrypted, WKCommon.getInstance().getAesKey(), WKCommon.getInstance().getAesIv());
        return plain == null ? null : plain.trim();
    }
}
