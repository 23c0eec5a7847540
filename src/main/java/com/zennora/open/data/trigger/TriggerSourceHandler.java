/*
 * Runs on TriggerSource's background looper and turns delayed messages into policies. Two of them
 * are one-shot three-second follow-ups, and the third is a periodic MAX_DELAY tick that
 * reschedules itself.
 */
package com.zennora.open.data.trigger;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zennora.open.data.log.WKLog;

public class TriggerSourceHandler extends Handler {

    private final TriggerSource triggerSource;

    public TriggerSourceHandler(TriggerSource triggerSource, Looper looper) {
        super(looper);
        this.triggerSource = triggerSource;
    }

    @Override
    public void handleMessage(Message msg) {
        if (triggerSource.triggerWorker == null) {
            return;
        }
        if (msg.what == TriggerSource.MSG_START_DELAY_3_SECONDS) {
            triggerSource.triggerPolicy("START_DELAY_3_SECONDS");
        } else if (msg.what == TriggerSource.MSG_SCREEN_ON_3_SECONDS) {
            triggerSource.triggerPolicy("SCREEN_ON_3_SECONDS");
        } else {
            try {
                triggerSource.triggerPolicy("MAX_DELAY");
                // Re-sending here is what keeps MAX_DELAY periodic, since the constructor sends
                // only the first message.
                this.sendEmptyMessageDelayed(TriggerSource.MSG_MAX_DELAY, Def.TRIGGER_CHECK_INTERVAL);
            } catch (Throwable t) {
                WKLog.wtf(t);
            }
        }
    }
}
