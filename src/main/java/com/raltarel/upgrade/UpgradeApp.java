package com.raltarel.upgrade;

import android.content.Context;

import com.raltarel.core.BLApiKey;
import com.raltarel.core.BLApp;
import com.raltarel.core.BLLog;
import com.elbebex.sdk.upgrade.openapi.AppRegInfo;
import com.elbebex.sdk.upgrade.openapi.WKUpgrade;

/**
 * Upgrade module registered by name in WtApp.MODULES: init takes the Application, the BLApiKey
 * and the channel, as MsgApplication.registerModules passes them, and registers the upgrade SDK
 * with that key, so WKUpgrade.checkUpgrade works from then on.
 */
public class UpgradeApp implements BLApp {
    public Context mContext;
    public AppRegInfo mRegInfo;

    @Override
    public BLApp init(Object... params) {
        // A wrong type or short array is only logged, and the SDK stays uninitialised.
        try {
            mContext = (Context) params[0];
            BLApiKey key = (BLApiKey) params[1];
            mRegInfo = new AppRegInfo(key.appId, key.aesKey, key.aesIv, key.md5Key, (String) params[2]);
            WKUpgrade.init(mContext, mRegInfo);
        } catch (Exception e) {
            BLLog.e(e);
        }
        return this;
    }

    @Override
    public void onCreate() {
    }
}
