package com.zennora.open.udid.upload;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.dcupload.UploadModel;
import com.zennora.open.dcupload.utils.DeviceUtils;
import com.zennora.open.net.http.WkResponse;
import com.zennora.open.sec.rdid.WKUdid;
import com.zennora.open.udid.appinfo.AppInfo2;
import com.zennora.open.udid.appinfo.AppInfoList;
import com.zennora.open.udid.core.config.DeviceInfo;
import com.zennora.open.udid.permission.PermissionUtils2;
import com.zennora.open.udid.core.util.PackageInfoUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoUploader extends BaseUploader {

    public AppInfoUploader(Context context) {
        super(context);
    }

    public boolean uploadAppInfo(AppInfoList list) {
        if (list == null || list.appsByPackage.isEmpty()) {
            return true;
        }

        final UploadModel uploadModel = buildUploadModel(list);
        if (null == uploadModel) {
            return false;
        }

        WKLog.d("AppInfoList upload: " + uploadModel.jsonArray.toString());

        String dcType = "";
        final WkResponse<String> response = sendModel(dcType, uploadModel);
        if (response == null) return false;

        boolean result = response.isSuccess;
        WKLog.d("AppInfoList upload response: isSuccess = " + result);
        return result;
    }

    public UploadModel buildUploadModel(AppInfoList appInfoList) {
        try {
            JSONArray array = new JSONArray();
            array.put(buildUploadJson(appInfoList));
            return new UploadModel(array);
        } catch (Exception e) {
            WKLog.e(e);
            return null;
        }
    }

    private JSONObject buildUploadJson(AppInfoList list) throws JSONException {
        JSONObject object = new JSONObject();

        JSONArray array = new JSONArray();
        for (AppInfo2 appInfo : list.appsByPackage.values()) {
            array.put(appInfo.toJson());
        }
        object.put("app_list", array.toString());

        final List<String> remainingPackages = list.remainingPackages;
        if (null != remainingPackages && !remainingPackages.isEmpty()) {
            JSONArray remainArray = new JSONArray();
            for (String pkg : list.remainingPackages) {
                remainArray.put(pkg);
            }

            object.put("remain_list", remainArray.toString());
        }

        object.put("pkg", PackageInfoUtils.getPackageName(context));
        object.put("", WKUdid.getVersion());
        object.put("", System.currentTimeMillis() + "");
        object.put("", DeviceInfo.getAndroidID(context));
        object.put("", Build.VERSION.SDK_INT + "");

        String deviceInfoJson = buildDeviceInfoJson(list);
        if (!TextUtils.isEmpty(deviceInfoJson)) {
            object.put("", deviceInfoJson);
        }

        return object;
    }

    private String buildDeviceInfoJson(AppInfoList list) {
        try {
            String screenResolution = DeviceUtils.getScreenResolution(context);
            String model = DeviceInfo.getDeviceModel();
            String manufacturer = DeviceInfo.getDeviceManufacturer();
            String brand = DeviceInfo.getDeviceFingerprint();
            long firstInstallTime = PackageInfoUtils.getInstallTime(context);
            long currentBuildTime = Build.TIME;

            JSONObject object = new JSONObject();
            object.put("screen", screenResolution);
            object.put("model", model);
            object.put("manuf", manufacturer);
            object.put("", brand);
            object.put("", firstInstallTime);
            object.put("", currentBuildTime);

            if (!TextUtils.isEmpty(list.label)) {
                object.put("aido", list.label);
            }

            if (!PermissionUtils2.hasStoragePermission(context)) {
                object.put("nosd", "1");
            }

            if (!list.complete) {
                object.put("", "1");
            }

            if (list.flagged) {
                object.put("sdfe", "1");
            }

            return object.toString();
        } catch (Exception e) {
            WKLog.e(e);
            return "";
        }
    }
}
