package com.zennora.open.udid.core.config;

import android.content.Context;

import com.zennora.openapi.common.WKCommon;

/**
 * The udid SDK's registration: app id and secret, branch (channel) and test id, and the keys its
 * uploads are signed and encrypted with (those of WKCommon).
 */
public class ConfigProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();

    public Context context;
    public String appId;
    public String appSecret;
    public String branchId;
    public String preTestId;
    public String aesKey;
    public String aesIv;
    public String md5Key;

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The registered values; the same object as getInstance.
     */
    public static ConfigProvider getConfig() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String appId, String appSecret, String branchId, String preTestId) {
        this.context = context;
        this.appId = appId;
        this.appSecret = appSecret;
        this.branchId = branchId;
        this.preTestId = preTestId;
        WKCommon common = WKCommon.getInstance();
        this.aesKey = common.getAesKey();
        this.aesIv = common.getAesIv();
        this.md5Key = common.getMd5Key();
    }
}
