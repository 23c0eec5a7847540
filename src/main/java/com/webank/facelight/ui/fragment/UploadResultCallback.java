/*
 * Runs when the wave animation ends after a successful first upload and turns the reflect-mode
 * response into fragment state and a navigation. errorCode and errorMsg come from the response,
 * while retry, liveRate and similarity come from the result. Only a non-null result with errorCode
 * "0" stores the sign and calls navigateSuccess with the source; every other path ends in
 * navigateFail under the server error domain.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.normal.tools.WLogger;

public class UploadResultCallback implements DynamicWave.ResultCallback {
    public final ReflectModeUploadCallback callback;
    public final GetFaceCompareResultReflectMode.GetResultReflectModeResponse response;

    public UploadResultCallback(ReflectModeUploadCallback callback, GetFaceCompareResultReflectMode.GetResultReflectModeResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onComplete() {
        if (null != response) {
            // Casting a null result gives null, so the check below handles it.
            GetFaceCompareResultReflectMode.Result result = (GetFaceCompareResultReflectMode.Result) response.result;
            callback.fragment.errorCode = response.code;
            callback.fragment.errorMsg = response.msg;
            // This log runs before result is checked, so it also appears when result is null.
            WLogger.i(FaceLiveFragment.TAG, "Reflect Mode upload success! faceCode:" + callback.fragment.errorCode
                    + "; faceMsg:" + callback.fragment.errorMsg);

            if (null != result) {
                WLogger.i(FaceLiveFragment.TAG, "Reflect Mode upload success! retry=" + result.retry);
                // A null retry leaves the fragment's earlier retryFlag untouched.
                if (null != result.retry) {
                    callback.fragment.retryFlag = result.retry;
                }

                callback.fragment.liveRate = result.liveRate;
                callback.fragment.similarity = result.similarity;
                // Null scores become a fixed placeholder text, so both fields are non-null after
                // this block.
                if (null == callback.fragment.liveRate) {
                    callback.fragment.liveRate = "分数为空";
                }
                if (null == callback.fragment.similarity) {
                    callback.fragment.similarity = "分数为空";
                }

                if (null != callback.fragment.errorCode) {
                    if (callback.fragment.errorCode.equals("0")) {
                        WLogger.i(FaceLiveFragment.TAG, "Reflect Mode verify success! sign=" + result.sign);
                        // Sign is written only on success here; after a non-zero code it keeps
                        // whatever value it had before.
                        callback.fragment.sign = result.sign;
                        FaceLiveFragment.navigateSuccess(callback.fragment, callback.source);
                        return;
                    } else {
                        WLogger.i(FaceLiveFragment.TAG, "Reflect Mode verify failed!");
                    }
                } else {
                    // A null code becomes 51200 with its own message, so navigateFail has a code
                    // to report.
                    WLogger.e(FaceLiveFragment.TAG, "Reflect Mode upload failed! faceCode is null!");
                    callback.fragment.errorCode = "51200";
                    callback.fragment.errorMsg = "Reflect Mode upload failed! faceCode is null!";
                }
            } else {
                WLogger.i(FaceLiveFragment.TAG, "Reflect Mode upload failed,result is null！");
                // errorCode still holds response.code here; only the message is replaced and sign
                // is cleared.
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
