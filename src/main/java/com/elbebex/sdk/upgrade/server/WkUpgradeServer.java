/*
 * Builds request parameters for the upgrade server. The constructor reads device identifiers and
 * requires valid registration info from UpgradeManager. getPublicParams fills a map with app,
 * device and network fields. signParams then serialises that whole map to JSON, encrypts it into a
 * single field, and replaces the map's contents with an envelope of app id, pid, payload, type
 * markers, timestamp and signature. Because signing clears the map, common parameters must be
 * added before signParams to end up inside the payload.
 */
package com.elbebex.sdk.upgrade.server;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.elbebex.sdk.upgrade.core.UpgradeManager;
import com.elbebex.sdk.upgrade.util.BLMessageDigest;
import com.elbebex.sdk.upgrade.util.BLNetwork;
import com.elbebex.sdk.upgrade.util.BLPlatform;
import com.zennora.openapi.common.log.WkLog;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * <b>
 * 升级服务器接口(sdk网络辅助)
 * </b>
 * 
 */
public class WkUpgradeServer {
	public Context mContext;
	public String mChannelID;
	public String mMAC;
	public String mIMEI;

	public WkUpgradeServer(Context context) {
		this.mContext = context;
		init();
	}

	private HashMap<String, String> buildSignedParams(String pid,
			HashMap<String, String> params) {
		JSONObject json = new JSONObject(params);
		String sourceData = json.toString();
		// The map is emptied and reused as the envelope; the same instance is returned, so the
		// caller's map changes in place.
		params.clear();
		try {
			params.put(WkParams.APPID, UpgradeManager.getRegInfo().mAppId);
			params.put(WkParams.PID, pid);
			params.put(WkParams.ED, WkSecretKey.encryptAES(
					Uri.encode(sourceData.trim(), "UTF-8"), UpgradeManager.getRegInfo().mAESKey,
					UpgradeManager.getRegInfo().mAESIV));
			params.put(WkParams.ET, WkParams.ENCRYPT_TYPE_AES);
			params.put(WkParams.ST, WkParams.ENCRYPT_TYPE_MD5);
			params.put(WkParams.TS, System.currentTimeMillis() + "");
			// The signature is computed over the envelope as filled so far, TS included, and added
			// last so it does not cover itself. If any put throws, the partly filled map is
			// returned.
			params.put(WkParams.SIGN, BLMessageDigest.sign(params, UpgradeManager.getRegInfo().mMD5Key));
		} catch (Exception e) {
			WkLog.e(e);
		}
		return params;
	}

	private HashMap<String, String> addCommonParams(
			HashMap<String, String> params) {
		if (params == null) {
			params = new HashMap<String, String>();
		}

		params.put(WkParams.APPID, UpgradeManager.getRegInfo().mAppId);
		params.put(WkParams.LANG, BLPlatform.getLang());
		try {
			PackageInfo info = mContext.getPackageManager().getPackageInfo(
					mContext.getPackageName(), 0);
			int versionCode = info.versionCode;
			params.put(WkParams.VERCODE, String.valueOf(versionCode));
		} catch (Exception e) {
			WkLog.e(e);
		}

		String androidID = BLPlatform.getAndroidID(UpgradeManager.getContext());
		params.put(WkParams.ANDROID_ID, androidID);
		params.put(WkParams.CHANID, mChannelID);

		mIMEI = BLPlatform.getPhoneIMEI(mContext);
		// mIMEI is re-read on each call and a null value is sent as an empty string, while a
		// failed version lookup above leaves VERCODE out.
		params.put(WkParams.IMEI, mIMEI == null ? WkParams.EMPTY : mIMEI);
		params.put(WkParams.MAC, mMAC);
		params.put(WkParams.NETMODEL, BLNetwork.getNetworkType(mContext));
		params.put(WkParams.SDK_VER, "20.0.0_201217");
		params.put(WkParams.OS, BLPlatform.getOS());
		params.put(WkParams.OSVER, BLPlatform.getOSVersion());
		params.put(WkParams.OSVERCODE, String.valueOf(BLPlatform.getAndroidVersionCode()));
		params.put(WkParams.MANUF, BLPlatform.getDeviceManufacturer());
		params.put(WkParams.MODEL, BLPlatform.getDeviceModel());
		params.put(WkParams.TS, System.currentTimeMillis() + "");

		return params;
	}

	private void init() {
		mIMEI = BLPlatform.getPhoneIMEI(mContext);
		mMAC = BLPlatform.getDeviceMAC(mContext);
		if (UpgradeManager.getRegInfo() == null
				|| !UpgradeManager.getRegInfo().validInfo()) {
			// Thrown from the constructor, so no instance exists without valid registration info.
			throw new UnsupportedOperationException("AppRegInfo is invalid");
		}

		mChannelID = UpgradeManager.getRegInfo().mChannelID;
		if (TextUtils.isEmpty(mChannelID))
			mChannelID = BLPlatform.getChannelName(mContext);
	}

	public HashMap<String, String> getPublicParams(
			HashMap<String, String> params) {
		return addCommonParams(params);
	}

	public HashMap<String, String> signParams(String pid,
			HashMap<String, String> params) {
		return buildSignedParams(pid, params);
	}
}
