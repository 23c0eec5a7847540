/*
 * Shows a non-cancelable dialog, 90% of the screen wide, with two buttons that act on the
 * CallActivity reached through the listener. The close button rejects the pending TRTCCalling
 * call, finishes the activity and sends a "rechargeForCall" custom message to the chat peer. The
 * action button logs a click and opens the activity's pay-select dialog. The caller must set
 * listener before a button is pressed; onCreate logs one show event.
 */
package com.elbebex.module.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.chat.activity.CallActivity;
import com.elbebex.module.chat.datamodel.CallDataModel;
import com.elbebex.module.chat.im.call.TRTCCalling;
import com.elbebex.module.core.R;
import com.elbebex.module.core.databinding.LayoutVoiceFirstRechargeDialogBinding;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;

/**
 * The listener must be a CallActivity.CallScreenListener, or both buttons throw ClassCastException. With no
 * listener, both buttons only dismiss.
 */
public class VoiceFirstRechargeDialog extends Dialog {

    public LayoutVoiceFirstRechargeDialogBinding dialogBinding;
    public Context context;
    /**
     * Public and assigned by the caller. OnBackListener declares no methods, so callers have to
     * cast it to reach getActivity.
     */
    public OnBackListener listener;

    public VoiceFirstRechargeDialog(@NonNull Context context) {
        super(context, R.style.dialog_theme_style);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_voice_first_recharge_dialog, null, false);
        setContentView(dialogBinding.getRoot());
        // Back press and outside touch do not close the dialog, so the two buttons are its only
        // exits.
        setCancelable(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        WindowManager windowManager = getWindow().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // With a 1080 px wide screen this gives 972 px.
        params.width = (int) (JSONUtil.getScreenSize(context).x * 0.9);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setAttributes(params);

        dialogBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    // reject the pending call and notify the other side
                    CallActivity activity = ((CallActivity.CallScreenListener) listener).getActivity();
                    TRTCCalling calling = activity.mTRTCCalling;
                    // The activity is finished only when a call object exists, but the custom
                    // message below is sent in either case.
                    if (calling != null) {
                        calling.reject();
                        activity.finish();
                    }
                    // Creates a CallDataModel when the activity has none, so the rejection message
                    // can still be sent.
                    if (activity.callDataModel == null) {
                        activity.callDataModel = new CallDataModel();
                    }
                    activity.callDataModel.sendCustomerMsg(activity.chatObjectId, ContentJobSchedulerHelper.getUHID(),
                            "rechargeForCall");
                }
                // Dismisses whether or not a listener was set.
                dismiss();
            }
        });

        dialogBinding.clickBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventUtil.onEventExtra("st_call_fristrcg_pop_btn_clk", null);
                if(listener != null) {
                    ((CallActivity.CallScreenListener) listener).getActivity().showPaySelectDialog();
                }
                dismiss();
            }
        });

        // Logged in onCreate, after the views and button handlers are set up.
        EventUtil.onEventExtra("st_call_fristrcg_pop_show", null);
    }

    /**
     * Empty interface that only serves as the listener's declared type.
     */
    public interface OnBackListener {
    }
}
