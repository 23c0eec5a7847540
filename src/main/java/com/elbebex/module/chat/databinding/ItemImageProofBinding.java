/*
 * Declares two bindable variables for an image proof item, a url string and a ComplaintViewModel,
 * with no view fields. Subclasses implement the setters, and the getters return the stored values,
 * null until set.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbebex.module.chat.viewmodel.ComplaintViewModel;

public abstract class ItemImageProofBinding extends ViewDataBinding {
    @Bindable
    public String mUrl;
    @Bindable
    public ComplaintViewModel mViewModel;
    /**
     * With no view fields, only the root and slot count are passed on.
     */
    public ItemImageProofBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setUrl(@Nullable String url);
    public abstract void setViewModel(@Nullable ComplaintViewModel viewModel);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @Nullable
    public ComplaintViewModel getViewModel() {
        return mViewModel;
    }
}
