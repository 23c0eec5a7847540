package com.zennora.open.udid.core.util;

import com.zennora.openapi.common.utils.Md5Util;

/**
 * MD5 (32 lower-case hex digits) for the udid SDK's file names.
 */
public final class Md5Util2 {
    private Md5Util2() {
    }

    public static String md5(String text) {
        return Md5Util.md5(text);
    }
}
