/*
 * Abstract binding for a purchase dialog that exposes its five views as final fields and holds the
 * NewChatViewModel variable. The generated subclass implements setViewModel.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.chat.viewmodel.NewChatViewModel;

public abstract class LayoutPurchaseDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final Button confirmPurchase;
    @NonNull
    public final TextView hint;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView title;
    /**
     * Read by the subclass's click callbacks at the moment of each click, so a new value takes
     * effect on the next click without any view update.
     */
    @Bindable
    public NewChatViewModel mViewModel;

    public LayoutPurchaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close, Button confirmPurchase, TextView hint, ConstraintLayout layout,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.confirmPurchase = confirmPurchase;
        this.hint = hint;
        this.layout = layout;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable NewChatViewModel viewModel);

    @Nullable
    public NewChatViewModel getViewModel() {
        return mViewModel;
    }
}
