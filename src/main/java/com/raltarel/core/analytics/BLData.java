/*
 * Holds one lazily created, process-wide BLData whose public context, deviceId and dataImpl fields
 * AnalyticsApp fills during init and onCreate.
 */
package com.raltarel.core.analytics;

import android.content.Context;

import com.raltarel.analytics.BLDataImplWkSDk;

public class BLData {

    public static BLData instance;
    public BLDataImplWkSDk dataImpl;
    public String deviceId;
    public Context context;

    public static BLData getInstance() {

        if (BLData.instance == null) {
            synchronized (BLData.class) {
                if (instance == null)
                    instance = new BLData();
            }
        }
        return BLData.instance;
    }
}
