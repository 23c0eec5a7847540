/*
 * Holds the views of a gift dialog and a bindable ChatGiftViewModel. The views are a close button,
 * a coin count label, two dividers, a ViewPager of gift pages with its WtPagerIndicator, a
 * recharge area and a title. The views are fixed at construction; only the view model changes
 * afterwards, through setViewModel.
 */
package com.elbebex.module.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.core.widget.WtPagerIndicator;
import com.elbebex.viewmodel.ChatGiftViewModel;

public abstract class DialogGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * Holds the gift pages. The indicator is a separate view, and nothing in this class links the
   * two.
   */
  @NonNull
  public final ViewPager giftViewPager;

  @NonNull
  public final WtPagerIndicator indicator;

  @NonNull
  public final LinearLayout rechargeView;

  @NonNull
  public final TextView textTitle;

  @Bindable
  public ChatGiftViewModel mViewModel;

  public DialogGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView coinCount, View divider, View divider1, ViewPager giftViewPager,
      WtPagerIndicator indicator, LinearLayout rechargeView, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.coinCount = coinCount;
    this.divider = divider;
    this.divider1 = divider1;
    this.giftViewPager = giftViewPager;
    this.indicator = indicator;
    this.rechargeView = rechargeView;
    this.textTitle = textTitle;
  }

  /**
   * Use this setter instead of assigning mViewModel. This base class does nothing when the field
   * is written directly.
   */
  public abstract void setViewModel(@Nullable ChatGiftViewModel viewModel);

  @Nullable
  public ChatGiftViewModel getViewModel() {
    return mViewModel;
  }
}
