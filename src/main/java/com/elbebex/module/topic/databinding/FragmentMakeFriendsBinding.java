/*
 * Holds typed references to the make-friends layout's views together with the bindable
 * MakeFriendsViewModel, so fragment code and the concrete subclass can reach each view without
 * lookups. A subclass supplies every view to the constructor, which hands the binding component,
 * root view and count of watched observables to ViewDataBinding and stores each reference once in
 * a final field.
 */
package com.elbebex.module.topic.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.topic.viewmodel.MakeFriendsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMakeFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authentication;

  @NonNull
  public final View authenticationRedDot;

  @NonNull
  public final RecyclerView friendsList;

  @NonNull
  public final View guideMaskLayerBackground;

  @NonNull
  public final ImageView layerAuthenticationIcon;

  @NonNull
  public final View layerAuthenticationRing;

  @NonNull
  public final ImageView layerAuthenticationTips;

  @NonNull
  public final LinearLayout loadingProgress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootFriendsList;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBackground;

  /**
   * Current view model; null until setViewModel in the subclass assigns it, and every reader there
   * checks for null first.
   */
  @Bindable
  public MakeFriendsViewModel mViewModel;

  /**
   * The subclass passes the views in the order it casts them from its mapped view array; several
   * share a type, so a swapped pair would compile and bind the wrong view.
   */
  public FragmentMakeFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authentication, View authenticationRedDot, RecyclerView friendsList,
      View guideMaskLayerBackground, ImageView layerAuthenticationIcon,
      View layerAuthenticationRing, ImageView layerAuthenticationTips, LinearLayout loadingProgress,
      SmartRefreshLayout refreshLayout, ConstraintLayout rootFriendsList, TextView title,
      ConstraintLayout titleBackground) {
    // _localFieldCount sizes the base class's table of observable registrations; the subclass
    // passes 3, one per observable it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.authentication = authentication;
    this.authenticationRedDot = authenticationRedDot;
    this.friendsList = friendsList;
    this.guideMaskLayerBackground = guideMaskLayerBackground;
    this.layerAuthenticationIcon = layerAuthenticationIcon;
    this.layerAuthenticationRing = layerAuthenticationRing;
    this.layerAuthenticationTips = layerAuthenticationTips;
    this.loadingProgress = loadingProgress;
    this.refreshLayout = refreshLayout;
    this.rootFriendsList = rootFriendsList;
    this.title = title;
    this.titleBackground = titleBackground;
  }
}
