package com.zennora.open.data.trigger;

/**
 * Trigger constants.
 */
public final class Def {
    /**
     * How often (ms) TriggerSource checks the MAX_DELAY triggers.
     */
    public static final long TRIGGER_CHECK_INTERVAL = 60 * 1000L;

    private Def() {
    }
}
