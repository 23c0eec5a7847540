/*
 * Keeps the two views of the close-friends fragment, a RecyclerView inside a SmartRefreshLayout.
 * No bindable variables are declared here.
 */
package com.elbebex.module.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCloseFriendsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's root, which the implementation takes from slot 0.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshView;

  public FragmentCloseFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshView = smartRefreshView;
  }
}
