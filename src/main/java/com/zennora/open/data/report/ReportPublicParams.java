/*
 * Supplies the device, app, network and experiment values that the reporting core reads through
 * IPubParams. Most getters forward to WKCommon, DeviceInfo, NetworkInfo2 or WifiInfo2 on each
 * call. dhid, imei, language and origChanId are cached in fields after their first lookup. The
 * experiment getters read the ExperimentConfig given to the constructor. The static insEvents list
 * is shared by every instance, and setDefaultInsEvents appends to it.
 */
package com.zennora.open.data.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.elbebex.core.business.IPubParams;
import com.zennora.open.data.core.DcVersion;
import com.zennora.open.data.core.device.DeviceInfo;
import com.zennora.open.data.core.device.DeviceInfoProvider;
import com.zennora.open.data.core.device.NetworkInfo2;
import com.zennora.open.data.log.WKLog;
import com.zennora.open.data.report.util.WifiInfo2;
import com.zennora.open.net.monitor.CallMetrics;
import com.zennora.open.net.monitor.WkNetMonitor;
import com.zennora.openapi.common.WKCommon;
import com.zennora.openapi.common.permission.PermissionConfig;
import com.zennora.openapi.common.permission.PermissionUtils;
import com.zennora.openapi.common.utils.DeviceUtils;
import com.zennora.openapi.common.utils.IMEIUtil;
import com.zennora.openapi.common.utils.WkUtils;
import com.zennora.openapi.common.wkid.WKID;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ReportPublicParams implements IPubParams {
    public List<String> defaultInsEvents;
    public Context context;
    public ExperimentConfig bucketConfig;
    /**
     * Static and returned as-is by getInsEvents, so anything setDefaultInsEvents appends is
     * visible to every instance for the life of the process.
     */
    public static final List<String> insEvents = new ArrayList<>();

    static {
        insEvents.add("$active");
        insEvents.add("$open");
        insEvents.add("$bg_active");
        insEvents.add("$new");
        insEvents.add("$update");
        insEvents.add("$auto_page_s");
        insEvents.add("$auto_page_e");
        insEvents.add("$page_s");
        insEvents.add("$page_e");
    }
    public String dhid;
    public String imei;

    /**
     * bucketConfig must not be null, because getBuketId, getExpId, getGroupId and getVersionNun
     * dereference it without a check.
     */
    public ReportPublicParams(Context context, ExperimentConfig bucketConfig) {
        this.context = context;
        this.bucketConfig = bucketConfig;
    }

    /**
     * Builds a JSON string of device identifiers. Optional ids are added only when non-empty. Cell
     * id and lac are added only when coarse location permission is granted. Any exception gives ""
     * instead of partial JSON.
     */
    private String buildUhidJson() {
        String dcVer = DcVersion.dcVer;
        String rVer = DcVersion.rVer;
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(dcVer)) {
                json.put("dcVer", dcVer);
            }
            if (!TextUtils.isEmpty(rVer)) {
                json.put("rVer", rVer);
            }
            json.put("aid", DeviceInfo.getAndroidId(context));
            json.put("netOperator", DeviceInfo.getNetOperator(context));
            if (PermissionUtils.checkCoarseLocationPermissionGranted(context)) {
                json.put("cid", DeviceInfo.getCellId(context));
                json.put("lac", DeviceInfo.getLac(context));
            }
            json.put("osVer", Build.VERSION.SDK_INT);
            json.put("os", "android");
            // Set through ReportSdk.setAppDeviceId, which stores trimmed ids and clears the value
            // on empty input.
            if (!TextUtils.isEmpty(LogSettings.appDeviceId)) {
                json.put("id3", LogSettings.appDeviceId);
            }
            json.put("screen", DeviceInfo.getScreenResolution(context));
            String dudid = WKCommon.getInstance().getDudid();
            if (!TextUtils.isEmpty(dudid)) {
                json.put("dudid", dudid);
            }
            String oaid = WKCommon.getInstance().getOaid();
            if (!TextUtils.isEmpty(oaid)) {
                json.put("oaid", oaid);
            }
            String aaid = WKCommon.getInstance().getAaid();
            if (!TextUtils.isEmpty(aaid)) {
                json.put("aaid", aaid);
            }
            String vaid = WKCommon.getInstance().getVaid();
            if (!TextUtils.isEmpty(vaid)) {
                json.put("vaid", vaid);
            }
            return json.toString();
        } catch (Exception e) {
            WKLog.e(e);
            return "";
        }
    }

    @Override
    public String getAesIv() {
        return WKCommon.getInstance().getAesIv();
    }

    @Override
    public String getAesKey() {
        return WKCommon.getInstance().getAesKey();
    }

    @Override
    public String getAppId() {
        return WKCommon.getInstance().getAppId();
    }

    @Override
    public int getKv() {
        return 0;
    }

    @Override
    public String getAraCode() {
        return null;
    }

    @Override
    public String getBssid() {
        // Returns null when the wifi state permission is missing or no current wifi info is
        // available.
        if (PermissionUtils.checkWifiStatePermissionGranted(context)) {
            WifiInfo2 wifiInfo = WifiInfo2.getCurrent(context);
            if (wifiInfo != null) {
                return wifiInfo.bssid;
            }
        }
        return null;
    }

    @Override
    public long getBuketId() {
        return bucketConfig.bucketId;
    }

    @Override
    public String getChanId() {
        return WKCommon.getInstance().getChannel();
    }

    @Override
    public String getDHID() {
        // The lock is the class object, so calls on all instances are serialized. The null check
        // inside the lock fetches the WKID value once per instance. If the fetch throws or returns
        // null, dhid stays null and the next call tries again.
        synchronized (ReportPublicParams.class) {
            if (dhid == null) {
                try {
                    dhid = WKID.getInstance().get(context);
                } catch (Throwable throwable) {
                    WKLog.e(throwable);
                }
            }
        }
        return dhid;
    }

    @Override
    public long getExpId() {
        return bucketConfig.expId;
    }

    @Override
    public long getGroupId() {
        return bucketConfig.groupId;
    }

    public String language;

    @Override
    public String getIMEI() {
        // Only a non-empty value counts as cached; a null or empty result is fetched again on the
        // next call.
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        // PermissionConfig.enforceGetImei chooses between IMEIUtil.getImei and
        // IMEIUtil.getImeiGently.
        if (PermissionConfig.enforceGetImei) {
            imei = IMEIUtil.getImei(context);
        } else {
            imei = IMEIUtil.getImeiGently(context);
        }
        // 保存到我们自己的地方
        return imei;
    }

    @Override
    public List<String> getInsEvents() {
        return insEvents;
    }

    @Override
    public String getLanguage() {
        // Read once, so later changes to the default locale are not reflected.
        if (language == null) {
            language = Locale.getDefault().getLanguage();
        }
        return language;
    }

    @Override
    public String getLati() {
        return Build.MODEL;
    }

    @Override
    public String getLongi() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getMac() {
        return DeviceUtils.getMac(context, false);
    }


    /**
     * Packs ub, the version code as a string, and the version name into JSON. Any Throwable gives
     * "".
     */
    @Override
    public String getMapSp() {
        try {
            JSONObject map = new JSONObject();
            map.put("ub", DeviceInfoProvider.get(context, false).getUb());
            map.put("vc", String.valueOf(WkUtils.getVersionCode(context)));
            map.put("vn", WkUtils.getVersionName(context));
            return map.toString();
        } catch (Throwable e) {
            WKLog.e(e);
            return "";
        }
    }

    @Override
    public String getNetModel() {
        return NetworkInfo2.getNetModel(context);
    }

    public WKBusinessPublicParams businessParams;

    public void setBusinessPublicParams(WKBusinessPublicParams params) {
        businessParams = params;
    }

    /**
     * Returns null until a WKBusinessPublicParams has been set.
     */
    @Override
    public String getOid() {
        return businessParams == null ? null : businessParams.getBusinessPublicParams();
    }

    public String origChanId;

    @Override
    public String getOrigChanId() {
        // The first channel ever seen is kept in private shared preferences, and later calls
        // return it. For example, if the first run stored channel A and an update changes the
        // channel to B, getChanId returns B but this method still returns A.
        if (origChanId == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("__wk_agent_sdk_chid", Context.MODE_PRIVATE);
            origChanId = sharedPreferences.getString("o_c_Id", null);
            if (origChanId == null) {
                origChanId = WKCommon.getInstance().getChannel();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("o_c_Id", origChanId);
                // apply writes asynchronously; the field already holds the value, so this instance
                // does not depend on the write finishing.
                editor.apply();
            }
        }
        return origChanId;
    }

    @Override
    public boolean openDbError() {
        return false;
    }

    @Override
    public String getPid() {
        return ReportUrls.getPid();
    }

    @Override
    public String getSN() {
        // Returns null until WkNetMonitor has recorded at least one call.
        CallMetrics callMetrics = WkNetMonitor.getInstance().getLastCallMetrics();
        return callMetrics != null ? callMetrics.toString() : null;
    }

    @Override
    public String getSR() {
        return null;
    }

    @Override
    public String getSsid() {
        if (PermissionUtils.checkWifiStatePermissionGranted(context)) {
            WifiInfo2 wifiInfo = WifiInfo2.getCurrent(context);
            if (wifiInfo != null) {
                return wifiInfo.ssid;
            }
        }
        return null;
    }

    @Override
    public String getUHID() {
        // Rebuilt on every call, so permission or id changes show up immediately.
        return buildUhidJson();
    }

    @Override
    public String getUserToken() {
        return null;
    }

    @Override
    public int getVerCode() {
        return DeviceInfo.getVersionCode(context);
    }

    @Override
    public String getVerName() {
        return DeviceInfo.getVersionName(context);
    }

    @Override
    public long getVersionNun() {
        return bucketConfig.versionNum;
    }

    @Override
    public boolean isForceground() {
        return false;
    }

    public void setDefaultInsEvents(List<String> defaultInsEvents) {
        // Only the first non-null list given to an instance is kept and appended to the shared
        // insEvents; later calls on that instance are ignored.
        if (defaultInsEvents != null && this.defaultInsEvents == null) {
            this.defaultInsEvents = defaultInsEvents;
            insEvents.addAll(defaultInsEvents);
        }
    }
}
