/*
 * Holds one static, process-wide flag, false by default, saying whether permissions may be
 * requested automatically. It is set and read through the two static methods.
 */
package com.zennora.open.sec.rdid;

public class WKUdidConfig {
    /**
     * 是否允许获取权限
     */
    public static boolean allowGrantPermission = false;

    /**
     * 设置是否允许自动获取权限
     *
     * @param grantPermission true 允许自动获取权限，否则不可以
     */
    public static void allowGrantPermission(boolean grantPermission) {
        WKUdidConfig.allowGrantPermission = grantPermission;
    }

    public static boolean isAllowGrantPermission() {
        return allowGrantPermission;
    }
}
