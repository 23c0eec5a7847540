/*
 * Process-wide registry and entry point for triggers. Triggers are registered with the policy
 * names they react to, then start builds a TriggerSource over the same map and fires
 * PROCESS_START. The count and process-exit notifications go through that source, so start must
 * have run before they are called.
 */
package com.zennora.open.data.trigger;

import android.app.Application;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 请注意：
 * 1. 注册的trigger在线程池中执行，注意任务的<u>耗时</u>！
 * 2. *<u>无法保证线程的安全性，请在trigger中自行处理</u>
 */
public final class TriggerMgr {

    public volatile static TriggerMgr ourInstance = null;
    public final Map<Trigger, Set<String>> triggerMap = new ConcurrentHashMap<>();
    public boolean isInited = false;

    public TriggerSource triggerSource;

    /**
     * Uses double-checked locking over the volatile field so that only one instance is created.
     */
    public static TriggerMgr getInstance() {
        if (ourInstance == null) {
            synchronized (TriggerMgr.class) {
                if (ourInstance == null) {
                    ourInstance = new TriggerMgr();
                }
            }
        }
        return ourInstance;
    }

    /**
     * 累加计数通知，触发MAX_COUNT策略
     */
    public final void onCountPlus() {
        triggerSource.triggerPolicy("MAX_COUNT");
    }

    /**
     * 通知进程即将被杀
     */
    public final void onProcessSuicide() {
        // 进程退出
        triggerSource.triggerPolicy("APP_TERMINAL");
    }

    /**
     * 注册触发器
     */
    public final void registerTrigger(Trigger trigger, String... policies) {
        // Duplicate policy names collapse in the set, and registering the same trigger again
        // replaces its whole policy set.
        Set<String> policy = new HashSet<>();
        policy.addAll(Arrays.asList(policies));
        if (policy.contains("MAX_DELAY") && !(trigger instanceof Delayable)) {
            throw new IllegalArgumentException("#WKTrigger# MAX_DELAY must implements interface Delayable");
        }
        if (policy.contains("MAX_COUNT") && !(trigger instanceof Countable)) {
            throw new IllegalArgumentException("#WKTrigger# MAX_COUNT must implements interface Countable");
        }
        // The map is shared by reference with TriggerWorker, so registrations made after start are
        // still seen on the next dispatch.
        triggerMap.put(trigger, policy);
    }

    public final void unregisterTrigger(Trigger trigger) {
        triggerMap.remove(trigger);
    }

    /**
     * 启动触发器
     */
    public final synchronized void start(Application application) {
        // Guarded by the flag and synchronized, so repeated calls neither build a second source
        // nor refire PROCESS_START.
        if (!isInited) {
            triggerSource = new TriggerSource(application, triggerMap);
            triggerSource.triggerPolicy("PROCESS_START");
            isInited = true;
        }
    }

    /**
     * 累加计数通知，触发MAX_COUNT策略并传递参数
     */
    public final void onCountPlus(int defValue) {
        // defValue reaches each trigger as its tag, whereas the no-argument form passes -1.
        triggerSource.triggerPolicy(defValue, "MAX_COUNT");
    }

}
