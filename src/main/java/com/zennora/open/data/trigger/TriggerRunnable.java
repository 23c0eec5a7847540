/*
 * Runs one trigger for one policy on TriggerWorker's pool, passing it the worker's context and the
 * tag. Any throwable from the trigger is logged rather than propagated to the pool.
 */
package com.zennora.open.data.trigger;

import com.zennora.open.data.log.WKLog;

/**
 * 执行器
 */
public class TriggerRunnable implements Runnable {

    private final TriggerWorker worker;
    private final Trigger trigger;
    private final String policy;
    private final int tag;

    public TriggerRunnable(TriggerWorker worker, Trigger trigger, String policy, int tag) {
        this.worker = worker;
        this.trigger = trigger;
        this.policy = policy;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            trigger.trigger(worker.ctx, policy, tag);
        } catch (Throwable e) {
            WKLog.e(e);
        }
    }
}
