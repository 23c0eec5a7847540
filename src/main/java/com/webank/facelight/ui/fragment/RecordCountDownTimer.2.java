package com.webank.facelight.ui.fragment;

import com.webank.facelight.tools.CountDownTimer2;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;

/**
 * Times for record
 * Auto Finish if overtime
 */
public class RecordCountDownTimer extends CountDownTimer2 {

    private final static String TAG = "FaceRecordFragment";
    public final FaceRecordFragment fragment;

    public RecordCountDownTimer(final FaceRecordFragment fragment, long duration, long countDownInterval) {
        super(duration, countDownInterval);
        this.fragment = fragment;
    }

    /**
     * Ticks are ignored; only the end of the countdown matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        //just ignore
    }

    /**
     * Recording is stopped only here, so the duration given to the constructor is the longest a
     * recording can run.
     */
    @Override
    public void onFinish() {
        WLogger.i(TAG, "record finish");
        WeMediaManager.getInstance().stop(true);
        WLogger.i(TAG, "=================recordCtd end record======================");
    }
}
