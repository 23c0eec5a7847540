/*
 * Shows a non-cancelable recharge dialog, 80% of the screen wide, for use during a call. It is
 * driven by VoiceRechargeDialogViewModel's uiActionEvent. onCreate fills the tip and button text
 * once from rechargeGoldBean, if the caller set one, and then observes the view model with the
 * context as the LifecycleOwner. Action 0 rejects the pending call and notifies the peer, action 1
 * opens the CallActivity pay-select dialog, and action 2 launches the recharge page by intent
 * action. The caller must set rechargeGoldBean and listener before the dialog is first shown or
 * used.
 */
package com.elbebex.module.core.widget.dialog;

import android.app.Dialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.elbebex.bean.RechargeGoldBean;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.chat.activity.CallActivity;
import com.elbebex.module.chat.datamodel.CallDataModel;
import com.elbebex.module.chat.im.call.TRTCCalling;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.databinding.LayoutVoiceRechargeDialogBinding;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.viewmodel.VoiceRechargeDialogViewModel;

/**
 * The listener must be a CallActivity.CallScreenListener, or the close and fixed-option branches throw
 * ClassCastException. With no listener, those branches only dismiss.
 */
public class VoiceRechargeDialog extends Dialog {

    public LayoutVoiceRechargeDialogBinding voiceRechargeDialogBinding;
    public VoiceRechargeDialogViewModel rechargeDialogViewModel;
    public Context context;
    /**
     * Read only in onCreate, so changes made after the first show do not refresh the views.
     */
    public RechargeGoldBean rechargeGoldBean;
    public OnBackListener listener;

    public VoiceRechargeDialog(@NonNull Context context) {
        super(context, R.style.dialog_theme_style);
        this.context = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        voiceRechargeDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_voice_recharge_dialog, null, false);
        rechargeDialogViewModel = new VoiceRechargeDialogViewModel(BaseApplication.mInstance);
        voiceRechargeDialogBinding.setViewModel(rechargeDialogViewModel);
        setCancelable(false);
        setContentView(voiceRechargeDialogBinding.getRoot());

        // With no bean, the tip and button text keep the layout's defaults.
        if (rechargeGoldBean != null) {
            // TextUtils.isEmpty treats null and "" alike, so either one hides the tip view.
            if (TextUtils.isEmpty(rechargeGoldBean.getTip())) {
                voiceRechargeDialogBinding.rechargeBtnTip.setVisibility(View.GONE);
            } else {
                voiceRechargeDialogBinding.rechargeBtnTip.setVisibility(View.VISIBLE);
                voiceRechargeDialogBinding.rechargeBtnTip.setText(rechargeGoldBean.getTip());
            }
            // Money is cast to int and so truncated: gold 100 with money 9.9 formats as 100 and 9.
            // String.format uses the default locale.
            voiceRechargeDialogBinding.btnContent.setText(String.format("(%d金币/%d元)", rechargeGoldBean.getGold(), (int) rechargeGoldBean.getMoney()));
        }

        WindowManager.LayoutParams params = getWindow().getAttributes();
        WindowManager windowManager = getWindow().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        params.width = (int) (JSONUtil.getScreenSize(context).x * 0.8);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setAttributes(params);

        // The observer lives with the context's lifecycle, not with the dialog's, and the cast
        // fails if context is not a LifecycleOwner.
        rechargeDialogViewModel.uiActionEvent.observe((LifecycleOwner) context, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Branches follow the UIAction ordinals 0 to 2, so reordering that enum remaps the
                // buttons. Other ordinals do nothing.
                switch (((VoiceRechargeDialogViewModel.UIAction) o).ordinal()) {
                    // close button: reject the pending call and notify the other side
                    case 0:
                        if(listener != null) {
                            CallActivity activity = ((CallActivity.CallScreenListener) listener).getActivity();
                            TRTCCalling calling = activity.mTRTCCalling;
                            // Finishing depends on a call object existing, but the message is sent
                            // either way, after lazily creating the data model when missing.
                            if (calling != null) {
                                calling.reject();
                                activity.finish();
                            }
                            if (activity.callDataModel == null) {
                                activity.callDataModel = new CallDataModel();
                            }
                            activity.callDataModel.sendCustomerMsg(activity.chatObjectId, ContentJobSchedulerHelper.getUHID(),
                                    "rechargeForCall");
                        }
                        dismiss();
                        break;
                    // fixed recharge option
                    case 1:
                        EventUtil.onEventExtra("st_call_rcg_pop_fixed_clk", null);
                        if (listener != null) {
                            ((CallActivity.CallScreenListener) listener).getActivity().showPaySelectDialog();
                        }
                        dismiss();
                        break;
                    // other amounts: open the recharge page
                    case 2:
                        EventUtil.onEventExtra("st_call_rcg_pop_other_clk", null);
                        // Unlike the other branches, this one does not use the listener, so it
                        // works when none is set. FLAG_ACTIVITY_MULTIPLE_TASK is added to the
                        // intent before launch.
                        Intent intent = IntentUtil.getIntent(context, "wtopic.intent.action.RECHARGE");
                        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        IntentUtil.gotoActivityWithAnim(context, intent);
                        dismiss();
                        break;
                }
            }
        });

        // The show event is logged in onCreate, after the observer has been registered.
        EventUtil.onEventExtra("st_call_rcg_pop_show", null);
    }

    /**
     * Empty interface that only types the listener field.
     */
    public interface OnBackListener {
    }
}
