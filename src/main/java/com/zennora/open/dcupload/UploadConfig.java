package com.zennora.open.dcupload;

import android.content.Context;

/**
 * Where and how a DC upload is sent: URL, product and record type, keys and which device values
 * the upload carries.
 */
public class UploadConfig {
    public Context context;
    public String url;
    public String pid;
    public String dcType;
    public String appId;
    public String aesKey;
    public String aesIv;
    public String md5Key;
    public String channelId;
    public String sdkVersion;
    public String deviceId;
    public boolean needImei;
    public boolean needWifiInfo;
    public boolean needMobileLocation;
}
