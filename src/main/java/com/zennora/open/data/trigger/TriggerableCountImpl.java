package com.zennora.open.data.trigger;

/**
 * Readiness for MAX_COUNT: the trigger's count has reached its maximum.
 */
public class TriggerableCountImpl implements Triggerable {
    @Override
    public boolean triggerable(Trigger key) {
        if (!(key instanceof Countable)) {
            return false;
        }
        Countable countable = (Countable) key;
        return countable.getCount() >= countable.getMaxCount();
    }
}
