/*
 * Treats a trigger as ready unless it also implements Triggerable, in which case its own check
 * decides.
 */
package com.zennora.open.data.trigger;

/**
 * 默认实现
 */

public class TriggerableDefaultImpl implements Triggerable {

    @Override
    public boolean triggerable(Trigger key) {
        if (key instanceof Triggerable) {
            return ((Triggerable) key).triggerable(key);
        } else {
            return true;
        }
    }
}
