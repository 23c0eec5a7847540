/*
 * Matches policy names against the registered triggers and runs each match on a thread pool. For
 * each trigger, the requested policies it registered for are checked in turn, and the Triggerable
 * chosen for that policy decides readiness. The first ready policy queues a TriggerRunnable and
 * ends the search for that trigger.
 */
package com.zennora.open.data.trigger;

import android.content.Context;

import com.zennora.open.data.log.WKLog;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 触发器执行，请注意trigger操作的耗时时间！
 */
public class TriggerWorker {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 8 processors the core size is max(2, min(7, 4)) = 4 and the maximum is 8 * 2 + 1 = 17;
     * one to three processors give a core size of 2.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    public static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    public final Map<Trigger, Set<String>> triggerMap;
    public final ExecutorService triggerRunExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE,
            MAXIMUM_POOL_SIZE,
            60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());
    public final static Triggerable defaultTriggerable = new TriggerableDefaultImpl();
    public final static Triggerable countTriggerable = new TriggerableCountImpl();
    public final static Triggerable delayTriggerable = new TriggerableDelayImpl();
    public final Context ctx;

    public TriggerWorker(Context ctx, Map<Trigger, Set<String>> triggerMap) {
        this.ctx = ctx;
        this.triggerMap = triggerMap;
    }

    /**
     * 触发器是否就绪
     */
    public static Triggerable getTriggerable(String policy) {
        // MAX_COUNT and MAX_DELAY get their own readiness checks, and every other policy uses the
        // default one.
        switch (policy) {
            case "MAX_COUNT":
                return countTriggerable;
            case "MAX_DELAY":
                return delayTriggerable;
            default:
                return defaultTriggerable;
        }
    }

    private boolean process(Trigger key, String policy, int tag) {
        boolean process = false;
        if (getTriggerable(policy).triggerable(key)) {
            process = true;
            WKLog.d("#WKTrigger# process trigger[%s] with policy[%s]", key.getClass().getSimpleName(), policy);
            triggerRunExecutor.execute(new TriggerRunnable(this, key, policy, tag));
        }
        return process;
    }

    public void triggerBy(int defCount, Set<String> policies) {
        for (Map.Entry<Trigger, Set<String>> entry : triggerMap.entrySet()) {
            Trigger key = entry.getKey();
            Set<String> value = entry.getValue();
            for (String policy : policies) {
                // For example, a trigger registered for WIFI_CONNECT and NETWORK_CONNECT and
                // dispatched with both runs once. It runs under whichever policy the set yields
                // first and passes its check.
                if (value.contains(policy) && process(key, policy, defCount)) {
                    // 只进行第一个检查成空行为
                    break;
                }
            }
        }
    }
}
