/*
 * Handles the response of the face compare result request. On success or failure it first
 * dismisses and clears the fragment's loading dialog. It then posts an action to the preview
 * layout's UI handler with a delay argument of 50: UploadFailedAction records a failure, and
 * UploadResultAction interprets the response. The reason given here is read only by the result
 * action, on success.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;

public class CompareResultCallback implements WeReq.Callback<GetFaceCompareResultMidMode.GetResultMidModeResponse> {

    public final FaceRecordFragment fragment;
    /**
     * Passed on to navigateSuccess when the server code is "0".
     */
    public final String reason;

    public CompareResultCallback(final FaceRecordFragment fragment, final String reason) {
        this.fragment = fragment;
        this.reason = reason;
    }

    @Override
    public void onStart(WeReq weReq) {
        // nothing to do
    }

    @Override
    public void onFailed(WeReq weReq, WeReq.ErrType errType, int code, final String msg, IOException e) {

        // Setting the field to null after dismissing means a later path sees no dialog and skips
        // the dismiss.
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
            fragment.loadingDialog = null;
        }

        //upload live rate failed
        fragment.previewLayout.getUiHandler().postDelayed(50, new UploadFailedAction(CompareResultCallback.this, msg, code));
    }

    @Override
    public void onSuccess(final WeReq weReq, final GetFaceCompareResultMidMode.GetResultMidModeResponse midModeResponse) {
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
            fragment.loadingDialog = null;
        }


        //upload live rate result;
        //更新返回结果
        fragment.previewLayout.getUiHandler().postDelayed(50, new UploadResultAction(CompareResultCallback.this, midModeResponse));

    }

    @Override
    public void onFinish() {
        //just ignore
    }
}
