package com.zennora.open.sec.rdid.internal.util;

import com.zennora.openapi.common.WKCommon;
import com.zennora.openapi.common.utils.AESUtils;

import java.util.regex.Pattern;

/**
 * Opens the encrypted udid the server hands out (and the caches keep): AES/CBC with the app's key
 * and IV, hex text. Only a plain id (8 to 64 letters, digits or '-') counts as a udid.
 */
public final class SecurityUtils {
    private static final Pattern UDID = Pattern.compile("[0-9A-Za-z-]{8,64}");

    private SecurityUtils() {
    }

    /**
     * @return the udid, or null when the data does not decrypt to one
     */
    public static String decryptAndVerifyUdid(String encrypted) {
        if (encrypted == null || encrypted.isEmpty()) {
            return null;
        }
        String key = WKCommon.getInstance().getAesKey();
        String iv = WKCommon.getInstance().getAesIv();
        if (key == null || iv == null) {
            return null;
        }
        String plain = AESUtils.decrypt(encrypted, key, iv);
        if (plain == null || plain == encrypted) {
            return null;
        }
        plain = plain.trim();
        return UDID.matcher(plain).matches() ? plain : null;
    }
}
