package com.zennora.data.open;

import android.app.Application;
import android.util.Log;

import com.zennora.open.config.ConfigSDK;
import com.zennora.open.data.report.ReportSdk;
import com.zennora.openapi.common.WKCommon;
import com.zennora.openapi.common.data.DataAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics entry of the app: {@link #init} starts event collection for this process (after
 * WKCommon.init), {@link #onEvent} reports one business event.
 */
public final class WKData {
    /**
     * Kind of this analytics SDK; other SDKs compare TYPE with TYPE_MDA by reflection to pick the
     * MDA event format.
     */
    private static final int TYPE_MDA = 1;
    private static int TYPE = TYPE_MDA;

    private static final DataAgent2 AGENT = new DataAgent2();
    private static volatile boolean debugMode;

    private WKData() {
    }

    /**
     * Starts the report SDK, then page tracking and the upload triggers and the remote config, and
     * registers the event agent with WKCommon. A second call does nothing.
     */
    public static synchronized void init() {
        if (AGENT.initialized) {
            return;
        }
        Application application = WKCommon.getInstance().getApplication();
        if (application == null) {
            Log.e("WKData", "WKCommon must be initialized before WKData");
            return;
        }
        ReportSdk.applyDebugLevel(debugMode ? 1 : 0, application);
        ReportSdk.init();
        AGENT.init2(application);
        // the remote config (domains by version, pushed updates) is fetched with the data SDK
        ConfigSDK.init(application);
        WKCommon.getInstance().setDataAgent(new DataAgent() {
            @Override
            public void onEvent(String funId, Map<String, String> values) {
                WKData.onEvent(funId, values);
            }
        });
    }

    /**
     * Reports a business event; values may be null. Events sent before init are dropped.
     */
    public static void onEvent(String funId, Map<String, String> values) {
        Map<String, String> copy = new HashMap<>();
        if (values != null) {
            copy.putAll(values);
        }
        AGENT.dispatchEvent(true, funId, copy, System.currentTimeMillis(), -1);
    }

    /**
     * Prints the SDK logs at INFO and above instead of only WARN and above.
     */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
        ReportSdk.setDebuggable(debug);
    }

    public static DataAgent2 getAgent() {
        return AGENT;
    }
}
