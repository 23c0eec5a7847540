package com.zennora.open.data.trigger;

import android.content.Context;

/**
 * Work that TriggerMgr runs when one of the policies it was registered for fires.
 */
public interface Trigger {
    /**
     * @param policy the policy that fired, e.g. "SCREEN_ON" or "MAX_DELAY"
     * @param tag    a value passed along with the policy (0 when none)
     */
    void trigger(Context context, String policy, int tag);
}
