package com.zennora.open.udid;

import android.app.Application;
import android.provider.Settings;

import com.zennora.open.sec.rdid.WKUdid;
import com.zennora.open.sec.rdid.internal.wifi.WkPlatform;
import com.zennora.open.udid.core.UdidManager2;
import com.zennora.openapi.common.WKCommon;

/**
 * Udid entry of the app: {@link #init} (after WKCommon.init) starts the app-info sharing of the
 * udid SDK with the app's id, key and channel, and the device udid (rdid) that the security
 * records carry (DBEvent reads WKUdid.getUdid), signed with the app's MD5 key.
 */
public final class WKUdidAio {
    private WKUdidAio() {
    }

    public static void init() {
        final WKCommon common = WKCommon.getInstance();
        final Application application = common.getApplication();
        if (application == null) {
            return;
        }
        WKUdid.init(application, common.getAppId(), common.getMd5Key(), common.getChannel(), "",
                WkPlatform.getAppVersionName(application));
        UdidManager2.getInstance().init(application, common.getAppId(), common.getAesKey(), common.getChannel(), "",
                new WKUdidParams() {
                    @Override
                    public String getAndroidId() {
                        return Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
                    }

                    @Override
                    public String getChannelId() {
                        return common.getChannel() == null ? "-1" : common.getChannel();
                    }

                    @Override
                    public String getIMEI() {
                        return "-1";
                    }

                    @Override
                    public String getMAC() {
                        return "-1";
                    }

                    @Override
                    public String getUHID() {
                        return "-1";
                    }
                });
    }
}
