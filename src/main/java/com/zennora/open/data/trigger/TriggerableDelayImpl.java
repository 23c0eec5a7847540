package com.zennora.open.data.trigger;

/**
 * Readiness for MAX_DELAY: the trigger's max delay has passed since its last valid run.
 */
public class TriggerableDelayImpl implements Triggerable {
    @Override
    public boolean triggerable(Trigger key) {
        if (!(key instanceof Delayable)) {
            return false;
        }
        Delayable delayable = (Delayable) key;
        return System.currentTimeMillis() - delayable.getLastValidTimestamp() >= delayable.getMaxDelay();
    }
}
