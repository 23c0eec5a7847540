package com.elbebex.sdk.upgrade.openapi;

import android.text.TextUtils;

/**
 * 应用注册信息: the app id and the keys that encrypt (AES) and sign (MD5) the upgrade requests.
 */
public class AppRegInfo {
	public String mAppId;
	public String mAESKey;
	public String mAESIV;
	public String mMD5Key;
	public String mChannelID;

	public AppRegInfo(String appId, String aesKey, String aesIV, String md5Key, String channelID) {
		mAppId = appId;
		mAESKey = aesKey;
		mAESIV = aesIV;
		mMD5Key = md5Key;
		mChannelID = channelID;
	}

	/**
	 * The app id and the three keys must be set; the channel may be empty.
	 */
	public boolean validInfo() {
		return !TextUtils.isEmpty(mAppId) && !TextUtils.isEmpty(mAESKey)
				&& !TextUtils.isEmpty(mAESIV) && !TextUtils.isEmpty(mMD5Key);
	}
}
