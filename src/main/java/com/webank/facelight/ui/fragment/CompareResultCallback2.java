/*
 * Follows the same flow as CompareResultCallback, but posts UploadFailedAction2 or
 * UploadResultAction2 instead. Both outcomes close and clear the loading dialog before the action
 * is posted to the preview layout's UI handler with a delay argument of 50. onStart and onFinish
 * do nothing.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;

public class CompareResultCallback2 implements WeReq.Callback<GetFaceCompareResultMidMode.GetResultMidModeResponse> {

    public final FaceRecordFragment fragment;
    /**
     * Read by UploadResultAction2 only when the verify succeeds.
     */
    public final String reason;

    public CompareResultCallback2(final FaceRecordFragment fragment, final String reason) {
        this.fragment = fragment;
        this.reason = reason;
    }

    @Override
    public void onStart(WeReq req) {

    }

    @Override
    public void onFailed(WeReq weReq, WeReq.ErrType errType, int code, final String msg, IOException e) {
        // The field is cleared as well, so no other path tries to close the same dialog again.
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
            fragment.loadingDialog = null;
        }

        //upload live rate failed
        fragment.previewLayout.getUiHandler().postDelayed(50, new UploadFailedAction2(CompareResultCallback2.this, msg, code));
    }

    @Override
    public void onSuccess(WeReq weReq, final GetFaceCompareResultMidMode.GetResultMidModeResponse o) {
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
            fragment.loadingDialog = null;
        }


        //upload live rate result;
        //更新返回结果
        fragment.previewLayout.getUiHandler().postDelayed(50, new UploadResultAction2(CompareResultCallback2.this, o));

    }

    @Override
    public void onFinish() {

    }
}
