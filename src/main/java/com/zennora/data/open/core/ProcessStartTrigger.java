package com.zennora.data.open.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennora.open.data.core.device.DeviceInfo;
import com.zennora.open.data.report.ReportSdk;
import com.zennora.open.data.trigger.Trigger;

import java.util.HashMap;
import java.util.Map;

/**
 * On the first PROCESS_START of an install reports "$new", after an app update "$update" (with the
 * old version code in "from").
 */
public class ProcessStartTrigger implements Trigger {
    private final SharedPreferences prefs;

    public ProcessStartTrigger(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("__wk_agent_ver", Context.MODE_PRIVATE);
    }

    @Override
    public void trigger(Context context, String policy, int tag) {
        int current = DeviceInfo.getVersionCode(context);
        int last = prefs.getInt("ver_code", -1);
        if (last == current) {
            return;
        }
        Map<String, String> props = new HashMap<>();
        if (last == -1) {
            ReportSdk.sendEventLocal("$new", props, System.currentTimeMillis());
        } else {
            props.put("from", String.valueOf(last));
            ReportSdk.sendEventLocal("$update", props, System.currentTimeMillis());
        }
        prefs.edit().putInt("ver_code", current).apply();
    }
}
