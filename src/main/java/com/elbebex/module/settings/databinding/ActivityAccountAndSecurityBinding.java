/*
 * Holds view references for an account-and-security layout, a divider and a WtTitleBar, plus a
 * bindable AccountAndSecurityViewModel; subclasses supply setViewModel, while getViewModel returns
 * whatever was last stored in mViewModel.
 */
package com.elbebex.module.settings.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.settings.viewmodel.AccountAndSecurityViewModel;

public abstract class ActivityAccountAndSecurityBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final WtTitleBar titleBar;
    @Bindable
    public AccountAndSecurityViewModel mViewModel;

    /**
     * The views arrive already looked up, and _localFieldCount is passed on to ViewDataBinding as
     * the number of observed fields.
     */
    public ActivityAccountAndSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, WtTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable AccountAndSecurityViewModel viewModel);

    @Nullable
    public AccountAndSecurityViewModel getViewModel() {
        return mViewModel;
    }
}
