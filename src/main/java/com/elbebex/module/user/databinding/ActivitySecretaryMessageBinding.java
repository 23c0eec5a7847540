/*
 * Holds direct references to the views of a screen with a back image, a left title, a
 * pull-to-refresh container and a list, plus the bindable SecretaryMessageViewModel variable. The
 * views are fixed once the constructor runs, and a subclass does the binding work.
 */
package com.elbebex.module.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.viewmodel.SecretaryMessageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySecretaryMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshView;

  /**
   * Changed through the subclass's setViewModel, which also raises a dirty bit and requests a
   * rebind. A direct write to this field does neither.
   */
  @Bindable
  public SecretaryMessageViewModel mViewModel;

  public ActivitySecretaryMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView leftTitle, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.leftTitle = leftTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshView = smartRefreshView;
  }
}
