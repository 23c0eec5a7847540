/*
 * Reads device state for auth: a channel code from server info and mobile-data status, and whether
 * the SIM is usable.
 */
package com.elbebex.auth.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.elbebex.auth.net.NetworkChecker;
import com.elbebex.auth.server.ServerInfo;

public class AuthUtils {

	// Returns the server's network code, turning "w" into "wg" when mobile data is also enabled.
	public static String getChannel(Context context){
        String networkCode = ServerInfo.getNetworkCode(context);
		if (!TextUtils.isEmpty(networkCode)) {
            if ("w".equals(networkCode)) {
                if (NetworkChecker.isMobileDataEnabled(context)) {
                    networkCode = "wg";
                }
            }
        }
        return networkCode;
	}
	
	public static boolean isSimReady(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_READY counts; absent, locked or unknown states return false.
        int simState = tm.getSimState();
        return simState == TelephonyManager.SIM_STATE_READY;
    }

}
