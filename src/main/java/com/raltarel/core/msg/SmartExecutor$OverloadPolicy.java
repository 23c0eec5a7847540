package com.raltarel.core.msg;

/**
 * 任务过载处理策略
 */
public enum SmartExecutor$OverloadPolicy {
    /**
     * 丢弃队列中最新的任务
     */
    DiscardNewTaskInQueue,
    /**
     * 丢弃队列中最旧的任务
     */
    DiscardOldTaskInQueue,
    /**
     * 丢弃当前任务
     */
    DiscardCurrentTask,
    /**
     * 在提交任务的线程中执行该任务
     */
    CallerRuns,
    /**
     * 抛出异常
     */
    ThrowExecption

}
