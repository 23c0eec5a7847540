/*
 * Plain data holder for one upgrade-check result, with public mutable fields that other code fills
 * and reads directly; toString renders most of the fields as name:value pairs, one per line.
 */
package com.elbebex.sdk.upgrade.openapi;

/**
 * 升级信息
 */
public class UpgradeInfo {
	/**
	 * Both flags default to false, so an instance that is never filled reports no new version and
	 * no forced upgrade.
	 */
	public boolean hasNewVersion = false;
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
	public boolean isForceUpgrade = false;

	@Override
	public String toString() {
		StringBuilder strb = new StringBuilder();
		strb.append("hasNewVersion:").append(hasNewVersion);
		strb.append("\ncheckPoint:").append(checkPoint);
		strb.append("\ndownloadUrl:").append(downloadUrl);
		strb.append("\napkMD5:").append(apkMD5);
		strb.append("\napkSize:").append(apkSize);
		strb.append("\nversionName:").append(versionName);
		strb.append("\nversionCode:").append(versionCode);
		strb.append("\nalertTitle:").append(alertTitle);
		strb.append("\nalertMessage:").append(alertMessage);
		strb.append("\ncancelString:").append(cancelString);
		strb.append("\nisForceUpgrade:").append(isForceUpgrade);
		return strb.toString();
	}
}
