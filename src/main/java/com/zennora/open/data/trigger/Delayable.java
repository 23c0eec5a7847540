package com.zennora.open.data.trigger;

/**
 * A trigger registered for MAX_DELAY: it runs once getMaxDelay() has passed since its last valid run.
 */
public interface Delayable {
    long getLastValidTimestamp();

    long getMaxDelay();
}
