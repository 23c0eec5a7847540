/* Stand-in for the face SDK's event reporter (com.webank.facelight.wbanalytics.WBAnalyticsService): events are logged, not sent. */
package com.webank.facelight.wbanalytics;

import android.content.Context;

import com.webank.normal.tools.WLogger;

import java.util.Properties;

public class WBAnalyticsService {
    public static void trackCustomKVEvent(Context context, String event, String value, Properties properties) {
        WLogger.d("WBAnalytics", event + (value == null ? "" : " " + value));
    }
}
