package com.zennora.data.open;

/**
 * Switches of the analytics SDK.
 */
public final class DataOptions {
    /**
     * Whether system events (screen, network, user present, ...) trigger the upload of stored events.
     */
    public static volatile boolean systemTriggerEnabled = true;

    private DataOptions() {
    }
}
