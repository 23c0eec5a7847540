/*
 * Holds final references to the new-chat settings screen's views and a bindable
 * NewChatSettingViewModel field for a subclass to bind. The subclass passes each view into the
 * constructor, which stores it as given; this class has no setter or binding logic for the view
 * model.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;

import com.elbebex.module.core.widget.RoundCornerImageView;
import com.elbebex.module.core.widget.WtMenuItem;

public abstract class ActivityNewChatSettingBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final android.widget.TextView clearChatRecord;
  @NonNull
  public final WtMenuItem itemComplain;
  @NonNull
  public final WtMenuItem itemFixedAtTop;
  @NonNull
  public final WtMenuItem itemSetBlack;
  @NonNull
  public final android.widget.LinearLayout userBar;
  @NonNull
  public final RoundCornerImageView userIcon;
  @NonNull
  public final android.widget.LinearLayout userInfoLayout;
  @NonNull
  public final android.widget.TextView userIntroduction;
  @NonNull
  public final android.widget.TextView userName;
  @Bindable
  public com.elbebex.module.chat.viewmodel.NewChatSettingViewModel mViewModel;
  /**
   * _localFieldCount is how many observables the subclass may watch, passed straight to
   * ViewDataBinding.
   */
  public ActivityNewChatSettingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.ImageView back, android.widget.TextView clearChatRecord, WtMenuItem itemComplain
      , WtMenuItem itemFixedAtTop, WtMenuItem itemSetBlack, android.widget.LinearLayout userBar
      , RoundCornerImageView userIcon, android.widget.LinearLayout userInfoLayout, android.widget.TextView userIntroduction
      , android.widget.TextView userName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clearChatRecord = clearChatRecord;
    this.itemComplain = itemComplain;
    this.itemFixedAtTop = itemFixedAtTop;
    this.itemSetBlack = itemSetBlack;
    this.userBar = userBar;
    this.userIcon = userIcon;
    this.userInfoLayout = userInfoLayout;
    this.userIntroduction = userIntroduction;
    this.userName = userName;
  }
}
