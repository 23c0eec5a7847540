/*
 * Declares typed references to the complaint screen's back button, user bar and view pager, plus a
 * slot for its view model. A subclass fills the view fields once through the constructor and
 * handles the view model and rebinding. The fields are final, so each binding points at the same
 * views for its whole life.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbebex.module.chat.viewmodel.ComplaintViewModel;
import com.elbebex.module.core.widget.NoScrollViewPager;

public abstract class ActivityComplaintBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout userBar;
    @NonNull
    public final NoScrollViewPager viewContainer;
    /**
     * Not set by the constructor, so it stays null until something assigns a view model.
     */
    @Bindable
    public ComplaintViewModel mViewModel;

    public ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView back, LinearLayout userBar, NoScrollViewPager viewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.userBar = userBar;
        this.viewContainer = viewContainer;
    }
}
