/* Stand-in for the face SDK's entry point (com.webank.facelight.tools.WbCloudFaceVerifySdk): takes the order the app got
   from its backend, checks in with the face-check service stand-in and opens the face check (FaceVerifyActivity). */
package com.webank.facelight.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.mbank.wehttp2.WeOkHttp;

import stub.webank.FaceCheckService;

public class WbCloudFaceVerifySdk {

    /** Key of the InputData bundle entry. */
    public static final String INPUT_DATA = "inputData";

    public interface FaceVerifyLoginListener {
        void onLoginSuccess();

        void onLoginFailed(WbFaceError error);
    }

    public interface FaceVerifyResultListener {
        void onFinish(WbFaceVerifyResult result);
    }

    /** What the app hands in: the order and its signature from the app's backend. */
    public static class InputData implements java.io.Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final String keyLicence;

        public InputData(String faceId, String orderNo, String appId, String nonce, String userId,
                String sign, String keyLicence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.keyLicence = keyLicence;
        }
    }

    private static final WbCloudFaceVerifySdk instance = new WbCloudFaceVerifySdk();

    private InputData input;
    private FaceVerifyResultListener resultListener;
    private final WeOkHttp weOkHttp = new WeOkHttp();
    private boolean finishedVerify;
    private boolean lightSensor;
    private String picPath;
    private String videoPath;
    private int retryCount;

    public static WbCloudFaceVerifySdk getInstance() {
        return instance;
    }

    /** Checks the order in with the face-check service; the listener hears the answer. */
    public void initSdk(Context context, Bundle data, FaceVerifyLoginListener listener) {
        input = (InputData) data.getSerializable(INPUT_DATA);
        retryCount = 0;
        picPath = null;
        String refusal = input == null ? "缺少刷脸参数" : FaceCheckService.get().login(input);
        if (refusal == null) {
            listener.onLoginSuccess();
        } else {
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainLoginServer");
            error.setCode("42001");
            error.setDesc(refusal);
            error.setReason(refusal);
            listener.onLoginFailed(error);
        }
    }

    public void startWbFaceVerifySdk(Context context, FaceVerifyResultListener listener) {
        resultListener = listener;
        finishedVerify = false;
        Intent intent = new Intent(context, FaceVerifyActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public FaceVerifyResultListener getWbFaceVerifyResultListener() { return resultListener; }
    public String getOrderNo() { return input == null ? null : input.orderNo; }
    public String getFaceId() { return input == null ? null : input.faceId; }
    public WeOkHttp getWeOkHttp() { return weOkHttp; }

    public boolean isFinishedVerify() { return finishedVerify; }
    public void setIsFinishedVerify(boolean finished) { this.finishedVerify = finished; }
    public boolean isLightSensor() { return lightSensor; }
    public void setLightSensor(boolean has) { this.lightSensor = has; }
    public String getPicPath() { return picPath; }
    public void setPicPath(String path) { this.picPath = path; }
    public String getVideoPath() { return videoPath; }
    public void setVideoPath(String path) { this.videoPath = path; }
    public int getRetryCount() { return retryCount; }
    public void setRetryCount(int count) { this.retryCount = count; }

    /** Light (reflection) mode, against the photo the service holds for the order. */
    public String getCompareMode() { return FaceVerifyStatus.Mode.REFLECTION; }
    public String getCompareType() { return "idCard"; }
    public String getColorMode() { return "black"; }
    public int getUiType() { return 0; }
    public String getCustomerTipsLive() { return ""; }
    public String getCustomerTipsUpload() { return ""; }
    public String getLightDiffScore() { return "0"; }
    public String getYtModelLoc() { return null; }
    public String getSrcPhotoString() { return null; }
    public String getSrcPhotoType() { return null; }
    public boolean isHasUserInfo() { return true; }
    public boolean isCheckVideo() { return false; }
    public boolean isUploadVideo() { return false; }
    public boolean isDesensitizationMode() { return false; }
    public boolean isPlayVoice() { return false; }
    public boolean isShowFailPage() { return true; }
    public boolean isShowSuccessPage() { return true; }
}
