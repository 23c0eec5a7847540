/*
 * Countdown that limits recording time. Ticks only log; when the duration given to the constructor
 * elapses, it stops the media recorder with stop(true), the same call a normal finish uses.
 */
package com.webank.facelight.ui.fragment;

import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;
import com.webank.facelight.tools.CountDownTimer2;

class RecordCountDownTimer extends CountDownTimer2 {
    final FaceLiveFragment fragment;

    RecordCountDownTimer(FaceLiveFragment fragment, long duration, long interval) {
        super(duration, interval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        WLogger.i(fragment.TAG, "recording");
    }

    @Override
    public void onFinish() {
        WLogger.i(fragment.TAG, "record finish");
        WeMediaManager.getInstance().stop(true);
    }
}
