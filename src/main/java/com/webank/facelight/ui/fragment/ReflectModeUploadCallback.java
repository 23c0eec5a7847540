/*
 * Network callback for the first upload of a reflect-mode comparison request; it follows the same
 * steps as ReflectModeRetryUploadCallback but hands over to UploadFailedCallback and
 * UploadResultCallback. Each outcome dismisses and clears the fragment's commonDialog and animates
 * the dynamic wave to 50 before the chosen callback decides how the fragment navigates.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.normal.tools.WLogger;

import java.io.IOException;

public class ReflectModeUploadCallback implements WeReq.Callback<GetFaceCompareResultReflectMode.GetResultReflectModeResponse> {
    public final FaceLiveFragment fragment;
    public final String source;

    public ReflectModeUploadCallback(FaceLiveFragment fragment, String source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public void onStart(WeReq req) {
    }

    @Override
    public void onFailed(WeReq req, WeReq.ErrType type, final int code, final String msg, IOException exception) {
        WLogger.e(FaceLiveFragment.TAG, "upload onfailed！" + msg);
        if (fragment.commonDialog != null) {
            fragment.commonDialog.dismiss();
            fragment.commonDialog = null;
        }
        // Navigation waits until the wave reaches 50 and onComplete runs; the code and message are
        // captured here for the error text.
        fragment.previewLayout.getDynamicWave().animateToProgress(50, new UploadFailedCallback(this, code, msg));
    }

    @Override
    public void onSuccess(WeReq req, final GetFaceCompareResultReflectMode.GetResultReflectModeResponse baseResponse) {
        WLogger.d(FaceLiveFragment.TAG, "upload onSuccess！");
        if (fragment.commonDialog != null) {
            fragment.commonDialog.dismiss();
            fragment.commonDialog = null;
        }
        fragment.previewLayout.getDynamicWave().animateToProgress(50, new UploadResultCallback(this, baseResponse));
    }

    @Override
    public void onFinish() {
    }
}
