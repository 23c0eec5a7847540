/*
 * Network callback for the retry upload of a reflect-mode comparison request. Both outcomes first
 * dismiss and clear the fragment's commonDialog, then animate the dynamic wave to 50 and hand over
 * to a DynamicWave callback: RetryUploadFailedCallback with the error code and message, or
 * RetryUploadResultCallback with the response. The source string is passed to navigateSuccess when
 * the result reports success.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.normal.tools.WLogger;

import java.io.IOException;

public class ReflectModeRetryUploadCallback implements WeReq.Callback<GetFaceCompareResultReflectMode.GetResultReflectModeResponse> {
    public final FaceLiveFragment fragment;
    public final String source;

    public ReflectModeRetryUploadCallback(FaceLiveFragment fragment, String source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public void onStart(WeReq req) {
    }

    @Override
    public void onFailed(WeReq req, WeReq.ErrType type, final int code, final String msg, IOException exception) {
        WLogger.e(FaceLiveFragment.TAG, "upload onFailed！" + msg);
        // The null check lets the callback run when no dialog is showing; clearing the field stops
        // a second dismiss.
        if (fragment.commonDialog != null) {
            fragment.commonDialog.dismiss();
            fragment.commonDialog = null;
        }
        fragment.previewLayout.getDynamicWave().animateToProgress(50, new RetryUploadFailedCallback(this, code, msg));
    }

    @Override
    public void onSuccess(WeReq req, final GetFaceCompareResultReflectMode.GetResultReflectModeResponse baseResponse) {
        WLogger.d(FaceLiveFragment.TAG, "upload onSuccess");
        if (fragment.commonDialog != null) {
            fragment.commonDialog.dismiss();
            fragment.commonDialog = null;
        }
        fragment.previewLayout.getDynamicWave().animateToProgress(50, new RetryUploadResultCallback(this, baseResponse));
    }

    @Override
    public void onFinish() {
    }
}
