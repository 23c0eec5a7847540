/*
 * Follows state changes of the preview mask sequence. When the activity is present and not
 * finishing, each change is copied to the fragment's camera state, previewState and the preview
 * thread. State 2 ends the live pass: it hides the mask, stops recording, cancels the live timer
 * and sends message 2 to the preview handler. It then switches tips and colours for the upload
 * step, starts the scan animation, and moves the status machine to UPLOAD if uploads are ready.
 */
package com.webank.facelight.ui.fragment;

import android.view.View;

import com.tencent.youtufacelive.listeners.IYTMaskStateListener;
import com.webank.facelight.R;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;

class PreviewMaskStateListener implements IYTMaskStateListener {
    final FaceLiveFragment fragment;

    PreviewMaskStateListener(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(int state) {
        if (fragment.getActivity() == null) {
            WLogger.d(fragment.TAG, "mPreviewMask onStateChanged getActivity is null");
            return;
        }
        if (fragment.getActivity().isFinishing()) {
            WLogger.d(fragment.TAG, "mPreviewMask onStateChanged Activity is finishing!");
            return;
        }
        WLogger.e(fragment.TAG, "onStateChanged state=" + state);
        FaceLiveFragment.setCameraState(fragment, state);
        fragment.previewState = state;
        // previewState is updated before this check, so the fragment holds the new state even when
        // the preview thread is null.
        if (fragment.previewThread == null) {
            return;
        }
        fragment.previewThread.setState(state);
        switch (state) {
            case 2:
                WLogger.d(fragment.TAG, "IYTMaskStateListener.STATE_END!");
                fragment.previewMask.setVisibility(View.GONE);
                fragment.headBorderView.setBorderColor(fragment.getColorRes(R.color.wbcf_initial_border));
                // stop(true) marks a normal finish; NoFaceDetectListener passes false when it
                // discards a pass.
                if (FaceVerifyConfig.getInstance().useMediaCodec()) {
                    WeMediaManager.getInstance().stop(true);
                }
                if (fragment.faceLiveTimer != null) {
                    fragment.faceLiveTimer.cancel();
                    fragment.faceLiveTimer = null;
                }
                // Without a handler, the tip switch, animation and upload transition are all
                // skipped, and the state stays at 2.
                if (fragment.previewHandler == null) {
                    WLogger.e(fragment.TAG, "mPrviewHandler = null!");
                    break;
                } else {
                    // Once previewState is 2, FramePreviewCallback also stops posting frames to
                    // this handler.
                    fragment.previewHandler.sendEmptyMessage(2);
                    fragment.isRecordReady = true;
                    fragment.tipTextView.setText(R.string.wbcf_verify);
                    fragment.customerTipView.setText(fragment.sdk.getCustomerTipsUpload());
                    fragment.headBorderView.setBorderColor(fragment.getColorRes(R.color.wbcf_initial_border));
                    if (fragment.sdk.getColorMode().equals("white")) {
                        fragment.tipTextView.setTextColor(fragment.getColorRes(R.color.wbcf_black_text));
                        fragment.customerTipView.setTextColor(fragment.getColorRes(R.color.wbcf_black_text));
                    } else {
                        fragment.tipTextView.setTextColor(fragment.getColorRes(R.color.wbcf_white));
                        fragment.customerTipView.setTextColor(fragment.getColorRes(R.color.wbcf_white));
                    }
                    fragment.previewLayout.getAnimView().setVisibility(View.VISIBLE);
                    // The animation height runs from the gap below the border down to the border's
                    // own height; top is only logged. Example: layout bottom 1800, border bottom
                    // 1000 and border height 700 give init 800 and end 700.
                    float top = (float) fragment.previewLayout.getTop();
                    float borderBottom = fragment.headBorderView.getBorderRect().bottom;
                    float height = (float) fragment.headBorderView.getBorderRect().height();
                    float bottom = ((float) fragment.previewLayout.getBottom()) - borderBottom;
                    WLogger.d(fragment.TAG, "top=" + top + ";bottom=" + borderBottom + ";height=" + height + ";init=" + bottom + ";end =" + height);
                    fragment.previewLayout.getAnimView().setInitHeight(bottom);
                    fragment.previewLayout.getAnimView().setEndHeight(height);
                    fragment.previewLayout.getAnimView().startAnim(1000, 0.6f);
                    // UPLOAD is entered only when isUploadReady returns true; otherwise the status
                    // machine is left as it is.
                    if (FaceLiveFragment.isUploadReady(fragment)) {
                        WLogger.d(fragment.TAG, "face live end go to upload");
                        fragment.statusMachine.setState(FaceVerifyStatus.State.UPLOAD);
                        return;
                    }
                    return;
                }
            default:
                return;
        }
    }
}
