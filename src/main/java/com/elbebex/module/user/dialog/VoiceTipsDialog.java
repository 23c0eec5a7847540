/*
 * Shows a bottom sheet before a voice call with another user, with the call price read from
 * preferences and a view model bound through data binding. onCreate inflates the binding, starts
 * an intimacy query for the target user and builds an observer for the view model's UI actions;
 * onStart attaches that observer and onStop detaches it. Depending on the action, the observer
 * dismisses, starts the call, routes to recharge or shows an unlock hint, logging a result event
 * on each failure path. A null target user closes the dialog before any of this is built.
 */
package com.elbebex.module.user.dialog;

import android.app.Dialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.datarepository.LocalPreferenceRepository;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.dialog.RechargeDialog;
import com.elbebex.module.user.R;
import com.elbebex.module.user.databinding.LayoutVoiceDialogBinding;
import com.elbebex.viewmodel.VoiceTipsDialogViewModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class VoiceTipsDialog extends Dialog {
    /**
     * Kept because the observer, the call intent and the follow-up dialogs all need it.
     */
    public Context context;
    public UserInfo mUser;
    public String scene;
    public LayoutVoiceDialogBinding mLayoutVoiceDialogBinding;
    public VoiceTipsDialogViewModel voiceTipsDialogViewModel;
    /**
     * Call price read from preferences in onCreate; the START_VOICE check compares the current
     * user's gold against it.
     */
    public int voiceGold;
    private Observer mUiActionObserver;

    public VoiceTipsDialog(@NonNull Context context, UserInfo mUser, String scene) {
        super(context, R.style.dialog_theme_style);
        this.context = context;
        this.mUser = mUser;
        this.scene = scene;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here leaves the binding, view model and observer null; onStart and onStop
        // check the observer first, so they skip the view model too.
        if (mUser == null) {
            dismiss();
            return;
        }
        mLayoutVoiceDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_voice_dialog, null, false);
        voiceTipsDialogViewModel = new VoiceTipsDialogViewModel(BaseApplication.mInstance);
        voiceTipsDialogViewModel.queryIntimacy(mUser.getUserId());
        mLayoutVoiceDialogBinding.setViewModel(voiceTipsDialogViewModel);
        setContentView(mLayoutVoiceDialogBinding.getRoot());
        voiceGold = LocalPreferenceRepository.getValue(BaseApplication.mInstance, "voiceConfigSp", "voiceGold", Integer.class);
        // The price is formatted into the wtuser_voice_gold string shown on the sheet.
        mLayoutVoiceDialogBinding.voiceGold.setText(String.format(context.getResources().getString(R.string.wtuser_voice_gold), voiceGold));
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setDimAmount(0.6f);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = JSONUtil.getScreenSize(getContext()).x;
        window.setAttributes(attr);

        // Requires the dialog's context to be a LifecycleOwner, or the cast in onStart throws. The
        // observer follows that owner's lifecycle while the dialog is started.
        mUiActionObserver = new Observer() {
            @Override
            public void onChanged(@Nullable Object uiAction) {
                // The cast assumes each posted value is a UIAction; actions without a case here do
                // nothing.
                VoiceTipsDialogViewModel.UIAction uiActionGet = (VoiceTipsDialogViewModel.UIAction) uiAction;
                switch (uiActionGet) {
                    case DISMISS_DIALOG:
                        dismiss();
                        break;
                    case START_VOICE:
                        // The call goes ahead when the current user has at least voiceGold gold or
                        // gender "0": with voiceGold 20, gold 15 and gender "1" leads to recharge,
                        // while gender "0" with 0 gold goes on. If the current user or its count
                        // info is missing, no branch runs and only the click log and dismissal
                        // below happen.
                        if (ContentJobSchedulerHelper.getCurtUser() != null && ContentJobSchedulerHelper.getCurtUser().getUserCountInfo() != null) {
                            if (ContentJobSchedulerHelper.getCurtUser().getUserCountInfo().getGold() >= voiceGold || ContentJobSchedulerHelper.getCurtUser().getGender().equals("0")) {
                                if (mUser != null) {
                                    // When offline, this logs a failed result, shows the network
                                    // toast and returns, which skips the call-click event below.
                                    if (!WtUtil.isNetworkConnected(context)) {
                                        JSONObject eventObject = new JSONObject();
                                        try {
                                            eventObject.put("result", "0");
                                            eventObject.put("reason", "网络问题");
                                        } catch (Exception e) {
                                        }
                                        EventUtil.onEventExtra("st_call_star_result", eventObject);
                                        JSONUtil.showNetErrorToast();
                                        dismiss();
                                        return;
                                    }
                                    // The call screen gets the target user as a one-element
                                    // recipient list, call_status 2 and the current user as
                                    // self_info.
                                    ArrayList<UserInfo> mRecipients = new ArrayList<>();
                                    mRecipients.add(mUser);
                                    Intent intent = IntentUtil.getIntent(context, "wtopic.intent.action.CHAT_CALL");
                                    intent.putExtra("call_status", 2);
                                    intent.putExtra("self_info", ContentJobSchedulerHelper.getCurtUser());
                                    intent.putExtra("user_model", mRecipients);
                                    IntentUtil.gotoActivity(context, intent, com.elbebex.module.core.R.anim.wtcore_call_in, com.elbebex.module.core.R.anim.wtcore_call_out);
                                } else {
                                    JSONObject eventObject = new JSONObject();
                                    try {
                                        eventObject.put("result", "0");
                                        eventObject.put("reason", "其他");
                                    } catch (Exception e) {
                                    }
                                    EventUtil.onEventExtra("st_call_star_result", eventObject);
                                }
                            } else {
                                JSONObject eventObject = new JSONObject();
                                try {
                                    eventObject.put("result", "0");
                                    eventObject.put("reason", "余额不足");
                                } catch (Exception e) {
                                }
                                EventUtil.onEventExtra("st_call_star_result", eventObject);
                                RechargeDialog mRechargeDialog = new RechargeDialog(context, 1);
                                mRechargeDialog.show();
                            }
                        }
                        // Every START_VOICE path except the offline return reaches this, so the
                        // click is logged and the dialog closed even when no call started.
                        EventUtil.onEventExtra("st_call_clk", EventUtil.getSceneExt(scene));
                        dismiss();
                        break;
                    case SHOW_INTIMACY:
                        JSONObject eventObject = new JSONObject();
                        try {
                            eventObject.put("result", "0");
                            eventObject.put("reason", "亲密度不够");
                        } catch (Exception e) {
                        }
                        EventUtil.onEventExtra("st_call_star_result", eventObject);
                        // The unlock threshold from preferences is put into the hint text as a
                        // string before the alert is shown and this dialog is dismissed.
                        float value = LocalPreferenceRepository.getValue(BaseApplication.mInstance, "unlockConfigSp", "unlockAudioMessage", Float.class);
                        WtAlertDialog hintDialog = new WtAlertDialog(context);
                        hintDialog.mTitle = "温馨提示";
                        hintDialog.mContent = context.getString(R.string.unlock_voice_call_hint, String.valueOf(value));
                        hintDialog.mButtonYes = "确定";
                        hintDialog.show();
                        dismiss();
                        break;
                }
            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The observer is checked first so the view model is not touched after the null-user
        // return; registering only when nothing observes yet stops a start without a stop from
        // adding it twice.
        if (mUiActionObserver != null && !voiceTipsDialogViewModel.uiActionEvent.hasObservers()) {
            voiceTipsDialogViewModel.uiActionEvent.observe((LifecycleOwner) context, mUiActionObserver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing on stop keeps actions from reaching a dialog that is not started; the next
        // onStart attaches it again.
        if (mUiActionObserver != null) {
            voiceTipsDialogViewModel.uiActionEvent.removeObserver(mUiActionObserver);
        }
    }
}
