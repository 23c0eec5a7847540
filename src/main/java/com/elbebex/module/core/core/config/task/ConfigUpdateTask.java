/*
 * Runs a background request that fetches remote configuration and hands the raw reply to a
 * callback. doInBackground builds a parameter map from device, app, network and location state
 * plus the caller's local config, then serializes it to JSON. It encrypts that JSON into a single
 * field, signs the outer map and posts it form-encoded to the config host. If the reply fails
 * validation, the same body is retried against standby IPs for that host. The integer result
 * reports the outcome, and onPostExecute passes it, with the stored reply text, to the callback.
 */
package com.elbebex.module.core.core.config.task;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.core.WtServer;
import com.elbebex.module.core.core.config.WtLocalConfig;
import com.elbebex.module.core.http.SupportHttp;
import com.elbebex.module.core.http.WtHttp;
import com.elbebex.module.core.log.WtLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class ConfigUpdateTask extends BaseRequestTask<Void, Void, Integer> {

    //是否使用gzip压缩，true表示压缩
    public boolean decompress;
    /**
     * Local config snapshot whose JSON text is sent as the fp parameter, so it must be non-null
     * when the task runs.
     */
    public JSONObject mLocalConfig;
    public ICallback mCallback;
    /**
     * Raw server reply. It is set only when a non-empty reply arrives; otherwise it stays null and
     * the callback receives null.
     */
    public String mJsonData;

    public ConfigUpdateTask(ICallback callback, JSONObject localConfig, boolean decompress) {
        mCallback = callback;
        mLocalConfig = localConfig;
        this.decompress = decompress;
    }

    @Override
    public Integer doInBackground(Void... voids) {
        // Result codes are 0 for a failed precondition or a non-zero retCd, and 1 for retCd "0".
        // An empty reply gives 10, and unparsable JSON or a missing retCd gives 30.
        Integer result = 0;
        String dhid = "00100103";
        // When this inherited check returns false, the task stops with 0 before any network work.
        if (!ensureDHID(dhid)) {
            return result;
        }

        WtServer server = BaseApplication.mInstance.mServer;
        Context appContext = BaseApplication.getAppContext();
        // Each run replaces the shared WtLocalConfig instance before the host override is read
        // from it.
        WtLocalConfig.sInstance = new WtLocalConfig(appContext.getApplicationContext());
        String configHost = WtLocalConfig.sInstance.getConfig("host");
        String url;
        // A configured host overrides the default base URL, and the path stays the same either
        // way.
        if (!TextUtils.isEmpty(configHost)) {
            url = String.format("%s%s", configHost, "/config/fa.sec");
        } else {
            url = String.format("%s%s", "https://config.app.example", "/config/fa.sec");
        }

        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("appId", server.mAppId);
        paramsMap.put("lang", ContentJobSchedulerHelper.getLang());

        try {
            PackageInfo pkgInfo = server.mContext.getPackageManager().getPackageInfo(server.mContext.getPackageName(), 0);
            paramsMap.put("verName", pkgInfo.versionName);
            paramsMap.put("verCode", String.valueOf(pkgInfo.versionCode));
        } catch (Exception e) {
            WtLog.e(e);
        }

        paramsMap.put("chanId", server.mChannelID);
        paramsMap.put("origChanId", server.mOrgChannelID);

        // An invalid stored IMEI is re-read and written back to the shared server object. If the
        // re-read value is null, the request sends an empty string.
        if (WtServer.isValidIMEI(server.mIMEI)) {
            paramsMap.put("imei", server.mIMEI);
        } else {
            WtLog.i("old:" + server.mIMEI);
            server.mIMEI = ContentJobSchedulerHelper.getPhoneIMEI(server.mContext);
            WtLog.i("fix:" + server.mIMEI);
            paramsMap.put("imei", (null == server.mIMEI) ? "" : server.mIMEI);
        }

        paramsMap.put("mac", (null == server.mMAC) ? "" : server.mMAC);

        paramsMap.put("dhid", server.mDHID);
        paramsMap.put("uhid", server.mUHID);

        String netModel = ContentJobSchedulerHelper.getNetworkType(server.mContext);
        paramsMap.put("netModel", netModel);

        // The Wi-Fi SSID and BSSID are sent only for network type "w". On other networks, or when
        // they are unavailable, both are sent as empty strings.
        if ("w".equals(netModel)) {
            String ssid = null;
            String bssid = null;
            WifiManager wifiManager = (WifiManager) server.mContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                ssid = WtServer.checkSSID(wifiInfo.getSSID());
                bssid = WtServer.checkBSSID(wifiInfo.getBSSID());
            }

            if (ssid == null) {
                ssid = "";
            }

            if (bssid == null) {
                bssid = "";
            }

            paramsMap.put("capBssid", bssid);
            paramsMap.put("capSsid", ssid);
        } else {
            paramsMap.put("capBssid", "");
            paramsMap.put("capSsid", "");
        }

        paramsMap.put("userToken", ContentJobSchedulerHelper.getUserToken(server.mContext));

        paramsMap.put("mapSP", server.mMapProvider);
        paramsMap.put("longi", server.mLongitude);
        paramsMap.put("lati", server.mLatitude);

        paramsMap.put("ts", String.valueOf(System.currentTimeMillis()));

        paramsMap.put("pid", dhid);

        paramsMap.put("cate", "config");
        paramsMap.put("fp", mLocalConfig.toString());

        if (decompress) {
            paramsMap.put("gzip", String.valueOf(decompress));
        }

        server = BaseApplication.mInstance.mServer;
        // The full map becomes the plaintext JSON. The map is then cleared and reused as the outer
        // envelope: appId, pid, the AES-gzip-Base64 ciphertext ed and a signature over those
        // fields. pv is added after signing, so the signature does not cover it.
        String json = new JSONObject(paramsMap).toString();
        paramsMap.clear();
        try {
            paramsMap.put("appId", server.mAppId);
            paramsMap.put("pid", dhid);
            paramsMap.put("ed", CrashUtil.encryptAESGzipBase64(json, server.mAESKey, server.mAESIV));
            paramsMap.put("et", "a");
            paramsMap.put("st", "m");
            String sign = CrashUtil.sign(paramsMap, server.mMD5Key);
            paramsMap.put("sign", sign);
            paramsMap.put("pv", "1.0");
        } catch (Exception e) {
            WtLog.e(e);
        }

        // Each key and value is form-encoded as UTF-8 and joined with &, in HashMap iteration
        // order; null values become empty.
        StringBuffer paramsBuffer = new StringBuffer();
        Iterator<String> keys = paramsMap.keySet().iterator();
        int counts = 0;
        while (keys.hasNext()) {
            if (counts > 0) {
                paramsBuffer.append("&");
            }

            String key = keys.next();
            String val = paramsMap.get(key);
            try {
                String encodeKey = URLEncoder.encode(key, "UTF-8");
                if (null == val) {
                    val = "";
                }
                val = URLEncoder.encode(val, "UTF-8");
                paramsBuffer.append(encodeKey).append("=").append(val);
            } catch (UnsupportedEncodingException e) {
                WtLog.e(e);
            }

            counts++;
        }

        String postParams = paramsBuffer.toString();
        WtHttp http = new WtHttp(url);
        SupportHttp.ErrorListener errorListener = new SupportHttp.ErrorListener();
        http.mConnectTimeout = 30 * 1000;
        http.mReadTimeout = 30 * 1000;
        http.mErrorListener = errorListener;
        String serverResult = http.postString(postParams);
        // The retry reuses the same encrypted body and 30-second timeouts. If no standby IP gives
        // a valid reply, the last reply is the one evaluated below.
        if (!CrashUtil.isValidResponse(serverResult)) {
            String host = Uri.parse(url).getHost();
            if (!TextUtils.isEmpty(host)) {
                List<String> list = CrashUtil.getStandbyIPList(host);
                if (list == null || list.size() == 0) {
                    WtLog.i("ip try list is empty");
                } else {
                    // 主域名请求失败时依次尝试备用IP，直到返回有效结果
                    for (String ip : list) {
                        WtLog.i("try ip:" + ip);
                        String ipUrl = url.replaceFirst(host, ip);
                        WtHttp http1 = new WtHttp(ipUrl);
                        http1.mConnectTimeout = 30 * 1000;
                        http1.mReadTimeout = 30 * 1000;
                        http1.mErrorListener = errorListener;
                        serverResult = http1.postString(postParams);
                        if (CrashUtil.isValidResponse(serverResult)) {
                            break;
                        }
                    }
                }
            }
        }

        // A zero-length reply gives 10 and leaves mJsonData null.
        if (serverResult.length() == 0) {
            result = 10;
        } else {
            boolean success = false;
            WtLog.d("JSON:" + serverResult);
            WtLog.d("" + serverResult.contains("appHid"));
            mJsonData = serverResult;
            try {
                JSONObject localJson = new JSONObject(serverResult);
                // Success requires retCd to be exactly "0"; retMsg is optional and only logged.
                if ("0".equals(localJson.getString("retCd"))) {
                    success = true;
                }

                String retmsg = null;
                if (localJson.has("retMsg")) {
                    retmsg = localJson.getString("retMsg");
                }

                WtLog.d("retcode=%s,retmsg=%s", success ?
                        1 : 0, retmsg);
                result = success ? 1 : 0;
            } catch (Exception e) {
                WtLog.e(e);
                result = 30;
            }
        }

        return result;
    }

    @Override
    public void onPostExecute(Integer result) {
        // The callback receives the result code, a null second argument and the raw reply, which
        // may be null.
        if (null != mCallback) {
            mCallback.run(result, null, mJsonData);
        }
    }
}
