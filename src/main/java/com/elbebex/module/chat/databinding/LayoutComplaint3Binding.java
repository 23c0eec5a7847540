/*
 * Declares the views of a third complaint layout and the bindable ComplaintViewModel. These are an
 * EditText with its title TextView, the inputContentCount and numSelected TextViews, an image
 * RecyclerView, a divider and a title. The constructor only stores the views it is handed, and a
 * subclass must implement setViewModel.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbebex.module.chat.viewmodel.ComplaintViewModel;

public abstract class LayoutComplaint3Binding extends ViewDataBinding {

    @Bindable
    public ComplaintViewModel mViewModel;

    public LayoutComplaint3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText complaintContent
        , TextView contentTitle
        , View divider
        , TextView inputContentCount
        , TextView numSelected
        , RecyclerView recyclerViewImage
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.complaintContent = complaintContent;
        this.contentTitle = contentTitle;
        this.divider = divider;
        this.inputContentCount = inputContentCount;
        this.numSelected = numSelected;
        this.recyclerViewImage = recyclerViewImage;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable ComplaintViewModel ViewModel);

    @NonNull
    public final EditText complaintContent;
    @NonNull
    public final TextView contentTitle;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView inputContentCount;
    @NonNull
    public final TextView numSelected;
    @NonNull
    public final RecyclerView recyclerViewImage;
    @NonNull
    public final TextView title;

    /**
     * Returns the last model given to setViewModel, or null if none has been set.
     */
    @Nullable
    public ComplaintViewModel getViewModel() {
        return mViewModel;
    }
}
