package com.elbebex.sdk.upgrade.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

/**
 * Device and app facts sent with the upgrade check.
 */
public class BLPlatform {

	public static String getLang() {
		return Locale.getDefault().getLanguage();
	}

	public static String getAndroidID(Context context) {
		try {
			return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * The IMEI needs a privileged permission that apps are not granted on current Android, so this
	 * answers "" as the system does for them.
	 */
	public static String getPhoneIMEI(Context context) {
		return "";
	}

	/** Current Android hides the MAC address from apps; this answers "" likewise. */
	public static String getDeviceMAC(Context context) {
		return "";
	}

	/** The "CHANNEL" meta-data of the app, or "" when there is none. */
	public static String getChannelName(Context context) {
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			if (ai.metaData != null && ai.metaData.get("CHANNEL") != null) {
				return String.valueOf(ai.metaData.get("CHANNEL"));
			}
		} catch (Exception e) {
			// no meta-data
		}
		return "";
	}

	public static String getOS() {
		return "android";
	}

	public static String getOSVersion() {
		return Build.VERSION.RELEASE;
	}

	public static int getAndroidVersionCode() {
		return Build.VERSION.SDK_INT;
	}

	public static String getDeviceManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getDeviceModel() {
		return Build.MODEL;
	}

	/** The installed version code of this app, or 0 when unknown. */
	public static int getAppVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			return 0;
		}
	}
}
