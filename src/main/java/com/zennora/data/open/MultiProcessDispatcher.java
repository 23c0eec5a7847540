package com.zennora.data.open;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zennora.data.open.util.ProcessUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Static holder for the one MultiProcessAgent of this process.
 */
public class MultiProcessDispatcher {

    public static final MultiProcessAgent agent = new MultiProcessAgent();

    public static MultiProcessAgent getAgent(){
        return agent;
    }

    /**
     * A blank funId is dropped and the trimmed id is sent. The properties are copied before the
     * task is queued, so the caller's map is read only on the calling thread.
     */
    public static void dispatch(final boolean realtime, final String funId, final Map<String, String> properties, final long eventTime, final long duration) {
        if (TextUtils.isEmpty(funId)) {
            return;
        }
        final String finalFunId = funId.trim();
        if (TextUtils.isEmpty(finalFunId)) {
            return;
        }
        final HashMap<String, String> client_params = new HashMap<String, String>();
        if (null != properties) {
            client_params.putAll(properties);
        }
        //async call
        TaskExecutor.execute(new Task() {
            @Override
            public void runTask() {
                getAgent().reportEvent(realtime, finalFunId, client_params, eventTime, duration);
            }
        });
    }

    public static void init(Application application) {
        Context c = application.getApplicationContext();
        // The main process reports through DataAgent2, so the agent is never started there.
        if (ProcessUtils.isMainProcess(c)) {
            Log.w("WKData", "Do not use MultiProcessAgent for main process");
            return;
        }
        agent.init(application);
    }
}
