/*
 * Records a failed compare request for CompareResultCallback2 and ends the verify as failed. It
 * sets face code 51100, builds the message from the request's code and text, and copies both plus
 * the retry flag into the result bundle. It then calls failWithDomain with the compare network
 * domain.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

public class UploadFailedAction2 implements DynamicWave.ResultCallback {

    public final CompareResultCallback2 owner;
    public final String message;
    public final int code;

    public UploadFailedAction2(final CompareResultCallback2 owner, final String msg, int code) {
        this.owner = owner;
        this.message = msg;
        this.code = code;
    }

    @Override
    public void onUploadResult() {
        WLogger.w("FaceRecordFragment", "upload failed！" + message);
        owner.fragment.faceCode = "51100";
        // Example: code 500 and message "error" give "code=500,msg=error".
        owner.fragment.faceMsg = "code=" + code + ",msg=" + message;
        owner.fragment.resultBundle.putString("faceCode", owner.fragment.faceCode);
        owner.fragment.resultBundle.putString("faceMsg", owner.fragment.faceMsg);
        // The retry flag is left as the fragment had it; this path never updates it.
        owner.fragment.resultBundle.putString("isRetry", owner.fragment.retry);
        FaceRecordFragment.failWithDomain(owner.fragment, "WBFaceErrorDomainCompareNetwork");
    }
}
