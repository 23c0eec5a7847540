package com.zennora.lifecycle;

/**
 * Page and app lifecycle events that AppLifecycleDetector reports to its listeners.
 */
public interface AppLifecycleListener {
    void onPageStart(String pageName, int hashCode, long startTs);

    void onPageEnd(String pageName, int hashCode, long startTs, long endTs, long duration);

    void onActivityDestroyed(String activityName, int hashCode);

    void onSwitchToForeground(long openTs, boolean isBoot);

    void onSwitchToBackground(long openTs, long leaveTs, long duration);

    /**
     * The last session ended without a switch to background (the process died); reported on the next start.
     */
    void onLastAbnormalSwitchToBackground(long openTs, long leaveTs, long duration);
}
