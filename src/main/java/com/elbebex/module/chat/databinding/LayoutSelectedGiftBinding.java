/*
 * Abstract binding for a selected-gift view that holds one ImageView and a bindable image url. The
 * generated subclass implements setUrl to load that url into the view.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

public abstract class LayoutSelectedGiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView gift;
    @Bindable
    public String mUrl;

    public LayoutSelectedGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView gift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gift = gift;
    }
    public abstract void setUrl(@Nullable String url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }
}
