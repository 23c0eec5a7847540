/*
 * Declares the seven complaint menu items, the title and the bindable ComplaintViewModel for a
 * complaint layout, and leaves setViewModel to a subclass that maps and wires the actual views.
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

public abstract class LayoutComplaint1Binding extends ViewDataBinding {

    /**
     * Kept here so getViewModel can return it; only the subclass's setViewModel assigns it and
     * schedules a rebind.
     */
    @Bindable
    public ComplaintViewModel mViewModel;

    /**
     * Receives views already cast from the mapped bindings array. _localFieldCount passes straight
     * to ViewDataBinding and sets the number of observable slots; LayoutComplaint1BindingImpl
     * passes 0.
     */
    public LayoutComplaint1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , WtMenuItem itemComplain1
        , WtMenuItem itemComplain2
        , WtMenuItem itemComplain3
        , WtMenuItem itemComplain4
        , WtMenuItem itemComplain5
        , WtMenuItem itemComplain6
        , WtMenuItem itemComplain7
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemComplain1 = itemComplain1;
        this.itemComplain2 = itemComplain2;
        this.itemComplain3 = itemComplain3;
        this.itemComplain4 = itemComplain4;
        this.itemComplain5 = itemComplain5;
        this.itemComplain6 = itemComplain6;
        this.itemComplain7 = itemComplain7;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable ComplaintViewModel ViewModel);

    @NonNull
    public final WtMenuItem itemComplain1;
    @NonNull
    public final WtMenuItem itemComplain2;
    @NonNull
    public final WtMenuItem itemComplain3;
    @NonNull
    public final WtMenuItem itemComplain4;
    @NonNull
    public final WtMenuItem itemComplain5;
    @NonNull
    public final WtMenuItem itemComplain6;
    @NonNull
    public final WtMenuItem itemComplain7;
    @NonNull
    public final TextView title;

    /**
     * Returns the last model given to setViewModel, or null before any.
     */
    @Nullable
    public ComplaintViewModel getViewModel() {
        return mViewModel;
    }
}
