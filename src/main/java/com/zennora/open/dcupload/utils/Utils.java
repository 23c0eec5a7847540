package com.zennora.open.dcupload.utils;

import com.zennora.openapi.common.utils.Md5Util;

/**
 * Hash helper of the DC upload.
 */
public final class Utils {
    private Utils() {
    }

    public static String md5(String text) {
        return Md5Util.md5(text);
    }
}
