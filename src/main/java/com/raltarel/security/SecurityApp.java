package com.raltarel.security;

import android.app.Application;

import com.raltarel.core.BLApp;
import com.raltarel.core.BLLog;
import com.zennora.open.sec.WKSec;

/**
 * Security module that WtApp registers by name: init takes the application (params[0]), onCreate
 * starts the security SDK (after AnalyticsApp has set up WKCommon).
 */
public class SecurityApp implements BLApp {
    public Application mApplication;

    @Override
    public BLApp init(Object... params) {
        try {
            mApplication = (Application) params[0];
        } catch (Exception e) {
            BLLog.e(e);
        }
        return this;
    }

    @Override
    public void onCreate() {
        if (mApplication != null) {
            WKSec.init(mApplication);
        }
    }
}
