/*
 * Sets up analytics in two ordered steps. init stores the Application, the four BLApiKey
 * credentials and the channel, records the Android ID in the shared BLData singleton, and fails if
 * no device ID is known. onCreate passes those fields to WKCommon, enables WKData debug mode when
 * the asset config names an analytics host, starts WKData, WKCrash and WKUdidAio, and installs
 * BLDataImplWkSDk as BLData's dataImpl.
 */
package com.raltarel.analytics;

import android.app.Application;
import android.text.TextUtils;

import com.raltarel.core.BLApiKey;
import com.raltarel.core.BLApp;
import com.raltarel.core.BLConfig;
import com.raltarel.core.BLLog;
import com.raltarel.core.analytics.BLData;
import com.raltarel.core.android.BLConfigFactory;
import com.raltarel.core.android.BLPlatform;
import com.raltarel.core.msg.MsgApplication;
import com.zennora.data.open.WKData;
import com.zennora.open.crash.WKCrash;
import com.zennora.open.udid.WKUdidAio;
import com.zennora.openapi.common.WKCommon;

public class AnalyticsApp implements BLApp {
    public Application mApplication;

    public String mAppId;
    public String mAesKey;
    public String mAesIv;
    public String mMd5Key;
    public String mChannel;

    @Override
    public BLApp init(Object... params) {
        try {
            // Expected params are [0] an Application, [1] a BLApiKey and [2] the channel String; a
            // bad cast or short array is logged and leaves the later fields null.
            mApplication = (Application) params[0];

            mAppId = ((BLApiKey) params[1]).appId;
            mAesKey = ((BLApiKey) params[1]).aesKey;
            mAesIv = ((BLApiKey) params[1]).aesIv;
            mMd5Key = ((BLApiKey) params[1]).md5Key;

            mChannel = (String) params[2];
        } catch (Exception e) {
            BLLog.e(e);
        }
        BLData.getInstance().context = mApplication;
        String deviceID = BLPlatform.getAndroidID(mApplication);
        if (deviceID != null && deviceID.length() > 0) {
            BLData.getInstance().deviceId = deviceID;
        }


        StringBuilder sb = new StringBuilder();
        sb.append("deviceID:");
        String testDeviceID = BLData.getInstance().deviceId;
        // A deviceId already stored in BLData also passes this check, so the throw happens only
        // when neither that nor the Android ID is non-empty.
        if (testDeviceID == null || testDeviceID.length() == 0) {
            throw new RuntimeException("DeviceID need init first");
        }

        sb.append(testDeviceID);
        BLLog.i(sb.toString());

        return this;
    }

    @Override
    public void onCreate() {
        boolean commonInitResult = WKCommon.getInstance().init(mApplication,
                mAppId, mAesKey, mAesIv, mMd5Key, mChannel);

        BLConfig hostConfig = BLConfigFactory.getAssetConfig(MsgApplication.getAppContext(), "appara_config.dat");
        // True only if the asset exists, parses and holds a non-empty analytics_host.
        boolean hostes = hostConfig != null && !TextUtils.isEmpty(hostConfig.getString("analytics_host", ""));
        if (hostes) {
            WKData.setDebugMode(true);
        }

        BLLog.i("common init:" + commonInitResult);

        WKData.init();
        WKCrash.init();
        WKUdidAio.init();
        BLData.getInstance().dataImpl = new BLDataImplWkSDk();
    }
}
