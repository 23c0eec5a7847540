/*
 * Static entry point to the upgrade SDK: init must succeed once before checkUpgrade or listener
 * registration, which otherwise throw UnsupportedOperationException. init keeps the application
 * context and passes the caller's context and registration info on to UpgradeManager. Every
 * checkUpgrade overload funnels into the four-argument form and fills defaults for whatever it
 * omits: checkpoint "init", forceCheck false, auto false and upgradeMode -1. That form records an
 * event and delegates to the UpgradeManager singleton. getUpgradeInfo reads results per checkpoint
 * and does not check initialization.
 */
package com.elbebex.sdk.upgrade.openapi;

import android.content.Context;

import com.elbebex.sdk.upgrade.core.UpgradeManager;
import com.elbebex.sdk.upgrade.util.FunDc;
import com.zennora.openapi.common.log.WkLog;

/**
 * <b>
 * 应用升级对外接口
 * </b>
 */
public class WKUpgrade {
	public static boolean initialized;
	public static Context mContext;

	/**
	 * 获取ApplicationContext，取不到时返回传入的context
	 */
	public static Context getAppContext(Context context) {
		// A null context yields null, which makes init fail and return false.
		if (context == null) {
			return context;
		}
		Context mcontext = context.getApplicationContext();
		if (mcontext != null) {
			return mcontext;
		}
		return context;
	}

	/**
	 * 检查升级，检查点为 "init"
	 */
	public static void checkUpgrade() {
		checkUpgrade("init");
	}

	/**
	 * 检查升级，检查点为 "init"
	 */
	public static void checkUpgrade(int upgradeMode) {
		// Of the shorter overloads, only this one forwards a caller-chosen upgradeMode; the others
		// pass -1.
		checkUpgrade("init", false, false, upgradeMode);
	}

	/**
	 * 检查升级
	 * 
	 * @param checkPoint
	 *            表示检查升级的命名，可以用来区分调用检查升级的场景
	 */
	public static void checkUpgrade(final String checkPoint) {
		checkUpgrade(checkPoint, false, false, -1);
	}

	/**
	 * 检查升级
	 * 
	 * @param checkPoint
	 *            表示检查升级的命名，可以用来区分调用检查升级的场景
	 * @param auto
	 *            是否为自动检查
	 */
	public static void checkUpgrade(final String checkPoint, boolean auto) {
		checkUpgrade(checkPoint, false, auto, -1);
	}

	public static void checkUpgrade(final String checkPoint,
									 boolean forceCheck, boolean auto, int upgradeMode) {
		if (!initialized)
			throw new UnsupportedOperationException("please init first !!!");
		FunDc.onEvent("upgrade_1001");
		UpgradeManager.getInstance().checkUpgrade(checkPoint, forceCheck, auto,
				upgradeMode);
	}

	/**
	 * 检查升级，检查点为 "init"
	 * 
	 * @param auto
	 *            是否为自动检查
	 */
	public static void checkUpgrade(boolean auto) {
		checkUpgrade("init", auto);
	}

	/**
	 * 获取升级信息
	 */
	public static UpgradeInfo getUpgradeInfo() {
		return getUpgradeInfo("init");
	}

	/**
	 * 获取升级信息
	 * 
	 * @param checkPoint
	 *            见方法 {@link #checkUpgrade(String)}
	 */
	public static UpgradeInfo getUpgradeInfo(String checkPoint) {
		return UpgradeManager.getInfoForClient(checkPoint);
	}

	/**
	 * 初始化
	 * 
	 * @param context
	 *            应用上下文
	 * @param regInfo
	 *            应用注册信息
	 * @return 是否初始化成功
	 */
	public static synchronized boolean init(Context context, AppRegInfo regInfo) {
		// Later calls return true at once, so their context and regInfo are ignored.
		if (initialized) {
			return true;
		}
		mContext = getAppContext(context);
		WkLog.d("mContext " + mContext);
		if (mContext == null) {
			WkLog.e("init failed because context is null");
			return false;
		}
		// UpgradeManager receives the original context, not the application context stored above.
		initialized = true;

		UpgradeManager.init(context, regInfo);
		return true;
	}

	/**
	 * 注册升级状态监听器
	 * 
	 * @param listener
	 *            升级状态监听器
	 */
	public static synchronized void registUpgradeStateListener(
			final UpgradeStateListener listener) {
		if (!initialized)
			throw new UnsupportedOperationException("please init first !!!");
		UpgradeManager.setUpgradeDialogListener(listener);
	}

	/**
	 * 删除升级状态监听器
	 */
	public static synchronized void unRegistUpgradeStateListener() {
		if (!initialized)
			throw new UnsupportedOperationException("please init first !!!");
		UpgradeManager.setUpgradeDialogListener(null);
	}
}
