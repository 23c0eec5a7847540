/*
 * Builds a JSON snapshot of the host app: channel, label, package name, version name and code,
 * install and update times, APK size, MD5 of the first signature, Android ID and files dir.
 * Package info is fetched once with signatures and cached in cachedPackageInfo by the synchronized
 * hasPackageInfo, and the version, time and signature getters read that cache. ona also reads the
 * version code saved by its previous run from a private preferences file to flag a first run and
 * an upgrade, then overwrites it, so reading must come before the write.
 */
package com.zennora.open.sec.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.zennora.open.dcupload.utils.Utils;
import com.zennora.open.sec.Global;
import com.zennora.open.sec.Tagable;
import com.zennora.open.sec.utils.DataUtil;
import com.zennora.open.sec.utils.VersionUtil;
import com.zennora.openapi.common.utils.WkUtils;

import java.io.File;

import org.json.JSONObject;

public class AppInfo implements Tagable {

	public static final String VC_KEY = "ab";
	public static final String CHANNEL = "ch";
	public static final String DISPLAY_NAME = "dn";
	public static final String PACKAGE_NAME = "pkg";
	public static final String VERSION_NAME = "vn";
	public static final String VERSION_CODE = "vc";
	public static final String FIRST_INSTALL_TIME = "it";
	public static final String LAST_UPDATE_TIME = "ut";
	public static final String APP_SIZE = "len";
	public static final String APP_SIGN = "sn";
	public static final String FILES_DIR = "fs";
	public static final String IS_UPDATE = "u";
	public static final String IS_CLEAN = "c";
	public static final String LAST_VERSION_CODE = "lvc";
	public static final String ANDROID_ID = "aid";
	public static final String SP_FILE = "wk__ds01_";

	/**
	 * Created lazily by getSp with double-checked locking; volatile makes the published instance
	 * visible to other threads.
	 */
	public volatile SharedPreferences _sp;
	public PackageInfo cachedPackageInfo;

	/**
	 * APK length in bytes; -1 only when an exception is thrown.
	 */
	private long getApkSize(Context context) {
		try {
			String sourceDir = context.getApplicationInfo().sourceDir;
			File file = new File(sourceDir);
			return file.length();
		} catch (Throwable e) {
			return -1;
		}
	}

	private String getDisplayName(Context context) {
		try {
			ApplicationInfo applicationInfo = context.getApplicationInfo();
			PackageManager packageManager = context.getPackageManager();
			return applicationInfo.loadLabel(packageManager).toString();
		} catch (Throwable e) {
		}
		return null;
	}

	/**
	 * Returns -1 when package info can't be loaded or VersionUtil.ge9 is false, otherwise the
	 * cached firstInstallTime.
	 */
	private long getFirstInstallTime(Context context) {
		try {
			if (!hasPackageInfo(context)) {
				return -1;
			}
			if (VersionUtil.ge9()) {
				return cachedPackageInfo.firstInstallTime;
			}
		} catch (Throwable e) {
		}
		return -1;
	}

	private long getLastUpdateTime(Context context) {
		try {
			if (!hasPackageInfo(context)) {
				return -1;
			}
			if (VersionUtil.ge9()) {
				return cachedPackageInfo.lastUpdateTime;
			}
		} catch (Throwable e) {
		}
		return -1;
	}

	private String getSignatures(Context context) {
		try {
			if (!hasPackageInfo(context)) {
				return null;
			}
			// Only the first signature is used; toCharsString gives its hex text, which ona then
			// hashes.
			Signature[] signatures = cachedPackageInfo.signatures;
			if (signatures.length <= 0)
				return null;
			return signatures[0].toCharsString();
		} catch (Throwable e) {
		}
		return null;
	}

	private SharedPreferences getSp() {
		if (_sp == null) {
			synchronized (this) {
				// Stays null while Global.context is null, so a later call can still create it;
				// ona's try catches the resulting null dereference.
				if (_sp == null && Global.context != null) {
					_sp = Global.context.getSharedPreferences(SP_FILE, Context.MODE_PRIVATE);
				}
			}
		}
		return _sp;
	}

	@SuppressLint("WrongConstant")
	private synchronized boolean hasPackageInfo(Context context) {
		try {
			if (cachedPackageInfo == null) {
				// GET_SIGNATURES fills the signatures field that getSignatures reads.
				cachedPackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			}
			return true;
		} catch (Throwable e) {
			return false;
		}
	}

	public int getVersionCode(Context context) {
		try {
			if (!hasPackageInfo(context)) {
				return -1;
			}
			return cachedPackageInfo.versionCode;
		} catch (Throwable e) {
			return -1;
		}
	}

	public String getVersionName(Context context) {
		try {
			if (!hasPackageInfo(context)) {
				return null;
			}
			return cachedPackageInfo.versionName;
		} catch (Throwable e) {
			return null;
		}
	}

	public String ona() {
		Context context = Global.context;
		if (context == null) {
			return null;
		}
		JSONObject uploadJson = new JSONObject();
		DataUtil.addString(uploadJson, CHANNEL, Global.channel);
		DataUtil.addString(uploadJson, DISPLAY_NAME, getDisplayName(context));
		try {
			DataUtil.addString(uploadJson, PACKAGE_NAME, context.getPackageName());
		} catch (Throwable e) {
		}
		DataUtil.addString(uploadJson, VERSION_NAME, getVersionName(context));
		DataUtil.addInt(uploadJson, VERSION_CODE, getVersionCode(context));
		DataUtil.addLong(uploadJson, FIRST_INSTALL_TIME, getFirstInstallTime(context));
		DataUtil.addLong(uploadJson, LAST_UPDATE_TIME, getLastUpdateTime(context));
		DataUtil.addLong(uploadJson, APP_SIZE, getApkSize(context));
		DataUtil.addString(uploadJson, APP_SIGN, Utils.md5(getSignatures(context)));
		try {
			DataUtil.addString(uploadJson, ANDROID_ID, WkUtils.getAndroidId(context));
		} catch (Throwable e) {
		}
		try {
			DataUtil.addString(uploadJson, FILES_DIR, context.getFilesDir().toString());
		} catch (Throwable e) {
		}
		try {
			// A stored value of -1 means no earlier run saved a code, so IS_CLEAN is true on the
			// first run after install or after app data is cleared.
			long vc = getSp().getLong(VC_KEY, -1L);
			DataUtil.addLong(uploadJson, LAST_VERSION_CODE, vc);
			DataUtil.addBoolean(uploadJson, IS_CLEAN, vc == -1);
			// u is added only when the app was updated after install, a previous code exists and
			// is lower than the current one, e.g. stored 40 and current 41 give u=true; otherwise
			// u is absent.
			if (getFirstInstallTime(context) < getLastUpdateTime(context)) {
				if (vc != -1) {
					if (vc < getVersionCode(context)) {
						DataUtil.addBoolean(uploadJson, IS_UPDATE, true);
					}
				}
			}
			// commit writes synchronously, so the next run reads this version code.
			getSp().edit().putLong(VC_KEY, getVersionCode(context)).commit();
		} catch (Throwable e) {
		}
		return uploadJson.toString();
	}

	public String getTag() {
		return "app";
	}
}
