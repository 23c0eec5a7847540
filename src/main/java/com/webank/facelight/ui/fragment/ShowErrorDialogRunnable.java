/*
 * Shows the fragment's error dialog for a failed verify, building it the first time with the given
 * title and message and "try again" and "no try" buttons. Confirm sends the status machine back to
 * preview. Cancel reports the error through the SDK's result listener, marks the verify finished
 * and closes the activity. The dialog lives in fragment.commonDialog, the state it shares with
 * those callbacks. Nothing is shown while the activity is missing or finishing.
 */
package com.webank.facelight.ui.fragment;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.webank.facelight.R;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.component.CommonDialog;
import com.webank.facelight.wbanalytics.WBAnalyticsService;

/**
 * A dialog still open from an earlier error is shown again without rebuilding, so its title,
 * message and actions stay; try again clears it, so a later error builds its own.
 */
public class ShowErrorDialogRunnable implements Runnable {

    public final FaceRecordFragment fragment;
    public final String title;
    public final String message;
    /**
     * Used on cancel twice: in the analytics value, joined with reason as "code,reason", and as
     * the WbFaceError code.
     */
    public final String code;
    public final String reason;
    /**
     * Read only as the error domain in the result reported on cancel.
     */
    public final String domain;

    public ShowErrorDialogRunnable(final FaceRecordFragment fragment, final String title, final String message, final String code, final String errorReason, final String errorDomain) {
        this.fragment = fragment;
        this.title = title;
        this.message = message;
        this.code = code;
        this.reason = errorReason;
        this.domain = errorDomain;
    }

    @Override
    public void run() {
        if (fragment.commonDialog == null) {

            // Without an activity no dialog can be built, so the run ends without showing
            // anything.
            if (fragment.getActivity() == null) {
                return;
            }

            // The loading dialog is closed so the error dialog does not stack on top of it.
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
                fragment.loadingDialog = null;
            }
            // 构建Dialog
            CommonDialog dialog = new CommonDialog(fragment.getActivity());
            dialog.title = title;
            dialog.message = message;
            dialog.confirmText = fragment.getStringRes(R.string.wbcf_try_again);
            dialog.cancelText = fragment.getStringRes(R.string.wbcf_no_try);
            fragment.commonDialog = dialog;
            fragment.commonDialog.getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
            fragment.commonDialog.listener = new CommonDialog.DialogButtonListener() {
                @Override
                public void onConfirm() {
                    if (fragment.commonDialog != null) {
                        fragment.commonDialog.dismiss();
                        fragment.commonDialog = null;
                    }
                    // Confirm returns to preview with isTryAgain set. commonDialog is cleared,
                    // so a later error builds a new dialog with its own details.
                    fragment.isTryAgain = true;
                    fragment.statusMachine.setStatus(FaceVerifyStatus.Status.PREVIEW);
                }

                @Override
                public void onCancel() {
                    // Unlike confirm, cancel leaves the field set; the steps below end the verify
                    // and finish the activity.
                    if (fragment.commonDialog != null) {
                        fragment.commonDialog.dismiss();
                    }

                    // Example: code "X" and reason "Y" are sent as the value "X,Y".
                    WBAnalyticsService.trackCustomKVEvent(fragment.getActivity().getApplicationContext(), "active_returnresult", code + "," + reason, null);

                    // Marked finished before the listener is called, so the SDK state is already
                    // final when onFinish runs.
                    fragment.sdk.setIsFinishedVerify(true);
                    if (fragment.sdk.getWbFaceVerifyResultListener() != null) {
                        // The result carries the SDK's order number and a null sign. Its error
                        // holds the domain, the code, the reason, and the dialog message as its
                        // description.
                        WbFaceVerifyResult wbFaceVerifyResult = GeneratedOutlineSupport.outline7(false);
                        wbFaceVerifyResult.setOrderNo(fragment.sdk.getOrderNo());
                        wbFaceVerifyResult.setSign(null);
                        WbFaceError wbFaceError = new WbFaceError();
                        wbFaceError.setDomain(domain);
                        wbFaceError.setCode(code);
                        wbFaceError.setDesc(message);
                        wbFaceError.setReason(reason);
                        wbFaceVerifyResult.setError(wbFaceError);
                        fragment.sdk.getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
                    }
                    // Checked again because the fragment may have lost its activity while the
                    // dialog was open.
                    if (fragment.getActivity() != null) {

                        fragment.getActivity().finish();
                    }

                }
            };
        }
        // Reached both right after building and when an earlier dialog is still held.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.commonDialog.show();
        }
    }
}
