/*
 * Abstract binding for a gift page that holds its GridView and a bindable gift list. The generated
 * subclass implements setGiftList, which stores the list and schedules an adapter update.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;

import com.elbebex.bean.ChatGift;

import java.util.ArrayList;

public abstract class LayoutGiftPageBinding extends ViewDataBinding {
    @NonNull
    public final GridView giftPage;
    /**
     * Read back as is by getGiftList, so it is null until a list is set.
     */
    @Bindable
    public ArrayList<ChatGift> mGiftList;

    public LayoutGiftPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridView giftPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftPage = giftPage;
    }
    public abstract void setGiftList(@Nullable ArrayList<ChatGift> giftList);

    @Nullable
    public ArrayList<ChatGift> getGiftList() {
        return mGiftList;
    }
}
