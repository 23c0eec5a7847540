/*
 * Queued by TriggerSource on its single-thread executor, it turns the policy names into a set and
 * asks TriggerWorker to dispatch them with the tag, logging any failure.
 */
package com.zennora.open.data.trigger;

import com.zennora.open.data.log.WKLog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 触发器任务
 */

public class TriggerTask implements Runnable {

    private final TriggerSource triggerSource;
    private final String[] policies;
    private final int tag;

    public TriggerTask(TriggerSource triggerSource, String[] policies, int tag) {
        this.triggerSource = triggerSource;
        this.policies = policies;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            // Copying into a set drops duplicate policy names before matching.
            Set<String> polices = new HashSet<>();
            polices.addAll(Arrays.asList(policies));
            triggerSource.triggerWorker.triggerBy(tag, polices);
        } catch (Throwable e) {
            WKLog.e(e);
        }
    }
}
