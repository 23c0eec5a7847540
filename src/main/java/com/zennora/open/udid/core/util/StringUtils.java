package com.zennora.open.udid.core.util;

/**
 * Text checks of the udid SDK.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Null, empty and blank texts count as empty.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
