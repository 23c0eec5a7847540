/*
 * Holds the views of one close-friend row and two bindable variables. The views are avatar, name,
 * intro text, two certification icons, a relationship level label and an inner ConstraintLayout.
 * The variables are a CloseFriend record and the MyCloseFriendViewModel that handles taps.
 * ItemListBindingImpl turns the record's fields into text, visibility and images, and routes a tap
 * on the row to the view model along with the current record.
 */
package com.elbebex.module.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.pojo.CloseFriend;
import com.elbebex.viewmodel.MyCloseFriendViewModel;

public abstract class ItemListBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView realNameCertificationIcon;

  @NonNull
  public final ImageView realityCertificationIcon;

  @NonNull
  public final TextView textRelationshipLevel;

  @NonNull
  public final ImageView userIcon;

  /**
   * Source of all the row's displayed values. A null record shows empty texts, hidden icons and a
   * zero level.
   */
  @Bindable
  public CloseFriend mInfo;

  @Bindable
  public MyCloseFriendViewModel mViewModel;

  public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ConstraintLayout layoutContent, TextView name,
      ImageView realNameCertificationIcon, ImageView realityCertificationIcon,
      TextView textRelationshipLevel, ImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.layoutContent = layoutContent;
    this.name = name;
    this.realNameCertificationIcon = realNameCertificationIcon;
    this.realityCertificationIcon = realityCertificationIcon;
    this.textRelationshipLevel = textRelationshipLevel;
    this.userIcon = userIcon;
  }

  /**
   * Implementations mark the record dirty and request a rebind, which a direct write to mInfo does
   * not do.
   */
  public abstract void setInfo(@Nullable CloseFriend info);

  public abstract void setViewModel(@Nullable MyCloseFriendViewModel viewModel);

  @Nullable
  public CloseFriend getInfo() {
    return mInfo;
  }

  @Nullable
  public MyCloseFriendViewModel getViewModel() {
    return mViewModel;
  }
}
