package com.elbebex.sdk.upgrade.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's current network.
 */
public class BLNetwork {

	/** "w" on Wi-Fi, "g" on a mobile network, "" when offline or unknown. */
	public static String getNetworkType(Context context) {
		NetworkInfo info = activeNetwork(context);
		if (info == null || !info.isConnected()) {
			return "";
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return "w";
		}
		if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
			return "g";
		}
		return "";
	}

	public static boolean isMobileNetwork(Context context) {
		return "g".equals(getNetworkType(context));
	}

	private static NetworkInfo activeNetwork(Context context) {
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			return cm == null ? null : cm.getActiveNetworkInfo();
		} catch (Exception e) {
			return null;
		}
	}
}
