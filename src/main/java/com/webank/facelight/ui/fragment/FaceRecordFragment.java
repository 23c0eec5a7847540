package com.webank.facelight.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.webank.facelight.R;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.CountDownTimer2;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.component.CommonDialog;
import com.webank.facelight.wbanalytics.WBAnalyticsService;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;

/**
 * Action-mode face page (compare mode ACT). Of this page the tree holds only its back-key
 * listener and its record timer (once BackKeyListener.2.java and RecordCountDownTimer.2.java,
 * which clashed with the light-mode classes of the same names); they stand here as its nested
 * classes. The page offers the cancel dialog on the back key and ends as a user cancel.
 */
public class FaceRecordFragment extends BaseFragment2 {

    public static final String TAG = "FaceRecordFragment";

    public WbCloudFaceVerifySdk sdk;
    public CommonDialog commonDialog;

    @Override
    public void initView() {
        sdk = WbCloudFaceVerifySdk.getInstance();
        contentLayout.setFocusableInTouchMode(true);
        contentLayout.requestFocus();
        contentLayout.setOnKeyListener(new BackKeyListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WLogger.d(TAG, "action mode page");
    }

    /**
     * Confirm ends the session as a user cancel (41000) and finishes the activity; cancel only
     * closes the dialog.
     */
    public static void showCancelDialog(final FaceRecordFragment fragment, final String reason) {
        if (fragment.getActivity() == null) {
            return;
        }
        if (fragment.commonDialog == null) {
            fragment.commonDialog = new CommonDialog(fragment.getActivity());
            fragment.commonDialog.title = fragment.getString(R.string.wbcf_cancle_title);
            fragment.commonDialog.message = fragment.getString(R.string.wbcf_cancle_text);
            fragment.commonDialog.positiveText = fragment.getString(R.string.wbcf_sure);
            fragment.commonDialog.negativeText = fragment.getString(R.string.wbcf_cancle);
        }
        fragment.commonDialog.listener = new CommonDialog.DialogButtonListener() {
            @Override
            public void onConfirm() {
                fragment.commonDialog.dismiss();
                fragment.sdk.setIsFinishedVerify(true);
                if (fragment.sdk.getWbFaceVerifyResultListener() != null) {
                    WbFaceVerifyResult result = new WbFaceVerifyResult();
                    result.setIsSuccess(false);
                    result.setOrderNo(fragment.sdk.getOrderNo());
                    WbFaceError error = new WbFaceError();
                    error.setDomain("WBFaceErrorDomainNativeProcess");
                    error.setCode("41000");
                    error.setDesc("用户取消");
                    error.setReason(reason);
                    result.setError(error);
                    fragment.sdk.getWbFaceVerifyResultListener().onFinish(result);
                }
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
            }

            @Override
            public void onCancel() {
                fragment.commonDialog.dismiss();
            }
        };
        if (!fragment.getActivity().isFinishing()) {
            fragment.commonDialog.show();
        }
    }

    /**
     * Acts on the back key only on key-up, so one press opens the cancel dialog once rather than on
     * both down and up.
     */
    public static class BackKeyListener implements View.OnKeyListener {

        public final FaceRecordFragment fragment;

        public BackKeyListener(final FaceRecordFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                WLogger.d("FaceRecordFragment", "KEYCODE_BACK");
                WBAnalyticsService.trackCustomKVEvent(fragment.getActivity().getApplicationContext(), "active_facepage_user_click_cancle", "手机返回键", null);
                FaceRecordFragment.showCancelDialog(fragment, "手机返回键：用户验证中取消");
            } else {
                // Other keys and the back key-down are left to the normal key handling.
                return false;
            }
            return true;
        }
    }

    /**
     * Times for record
     * Auto Finish if overtime
     */
    public static class RecordCountDownTimer extends CountDownTimer2 {

        private final static String TAG = "FaceRecordFragment";
        public final FaceRecordFragment fragment;

        public RecordCountDownTimer(final FaceRecordFragment fragment, long duration, long countDownInterval) {
            super(duration, countDownInterval);
            this.fragment = fragment;
        }

        /**
         * Ticks are ignored; only the end of the countdown matters.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //just ignore
        }

        /**
         * Recording is stopped only here, so the duration given to the constructor is the longest a
         * recording can run.
         */
        @Override
        public void onFinish() {
            WLogger.i(TAG, "record finish");
            WeMediaManager.getInstance().stop(true);
            WLogger.i(TAG, "=================recordCtd end record======================");
        }
    }
}
