package com.elbebex.module.core.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.core.viewmodel.RechargeDialogViewModel;

/**
 * Views of layout_recharge_dialog and its view model: close calls dismissDialog, the confirm
 * button clickBtn.
 */
public abstract class LayoutRechargeDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView hint;

    @NonNull
    public final Button confirmPurchase;

    @Bindable
    public RechargeDialogViewModel mViewModel;

    public LayoutRechargeDialogBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView close, TextView title, TextView hint, Button confirmPurchase) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.title = title;
        this.hint = hint;
        this.confirmPurchase = confirmPurchase;
    }

    public abstract void setViewModel(@Nullable RechargeDialogViewModel viewModel);

    @Nullable
    public RechargeDialogViewModel getViewModel() {
        return mViewModel;
    }
}
