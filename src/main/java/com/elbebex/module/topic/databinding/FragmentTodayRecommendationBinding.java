/*
 * Holds typed references to the today-recommendation layout's views together with its bindable
 * TodayRecommendationFriendsViewModel. The views include numbered sets of six checkboxes, six
 * recommendation images and six layouts, plus two columns, a close image, a title icon and two
 * linear layouts; the constructor hands the binding component, root and observable count to
 * ViewDataBinding and stores each view once.
 */
package com.elbebex.module.topic.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel;

/**
 * Abstract, so a subclass must supply the views and apply the view model to them.
 */
public abstract class FragmentTodayRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final CheckBox checkbox5;

  @NonNull
  public final CheckBox checkbox6;

  @NonNull
  public final ImageView closeTodayRecommendation;

  @NonNull
  public final ConstraintLayout column1;

  @NonNull
  public final ConstraintLayout column2;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final ConstraintLayout layout6;

  @NonNull
  public final ImageView recommendation1;

  @NonNull
  public final ImageView recommendation2;

  @NonNull
  public final ImageView recommendation3;

  @NonNull
  public final ImageView recommendation4;

  @NonNull
  public final ImageView recommendation5;

  @NonNull
  public final ImageView recommendation6;

  @NonNull
  public final LinearLayout refreshRecommendationLayout;

  @NonNull
  public final LinearLayout sayHelloLayout;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Not final, so the view model can be replaced after construction; null until assigned.
   */
  @Bindable
  public TodayRecommendationFriendsViewModel mViewModel;

  /**
   * Twenty-four views follow the three base-class arguments, in alphabetical order of field name;
   * many share a type, so a swapped pair would still compile and bind the wrong view.
   */
  public FragmentTodayRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox1, CheckBox checkbox2, CheckBox checkbox3,
      CheckBox checkbox4, CheckBox checkbox5, CheckBox checkbox6, ImageView closeTodayRecommendation,
      ConstraintLayout column1, ConstraintLayout column2, ConstraintLayout layout1,
      ConstraintLayout layout2, ConstraintLayout layout3, ConstraintLayout layout4,
      ConstraintLayout layout5, ConstraintLayout layout6, ImageView recommendation1,
      ImageView recommendation2, ImageView recommendation3, ImageView recommendation4,
      ImageView recommendation5, ImageView recommendation6,
      LinearLayout refreshRecommendationLayout, LinearLayout sayHelloLayout, ImageView titleIcon) {
    // The observable count is left to the caller; the base class sizes its listener registrations
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.checkbox5 = checkbox5;
    this.checkbox6 = checkbox6;
    this.closeTodayRecommendation = closeTodayRecommendation;
    this.column1 = column1;
    this.column2 = column2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.recommendation1 = recommendation1;
    this.recommendation2 = recommendation2;
    this.recommendation3 = recommendation3;
    this.recommendation4 = recommendation4;
    this.recommendation5 = recommendation5;
    this.recommendation6 = recommendation6;
    this.refreshRecommendationLayout = refreshRecommendationLayout;
    this.sayHelloLayout = sayHelloLayout;
    this.titleIcon = titleIcon;
  }
}
