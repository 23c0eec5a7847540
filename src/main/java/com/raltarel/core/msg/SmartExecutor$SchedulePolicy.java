package com.raltarel.core.msg;

/**
 * 调度策略
 */
public enum SmartExecutor$SchedulePolicy {
    /**
     * 后进先出
     */
    LastInFirstRun,
    /**
     * 先进先出
     */
    FirstInFistRun

}
