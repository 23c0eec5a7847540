package com.zennora.data.open.core;

import android.content.Context;

import com.zennora.open.data.report.ReportSdk;
import com.zennora.open.data.trigger.Delayable;
import com.zennora.open.data.trigger.Trigger;

import java.util.HashMap;
import java.util.Map;

/**
 * Reacts to system events: when the app goes to the background it reports "$bg_active" with the
 * number of pages seen in this process ("pc").
 */
public class SystemEventTrigger implements Trigger, Delayable {
    private static final SystemEventTrigger INSTANCE = new SystemEventTrigger();

    private volatile long lastTriggerTime;
    private Context context;

    public static SystemEventTrigger getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void trigger(Context context, String policy, int tag) {
        lastTriggerTime = System.currentTimeMillis();
        if ("APP_BACKGROUND".equals(policy)) {
            Map<String, String> props = new HashMap<>();
            props.put("pc", String.valueOf(DataConfig.getInstance().getPageCount()));
            ReportSdk.sendEventLocal("$bg_active", props, lastTriggerTime);
        }
    }

    @Override
    public long getLastValidTimestamp() {
        return lastTriggerTime;
    }

    @Override
    public long getMaxDelay() {
        return 30 * 60 * 1000L;
    }
}
