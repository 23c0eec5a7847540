/*
 * Exposes the views of an account cancellation form, a reason EditText, a submit Button and a
 * title bar, and declares the bindable AccountCancellationViewModel that an implementation links
 * to them.
 */
package com.elbebex.module.settings.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.settings.viewmodel.AccountCancellationViewModel;

public abstract class ActivityAccountCancellationBinding extends ViewDataBinding {
    @NonNull
    public final EditText cancellationReason;
    @NonNull
    public final Button cancellationReasonSubmit;
    @NonNull
    public final WtTitleBar titleBar;
    @Bindable
    public AccountCancellationViewModel mViewModel;

    /**
     * ActivityAccountCancellationBindingImpl passes these three views from its bindings array at
     * slots 1, 2 and 3, in this parameter order.
     */
    public ActivityAccountCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText cancellationReason, Button cancellationReasonSubmit, WtTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancellationReason = cancellationReason;
        this.cancellationReasonSubmit = cancellationReasonSubmit;
        this.titleBar = titleBar;
    }

    /**
     * Implementations must store the model in mViewModel, since getViewModel reads only that
     * field.
     */
    public abstract void setViewModel(@Nullable AccountCancellationViewModel viewModel);

    @Nullable
    public AccountCancellationViewModel getViewModel() {
        return mViewModel;
    }
}
