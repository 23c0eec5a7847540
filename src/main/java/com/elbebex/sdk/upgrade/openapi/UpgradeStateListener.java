package com.elbebex.sdk.upgrade.openapi;

/**
 * 升级状态监听器：检查升级结束时回调
 */
public interface UpgradeStateListener {
	/**
	 * @param upgradeInfo the check's result for the client, or null when the check failed
	 */
	void onCheckFinish(UpgradeInfo upgradeInfo);
}
