/*
 * Declares the icon, name, price and root views of one gift item and its bindable ChatGift.
 * setGift is left to a subclass, and getGift returns the stored gift, null until set.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.bean.ChatGift;

public abstract class ItemGiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giftIcon;
    @NonNull
    public final TextView giftName;
    @NonNull
    public final TextView giftPrice;
    @NonNull
    public final LinearLayout rootView;
    @Bindable
    public ChatGift mGift;
    /**
     * _localFieldCount goes straight to ViewDataBinding; ItemGiftBindingImpl passes 0 since it
     * observes nothing inside the gift.
     */
    public ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView giftIcon, TextView giftName, TextView giftPrice, LinearLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftIcon = giftIcon;
        this.giftName = giftName;
        this.giftPrice = giftPrice;
        this.rootView = rootView;
    }
    public abstract void setGift(@Nullable ChatGift gift);

    @Nullable
    public ChatGift getGift() {
        return mGift;
    }
}
