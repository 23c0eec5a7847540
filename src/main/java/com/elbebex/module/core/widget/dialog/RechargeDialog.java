/*
 * Shows a centered prompt dialog whose title, hint and confirm text depend on showType: 1 and 2
 * are purchase prompts and 3 is a video-ad prompt. onCreate inflates the layout, builds a
 * RechargeDialogViewModel with the same showType, and sets the texts through changUI. It then
 * observes the view model's uiActionEvent, using the context as the LifecycleOwner, and turns each
 * action into analytics events, navigation or a mode switch. The context must be a LifecycleOwner,
 * and in mode 3 also an Activity, because onCreate and the confirm branch cast it.
 */
package com.elbebex.module.core.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.elvishew.xlog.XLog;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.databinding.LayoutRechargeDialogBinding;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.viewmodel.RechargeDialogViewModel;

public class RechargeDialog extends Dialog {

    public LayoutRechargeDialogBinding rechargeDialogBinding;
    public RechargeDialogViewModel rechargeDialogViewModel;
    public Context context;
    /**
     * Mode selector. Values 1 to 3 pick a text set. Any other value keeps the layout's default
     * texts, logs the recharge close event on close and makes confirm only dismiss.
     */
    public int showType;
    /**
     * Passed to showAwardVideo only when confirm is pressed in mode 3. It stays null when the
     * two-argument constructor is used.
     */
    public String fromUhid;

    public RechargeDialog(@NonNull Context context, int showType) {
        super(context, R.style.dialog_theme_style);
        this.context = context;
        this.showType = showType;
    }

    public RechargeDialog(@NonNull Context context, int showType, String fromUhid) {
        super(context, R.style.dialog_theme_style);
        this.context = context;
        this.showType = showType;
        this.fromUhid = fromUhid;
    }

    /**
     * Reads rechargeDialogBinding, so it throws NullPointerException if called before onCreate has
     * inflated the binding. Only modes 1 and 3 log a show event; mode 2 logs none.
     */
    public final void changUI() {
        if (showType == 1) {
            rechargeDialogBinding.title.setText(R.string.purchase_prompt_title);
            rechargeDialogBinding.hint.setText(R.string.purchase_prompt_1);
            rechargeDialogBinding.confirmPurchase.setText(R.string.purchase_prompt_confirm_1);
            EventUtil.onEventExtra("st_recharge_pop_show", null);
        }else if (showType == 2) {
            rechargeDialogBinding.title.setText(R.string.purchase_prompt_title);
            rechargeDialogBinding.hint.setText(R.string.purchase_prompt_2);
            rechargeDialogBinding.confirmPurchase.setText(R.string.purchase_prompt_confirm_2);
        }else if (showType == 3) {
            rechargeDialogBinding.title.setText(R.string.watch_video_ad_title);
            rechargeDialogBinding.hint.setText(R.string.watch_video_ad_content);
            rechargeDialogBinding.confirmPurchase.setText(R.string.watch_video_ad_confirm);
            EventUtil.onEventExtra("st_video_pop_show", null);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rechargeDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_recharge_dialog, null, false);
        // The view model gets showType only at construction, so a later mode change must set both
        // this field and viewModel.showType, as action 1 does.
        rechargeDialogViewModel = new RechargeDialogViewModel(BaseApplication.mInstance, showType);
        rechargeDialogBinding.setViewModel(rechargeDialogViewModel);

        // Only video-ad mode asks the view model for the reward count.
        if (showType == 3) {
            rechargeDialogViewModel.getVideoRewardCount();
        }

        setContentView(rechargeDialogBinding.getRoot());
        changUI();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        WindowManager windowManager = getWindow().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Width is 80% of the screen width from JSONUtil.getScreenSize, truncated: a 1080 px
        // screen gives 864 px. Height keeps whatever the theme gives.
        params.width = (int) (JSONUtil.getScreenSize(context).x * 0.8);
        getWindow().setGravity(Gravity.CENTER);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn, without the
        // window's default background.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setAttributes(params);

        // The observer is tied to the context's lifecycle, not to the dialog's, so it stays
        // registered after dismiss until that owner is destroyed.
        rechargeDialogViewModel.uiActionEvent.observe((LifecycleOwner) context, new Observer() {
           @Override
           public void onChanged(@Nullable Object o) {
               // Dispatch uses the enum ordinal, so reordering RechargeDialogViewModel.UIAction
               // changes which branch runs. Ordinals other than 0, 1 and 2 are ignored.
               switch (((RechargeDialogViewModel.UIAction) o).ordinal()){
                   // close button
                   case 0:
                       if(showType == 3) {
                           EventUtil.onEventExtra("st_msg_video_pop_close_clk", null);
                       }else {
                           EventUtil.onEventExtra("st_msg_recharge_pop_close_clk", null);
                       }
                       dismiss();
                       break;
                   // confirm button
                   case 2:
                       // Mode 1 opens the recharge page without a click event, while mode 2 logs
                       // one.
                       if(showType == 1){
                           IntentUtil.gotoRechargeActivity(context);
                       }else if(showType == 2) {
                           IntentUtil.gotoRechargeActivity(context);
                           EventUtil.onEventExtra("st_msg_recharge_pop_rec_clk", null);
                       }else if(showType == 3) {
                           EventUtil.onEventExtra("st_msg_video_pop_wth_clk", null);
                           XLog.d("st_msg_video_pop_wth_clk");
                           // Casts context to Activity, which is needed to show the reward video.
                           rechargeDialogViewModel.showAwardVideo((Activity) context, fromUhid);
                       }
                       dismiss();
                       break;
                   // switch to the purchase prompt
                   case 1:
                       // Switches the open dialog to purchase mode 1 without dismissing it.
                       // changUI then shows the mode 1 texts and logs the recharge show event.
                       showType = 1;
                       rechargeDialogViewModel.showType.set(1);
                       changUI();
                       break;
               }
           }
        });
    }
}
