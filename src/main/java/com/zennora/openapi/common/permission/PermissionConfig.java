package com.zennora.openapi.common.permission;

/**
 * Permission behaviour the app can set.
 */
public final class PermissionConfig {
    /**
     * When true the IMEI is read even from code paths that otherwise skip it.
     */
    public static volatile boolean enforceGetImei;

    private PermissionConfig() {
    }
}
