/*
 * Runs when the wave animation ends after a failed first upload: sets errorCode 51100, builds
 * errorMsg from the network code and message, and calls navigateFail with the network error
 * domain.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.ui.component.DynamicWave;

public class UploadFailedCallback implements DynamicWave.ResultCallback {
    public final ReflectModeUploadCallback callback;
    public final int code;
    public final String msg;

    public UploadFailedCallback(ReflectModeUploadCallback callback, int code, String msg) {
        this.callback = callback;
        this.code = code;
        this.msg = msg;
    }

    @Override
    public void onComplete() {
        callback.fragment.errorCode = "51100";
        callback.fragment.errorMsg = "code=" + code + "msg=" + msg;
        FaceLiveFragment.navigateFail(callback.fragment, "WBFaceErrorDomainCompareNetwork");
    }
}
