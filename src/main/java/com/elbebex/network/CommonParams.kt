/*
 * Builds, once per process, the map of device and app fields that ParamsInterceptor adds to every
 * signed request. The lazy block runs on the first read of params, and every later read gets that
 * same HashMap. Values such as ts, net and verName therefore stay as they were at that first read.
 * Lookups that can fail fall back instead of throwing: the network probe leaves net empty, and the
 * version reads use "" and "0".
 */
package com.elbebex.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.module.core.base.BaseApplication
import com.elbebex.utils.androidId

object CommonParams {

    val params: HashMap<String, String> by lazy {
        val params = HashMap<String, String>()
        val aid = androidId
        // The aid key is left out entirely when androidId is null, rather than sent empty.
        if (aid != null) {
            params["aid"] = aid
        }
        // Stays "" when the connectivity service is missing, when neither Wi-Fi nor mobile is
        // connected or connecting, or when the probe throws.
        var network = ""
        try {
            val cm = BaseApplication.mInstance.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (cm != null) {
                val networkInfo = cm.activeNetworkInfo
                if (networkInfo == null || !networkInfo.isAvailable) {
                    network = "NONE"
                } else {
                    val wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    // Sets network to WIFI as a side effect and returns true only when Wi-Fi is
                    // connected or connecting; false sends control on to the mobile check.
                    fun handleWifi(): Boolean {
                        if (wifiInfo == null || (wifiInfo.state != NetworkInfo.State.CONNECTED && wifiInfo.state != NetworkInfo.State.CONNECTING)) return false
                        network = "WIFI"
                        return true
                    }

                    if (!handleWifi()) {
                        val mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                        if (mobileInfo != null && (mobileInfo.state == NetworkInfo.State.CONNECTED || mobileInfo.state == NetworkInfo.State.CONNECTING)) {
                            // The generation comes from the active network's subtype, e.g.
                            // NETWORK_TYPE_LTE gives 4G; an unlisted subtype falls back to the
                            // mobile subtype name, so "WCDMA" gives 3G and anything else gives
                            // UNKNOWN.
                            network = when (networkInfo.subtype) {
                                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
                                TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
                                else -> if (mobileInfo.subtypeName.equals("TD-SCDMA", ignoreCase = true) || mobileInfo.subtypeName.equals("WCDMA", ignoreCase = true) || mobileInfo.subtypeName.equals("CDMA2000", ignoreCase = true)) {
                                    "3G"
                                } else {
                                    "UNKNOWN"
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        params["net"] = network
        params["rom"] = android.os.Build.MANUFACTURER
        // 时间戳
        params["ts"] = System.currentTimeMillis().toString()
        // 操作系统
        params["os"] = "Android"
        // 操作系统版本
        params["osVersion"] = android.os.Build.VERSION.RELEASE
        // 设备型号
        params["model"] = android.os.Build.MODEL
        // 设备厂商
        params["brand"] = android.os.Build.BRAND
        params["appId"] = "YOUR_APP_ID"

        //mac地址
        val mac = ContentJobSchedulerHelper.getDeviceMAC(BaseApplication.getAppContext())
        params["mac"] = mac

        val pm = BaseApplication.getAppContext().packageManager
        // 版本名称
        try {
            params["verName"] = pm.getPackageInfo(BaseApplication.getAppContext().packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
            params["verName"] = ""
        }

        // 版本号
        try {
            // versionCode is read as an Int and sent as its decimal string; on failure the key is
            // still present with "0".
            params["verCode"] = pm.getPackageInfo(BaseApplication.getAppContext().packageName, 0).versionCode.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            params["verCode"] = "0"
        }

        // 渠道号
        val channel: String = ContentJobSchedulerHelper.getChannelName(BaseApplication.getAppContext())
        params["channel"] = channel

        return@lazy params
    }
}
