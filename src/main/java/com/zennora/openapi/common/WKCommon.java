package com.zennora.openapi.common;

import android.app.Application;
import android.text.TextUtils;

import com.zennora.open.sec.Global;
import com.zennora.openapi.common.data.DataAgent;

/**
 * Values every zennora SDK shares: the application, the app id with its AES key, AES IV and MD5
 * key, the channel, the device ids found so far and the analytics agent. Set once by
 * {@link #init}; the SDKs read them from here.
 */
public final class WKCommon {
    private static final WKCommon INSTANCE = new WKCommon();

    private Application application;
    private String appId;
    private String aesKey;
    private String aesIv;
    private String md5Key;
    private String channel;
    private boolean overSea;
    private volatile String dudid;
    private volatile String oaid;
    private volatile String aaid;
    private volatile String vaid;
    private volatile DataAgent dataAgent;

    private WKCommon() {
    }

    public static WKCommon getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the shared values and hands them to the security SDK's globals too.
     *
     * @return false when the application or the app id is missing; the values are stored anyway
     */
    public synchronized boolean init(Application application, String appId, String aesKey, String aesIv,
            String md5Key, String channel) {
        this.application = application;
        this.appId = appId;
        this.aesKey = aesKey;
        this.aesIv = aesIv;
        this.md5Key = md5Key;
        this.channel = channel;
        Global.context = application;
        Global.appId = appId;
        Global.aesKey = aesKey;
        Global.aesIv = aesIv;
        Global.md5Key = md5Key;
        Global.channel = channel;
        return application != null && !TextUtils.isEmpty(appId);
    }

    public Application getApplication() {
        return application;
    }

    public String getAppId() {
        return appId;
    }

    public String getAesKey() {
        return aesKey;
    }

    public String getAesIv() {
        return aesIv;
    }

    public String getMd5Key() {
        return md5Key;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isOverSea() {
        return overSea;
    }

    public void setOverSea(boolean overSea) {
        this.overSea = overSea;
    }

    public String getDudid() {
        return dudid;
    }

    public void setDudid(String dudid) {
        this.dudid = dudid;
    }

    public String getOaid() {
        return oaid;
    }

    public String getAaid() {
        return aaid;
    }

    public String getVaid() {
        return vaid;
    }

    /**
     * Device ids of the phone maker's identifier service, when one answered.
     */
    public void setDeviceIds(String oaid, String aaid, String vaid) {
        this.oaid = oaid;
        this.aaid = aaid;
        this.vaid = vaid;
    }

    public DataAgent getDataAgent() {
        return dataAgent;
    }

    public void setDataAgent(DataAgent dataAgent) {
        this.dataAgent = dataAgent;
    }
}
