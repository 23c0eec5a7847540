package com.elbebex.module.core.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.core.viewmodel.VoiceRechargeDialogViewModel;

/**
 * Views of layout_voice_recharge_dialog and its view model: close calls dismissDialog, the fixed
 * offer clickBtn, "more" clickRechargeBtn.
 */
public abstract class LayoutVoiceRechargeDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final LinearLayout clickBtn;

    @NonNull
    public final TextView btnContent;

    @NonNull
    public final TextView rechargeBtnTip;

    @NonNull
    public final TextView rechargeBtn;

    @Bindable
    public VoiceRechargeDialogViewModel mViewModel;

    public LayoutVoiceRechargeDialogBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView closeBtn, LinearLayout clickBtn, TextView btnContent, TextView rechargeBtnTip,
            TextView rechargeBtn) {
        super(bindingComponent, root, localFieldCount);
        this.closeBtn = closeBtn;
        this.clickBtn = clickBtn;
        this.btnContent = btnContent;
        this.rechargeBtnTip = rechargeBtnTip;
        this.rechargeBtn = rechargeBtn;
    }

    public abstract void setViewModel(@Nullable VoiceRechargeDialogViewModel viewModel);

    @Nullable
    public VoiceRechargeDialogViewModel getViewModel() {
        return mViewModel;
    }
}
