/*
 * Runs when the wave animation ends after a successful retry upload and turns the reflect-mode
 * response into fragment state and a navigation. The response's code and message become errorCode
 * and errorMsg, while retry, sign, liveRate and similarity come from the result. Only a non-null
 * result with errorCode "0" calls navigateSuccess and returns; every other path falls through to
 * navigateFail under the server error domain.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

public class RetryUploadResultCallback implements DynamicWave.ResultCallback {
    public final ReflectModeRetryUploadCallback callback;
    public final GetFaceCompareResultReflectMode.GetResultReflectModeResponse response;

    public RetryUploadResultCallback(final ReflectModeRetryUploadCallback callback, final GetFaceCompareResultReflectMode.GetResultReflectModeResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onComplete() {
        if (response != null) {
            // Casting null gives null, so the null check below still works.
            final GetFaceCompareResultReflectMode.Result result = (GetFaceCompareResultReflectMode.Result) response.result;
            callback.fragment.errorCode = response.code;
            callback.fragment.errorMsg = response.msg;
            if (result != null) {
                WLogger.i(FaceLiveFragment.TAG, "Reflect Mode upload success! faceCode:" + callback.fragment.errorCode
                        + "; faceMsg:" + callback.fragment.errorMsg
                        + "; retry=" + result.retry);
                // A null retry keeps the fragment's earlier retryFlag.
                if (result.retry != null) {
                    callback.fragment.retryFlag = result.retry;
                }

                // Sign is stored before the code is checked, so after a non-zero code it still
                // holds the result's sign.
                callback.fragment.sign = result.sign;
                callback.fragment.liveRate = result.liveRate;
                callback.fragment.similarity = result.similarity;
                // Missing scores are replaced by a fixed placeholder text, so both fields are
                // non-null after this block.
                if (callback.fragment.liveRate == null) {
                    callback.fragment.liveRate = "分数为空";
                }
                if (callback.fragment.similarity == null) {
                    callback.fragment.similarity = "分数为空";
                }

                // A null code becomes 51200 with its own message; a non-zero code keeps the
                // server's code and message.
                if (callback.fragment.errorCode != null) {
                    if (callback.fragment.errorCode.equals("0")) {
                        WLogger.i(FaceLiveFragment.TAG, "Reflect Mode verify success! sign=" + result.sign);
                        FaceLiveFragment.navigateSuccess(callback.fragment, callback.source);
                        return;
                    } else {
                        WLogger.i(FaceLiveFragment.TAG, "Reflect Mode verify failed!");
                    }
                } else {
                    WLogger.e(FaceLiveFragment.TAG, "Reflect Mode upload failed! faceCode is null!");
                    callback.fragment.errorCode = "51200";
                    callback.fragment.errorMsg = "Reflect Mode upload failed! faceCode is null!";
                }
            } else {
                WLogger.i(FaceLiveFragment.TAG, "Reflect Mode upload failed,result is null！ baseResponse.code:" + response.code
                        + "; baseResponse.msg:" + response.msg);
                // errorCode keeps response.code here; only the message is rewritten and sign is
                // cleared.
                callback.fragment.errorMsg = "Reflect Mode upload failed，result is null! "
                        + "baseResponse.code=" + response.code
                        + "; baseResponse.msg=" + response.msg;
                callback.fragment.sign = null;
            }
        } else {
            WLogger.i(FaceLiveFragment.TAG, "Reflect Mode upload failed! baseResponse is null！");
            callback.fragment.errorCode = "51200";
            callback.fragment.errorMsg = "Reflect Mode upload failed! baseResponse is null！";
            callback.fragment.sign = null;
        }
        FaceLiveFragment.navigateFail(callback.fragment, "WBFaceErrorDomainCompareServer");
    }
}
