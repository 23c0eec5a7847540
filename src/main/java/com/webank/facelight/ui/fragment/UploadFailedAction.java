/*
 * Records that the compare request failed and ends the verify as failed. It stores the fixed face
 * code 51100 and a message built from the request's code and text. It copies both, with the
 * current retry flag, into the result bundle, then calls failWithDomain with the compare network
 * domain.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

public class UploadFailedAction implements DynamicWave.ResultCallback {

    public final CompareResultCallback owner;
    public final String message;
    public final int code;

    public UploadFailedAction(final CompareResultCallback owner, final String msg, int code) {
        this.owner = owner;
        this.message = msg;
        this.code = code;
    }

    @Override
    public void onUploadResult() {
        WLogger.w("FaceRecordFragment", "upload failed！" + message);
        owner.fragment.faceCode = "51100";
        // Example: code 400 and message "timeout" give "code=400,msg=timeout".
        owner.fragment.faceMsg = "code=" + code + ",msg=" + message;
        owner.fragment.resultBundle.putString("faceCode", owner.fragment.faceCode);
        owner.fragment.resultBundle.putString("faceMsg", owner.fragment.faceMsg);
        // retry is whatever value the fragment already held; nothing on this path sets it.
        owner.fragment.resultBundle.putString("isRetry", owner.fragment.retry);
        FaceRecordFragment.failWithDomain(owner.fragment, "WBFaceErrorDomainCompareNetwork");
    }
}
