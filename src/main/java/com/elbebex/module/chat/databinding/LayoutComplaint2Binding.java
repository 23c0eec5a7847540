/*
 * Holds two complaint menu items, a title and the bindable ComplaintViewModel for a complaint
 * layout; a subclass supplies setViewModel and maps the views it passes to the constructor.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.elbebex.module.chat.viewmodel.ComplaintViewModel;
import com.elbebex.module.core.widget.WtMenuItem;

public abstract class LayoutComplaint2Binding extends ViewDataBinding {

    @Bindable
    public ComplaintViewModel mViewModel;

    /**
     * Stores views already cast from the bindings array; the local field count goes unchanged to
     * ViewDataBinding, and the implementation passes 0.
     */
    public LayoutComplaint2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , WtMenuItem itemComplain1
        , WtMenuItem itemComplain2
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemComplain1 = itemComplain1;
        this.itemComplain2 = itemComplain2;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable ComplaintViewModel ViewModel);

    @NonNull
    public final WtMenuItem itemComplain1;
    @NonNull
    public final WtMenuItem itemComplain2;
    @NonNull
    public final TextView title;

    @Nullable
    public ComplaintViewModel getViewModel() {
        return mViewModel;
    }
}
