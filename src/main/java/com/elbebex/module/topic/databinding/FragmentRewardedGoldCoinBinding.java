/*
 * Holds typed references to the rewarded gold coin layout's seven views and its bindable
 * RewardedGoldCoinViewModel, so fragment code and the concrete subclass reach them directly. The
 * constructor hands the binding component, root and watched-observable count to ViewDataBinding
 * and stores each view in a final field.
 */
package com.elbebex.module.topic.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.topic.viewmodel.RewardedGoldCoinViewModel;

public abstract class FragmentRewardedGoldCoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final TextView goldCoinCount;

  @NonNull
  public final LinearLayout layoutGoldCoin;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView tvDesc;

  /**
   * Written by the subclass setter; null until then, and the subclass's click handler checks for
   * null.
   */
  @Bindable
  public RewardedGoldCoinViewModel mRewardedGoldCoinViewModel;

  /**
   * Several arguments share the TextView type, so the subclass must pass them in this exact order.
   */
  public FragmentRewardedGoldCoinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, Button buttonConfirm, TextView goldCoinCount,
      LinearLayout layoutGoldCoin, TextView title, TextView title1, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.buttonConfirm = buttonConfirm;
    this.goldCoinCount = goldCoinCount;
    this.layoutGoldCoin = layoutGoldCoin;
    this.title = title;
    this.title1 = title1;
    this.tvDesc = tvDesc;
  }
}
