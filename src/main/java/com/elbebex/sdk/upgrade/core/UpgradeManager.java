package com.elbebex.sdk.upgrade.core;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.elbebex.sdk.upgrade.bean.UpgradeInfo;
import com.elbebex.sdk.upgrade.openapi.AppRegInfo;
import com.elbebex.sdk.upgrade.openapi.UpgradeStateListener;
import com.elbebex.sdk.upgrade.strategy.AlertStrategy;
import com.elbebex.sdk.upgrade.strategy.DownloadStyleStrategy;
import com.elbebex.sdk.upgrade.strategy.Strategy;
import com.elbebex.sdk.upgrade.task.UpgradeCheckTask;
import com.elbebex.sdk.upgrade.ui.ProgressAct;
import com.elbebex.sdk.upgrade.util.BLCallback;
import com.elbebex.sdk.upgrade.util.BLPlatform;
import com.elbebex.sdk.upgrade.util.BLUtils;
import com.elbebex.sdk.upgrade.util.FunDc;
import com.zennora.openapi.common.log.WkLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <b>
 * 升级管理：检查升级、保存结果、按策略提示/下载/安装
 * </b>
 * Holds the registration info, the last result per check point, the state listener and the
 * handlers of the running strategies, which receive the messages the upgrade screens dispatch.
 */
public class UpgradeManager {
	private static UpgradeManager sInstance;
	private static Context sContext;
	private static AppRegInfo sRegInfo;
	private static UpgradeStateListener sListener;
	private static final HashMap<String, UpgradeInfo> sInfoMap = new HashMap<String, UpgradeInfo>();
	private static final List<TfHandler> sHandlers = new ArrayList<TfHandler>();
	private static final HashMap<String, Integer> sModeMap = new HashMap<String, Integer>();

	public static synchronized UpgradeManager getInstance() {
		if (sInstance == null) {
			sInstance = new UpgradeManager();
		}
		return sInstance;
	}

	public static void init(Context context, AppRegInfo regInfo) {
		sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		sRegInfo = regInfo;
	}

	public static Context getContext() {
		return sContext;
	}

	public static AppRegInfo getRegInfo() {
		return sRegInfo;
	}

	public static void setUpgradeDialogListener(UpgradeStateListener listener) {
		sListener = listener;
	}

	/**
	 * Packages are downloaded on any network only when the registration says so; none does here,
	 * so mobile networks get the warning page first.
	 */
	public static boolean canDownAnyNetType() {
		return false;
	}

	public static synchronized UpgradeInfo getUpgradeInfo(String checkPoint) {
		return sInfoMap.get(checkPoint);
	}

	/**
	 * The last result of checkPoint in the form the app sees, or null before any check.
	 */
	public static com.elbebex.sdk.upgrade.openapi.UpgradeInfo getInfoForClient(String checkPoint) {
		UpgradeInfo info = getUpgradeInfo(checkPoint);
		if (info == null) {
			return null;
		}
		com.elbebex.sdk.upgrade.openapi.UpgradeInfo client = new com.elbebex.sdk.upgrade.openapi.UpgradeInfo();
		client.checkPoint = info.checkPoint;
		client.downloadUrl = info.downloadUrl;
		client.apkMD5 = info.apkMD5;
		client.apkSize = info.apkSize;
		client.versionName = info.versionName;
		client.versionCode = info.versionCode;
		client.alertTitle = info.alertTitle;
		client.alertMessage = info.alertMessage;
		client.cancelString = info.cancelString;
		client.confirmString = info.confirmString;
		client.isForceUpgrade = info.isForceUpgrade;
		client.hasNewVersion = "0".equals(info.retCd)
				&& info.versionCode > BLPlatform.getAppVersionCode(sContext);
		return client;
	}

	public static synchronized void registerHandler(TfHandler handler) {
		if (handler != null && !sHandlers.contains(handler)) {
			sHandlers.add(handler);
		}
	}

	public static synchronized void removeHandler(TfHandler handler) {
		sHandlers.remove(handler);
	}

	/**
	 * Hands msg to every registered handler still waiting for its code.
	 */
	public static void disPatchMessage(Message msg) {
		List<TfHandler> handlers;
		synchronized (UpgradeManager.class) {
			handlers = new ArrayList<TfHandler>(sHandlers);
		}
		for (TfHandler handler : handlers) {
			if (handler.takeMsg(msg.what)) {
				Message copy = Message.obtain(msg);
				copy.setTarget(handler);
				copy.sendToTarget();
			}
		}
	}

	/**
	 * Checks for a new version. A manual check (auto false) shows the progress page, which runs the
	 * check and reports through sendUpgradeInfo; an automatic one runs in the background. The mode
	 * overrides the server's strategy type when it is not -1.
	 */
	public void checkUpgrade(final String checkPoint, boolean forceCheck, boolean auto, final int upgradeMode) {
		if (sContext == null) {
			throw new UnsupportedOperationException("please init first !!!");
		}
		WkLog.d("checkUpgrade " + checkPoint + " force " + forceCheck + " auto " + auto);
		if (!auto) {
			Intent i = new Intent(sContext, ProgressAct.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.putExtra("checkPoint", checkPoint);
			synchronized (UpgradeManager.class) {
				if (upgradeMode != -1) {
					sModeMap.put(checkPoint, upgradeMode);
				} else {
					sModeMap.remove(checkPoint);
				}
			}
			BLUtils.safeStartActivity(sContext, i);
			return;
		}
		new UpgradeCheckTask(checkPoint, new BLCallback() {
			@Override
			public void run(int code, String msg, Object extras) {
				UpgradeInfo info = (UpgradeInfo) extras;
				if (info != null && upgradeMode != -1) {
					info.strategyType = upgradeMode;
				}
				sendUpgradeInfo(info);
			}
		}).execute();
	}

	/**
	 * Stores a check's result, tells the listener, and, when the server offers a newer version,
	 * starts its strategy chain: download first when the low 3 bits are 0, else alert first.
	 */
	public static void sendUpgradeInfo(UpgradeInfo info) {
		if (info != null && !TextUtils.isEmpty(info.checkPoint)) {
			synchronized (UpgradeManager.class) {
				Integer mode = sModeMap.remove(info.checkPoint);
				if (mode != null) {
					info.strategyType = mode;
				}
				sInfoMap.put(info.checkPoint, info);
			}
		}
		UpgradeStateListener listener = sListener;
		if (listener != null) {
			listener.onCheckFinish(info == null ? null : getInfoForClient(info.checkPoint));
		}
		if (info == null || !"0".equals(info.retCd)
				|| info.versionCode <= BLPlatform.getAppVersionCode(sContext)) {
			return;
		}
		FunDc.onEvent("upgrade_1002");
		Strategy strategy;
		if ((info.strategyType & 7) == 0) {
			strategy = new DownloadStyleStrategy(info.strategyType, info.checkPoint);
		} else {
			strategy = new AlertStrategy(info.strategyType, info.checkPoint);
		}
		strategy.doStrategy();
	}
}
