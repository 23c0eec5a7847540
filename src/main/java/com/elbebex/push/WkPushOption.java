package com.elbebex.push;

/**
 * Settings of the push client: app id and the keys its messages are protected with, the
 * distribution channel and the device id.
 */
public class WkPushOption {

    public String appId;
    public String aeskey;
    public String aesiv;
    public String md5key;
    public String channel;
    public String dhid;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAeskey(String aeskey) {
        this.aeskey = aeskey;
    }

    public void setAesiv(String aesiv) {
        this.aesiv = aesiv;
    }

    public void setMd5key(String md5key) {
        this.md5key = md5key;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDHID(String dhid) {
        this.dhid = dhid;
    }
}
