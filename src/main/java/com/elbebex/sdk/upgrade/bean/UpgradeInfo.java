package com.elbebex.sdk.upgrade.bean;

import org.json.JSONObject;

/**
 * The upgrade server's answer for one check point. retCd "0" means the request succeeded;
 * strategyType says how the new version is offered (see AlertStrategy).
 */
public class UpgradeInfo {
	public String retCd;
	public String retMsg;
	public String checkPoint;
	public String downloadUrl;
	public String apkMD5;
	public long apkSize;
	public String versionName;
	public int versionCode;
	public String alertTitle;
	public String alertMessage;
	public String cancelString;
	public String confirmString;
	public boolean isForceUpgrade;
	public int strategyType;

	/**
	 * Reads the answer's JSON; missing fields keep their defaults.
	 */
	public static UpgradeInfo parse(String checkPoint, JSONObject json) {
		UpgradeInfo info = new UpgradeInfo();
		info.checkPoint = checkPoint;
		info.retCd = json.optString("retCd", null);
		info.retMsg = json.optString("retMsg", null);
		info.downloadUrl = json.optString("downloadUrl", null);
		info.apkMD5 = json.optString("apkMD5", null);
		info.apkSize = json.optLong("apkSize", 0);
		info.versionName = json.optString("versionName", null);
		info.versionCode = json.optInt("versionCode", 0);
		info.alertTitle = json.optString("alertTitle", null);
		info.alertMessage = json.optString("alertMessage", null);
		info.cancelString = json.optString("cancelString", null);
		info.confirmString = json.optString("confirmString", null);
		info.isForceUpgrade = json.optBoolean("isForceUpgrade", false);
		info.strategyType = json.optInt("strategyType", 0);
		return info;
	}

	/**
	 * The name the package is saved under: one file per version code.
	 */
	public String genFileName() {
		return "upgrade_" + versionCode + ".apk";
	}
}
