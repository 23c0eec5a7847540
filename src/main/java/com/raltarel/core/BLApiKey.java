package com.raltarel.core;

/**
 * Keys an app registers its modules with: the app id and the AES key, AES IV and MD5 signing key of
 * its requests.
 */
public class BLApiKey {
    public final String appId;
    public final String aesKey;
    public final String aesIv;
    public final String md5Key;

    public BLApiKey(String appId, String aesKey, String aesIv, String md5Key) {
        this.appId = appId;
        this.aesKey = aesKey;
        this.aesIv = aesIv;
        this.md5Key = md5Key;
    }
}
