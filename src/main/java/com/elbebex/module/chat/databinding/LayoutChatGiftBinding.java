/*
 * Declares the views of the chat gift panel: a close icon, a coin count, two dividers, a ViewPager
 * of gift pages with a WtPagerIndicator, and a title. It also holds a bindable NewChatViewModel.
 * setViewModel is left to a subclass, and getViewModel returns the stored value, null until set.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.chat.viewmodel.NewChatViewModel;
import com.elbebex.module.core.widget.WtPagerIndicator;

public abstract class LayoutChatGiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView coinCount;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider1;
    @NonNull
    public final ViewPager giftViewPager;
    @NonNull
    public final WtPagerIndicator indicator;
    @NonNull
    public final TextView textTitle;
    @Bindable
    public NewChatViewModel mViewModel;
    /**
     * Each view argument goes into a final field, so these views stay fixed for the life of the
     * binding.
     */
    public LayoutChatGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView coinCount, View divider, View divider1, ViewPager giftViewPager, WtPagerIndicator indicator, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.coinCount = coinCount;
        this.divider = divider;
        this.divider1 = divider1;
        this.giftViewPager = giftViewPager;
        this.indicator = indicator;
        this.textTitle = textTitle;
    }
    public abstract void setViewModel(@Nullable NewChatViewModel viewModel);

    @Nullable
    public NewChatViewModel getViewModel() {
        return mViewModel;
    }
}
