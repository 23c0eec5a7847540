/*
 * Application subclass whose onCreate does nothing beyond the inherited startup.
 */
package com.elbebex.module.scan;

import android.app.Application;

public class ScanApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

    }
}
