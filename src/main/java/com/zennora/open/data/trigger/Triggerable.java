package com.zennora.open.data.trigger;

/**
 * Decides whether a trigger is ready to run for a fired policy.
 */
public interface Triggerable {
    boolean triggerable(Trigger key);
}
