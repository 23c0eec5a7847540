/*
 * Declares typed references to every view of the new-chat screen layout, plus a slot for its view
 * model. A subclass fills them through the constructor and drives the binding. Each argument is
 * copied into the final field of the same name, in parameter order. A subclass must therefore pass
 * views in exactly this order. Swapping two arguments of the same type, such as two ImageViews,
 * still compiles but points each field at the wrong view.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.chat.viewmodel.NewChatViewModel;
import com.elbebex.module.core.widget.EmotionPanelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNewChatBinding extends ViewDataBinding {

    /**
     * Fields and constructor parameters both run in alphabetical order by name; keep the two in
     * step when adding or removing a view.
     */
    @NonNull
    public final Button audioInput;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView concern;
    @NonNull
    public final EmotionPanelView emojiPanel;
    @NonNull
    public final ConstraintLayout functionPanel;
    @NonNull
    public final ImageView iconCamera;
    @NonNull
    public final ImageView iconEmoji;
    @NonNull
    public final ImageView iconGift;
    @NonNull
    public final ImageView iconPhone;
    @NonNull
    public final ImageView iconPic;
    @NonNull
    public final ConstraintLayout layoutInput;
    @NonNull
    public final FrameLayout layoutInputSwitch;
    @NonNull
    public final LinearLayout layoutRelationLevel;
    @NonNull
    public final ConstraintLayout layoutUserTextInfo;
    @NonNull
    public final ImageView moreAction;
    @NonNull
    public final ImageView recordAudio;
    @NonNull
    public final ImageView recordText;
    /**
     * Despite its name, this is the RecyclerView itself; the SmartRefreshLayout pull-to-refresh
     * view is held separately in swipeChatContent.
     */
    @NonNull
    public final RecyclerView refreshChatContent;
    @NonNull
    public final ImageView send;
    /**
     * Pull-to-refresh container from the SmartRefresh library, distinct from the RecyclerView
     * above.
     */
    @NonNull
    public final SmartRefreshLayout swipeChatContent;
    @NonNull
    public final EditText textInput;
    @NonNull
    public final TextView textRelationLevel;
    @NonNull
    public final LinearLayout userBar;
    @NonNull
    public final TextView userDistance;
    @NonNull
    public final TextView userNick;
    @NonNull
    public final TextView userOnlineStatus;
    /**
     * Not assigned by this constructor, so it is null until a setter supplies a view model.
     */
    @Bindable
    public NewChatViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks; the complaint binding passes zero.
     */
    public ActivityNewChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button audioInput, ImageView back, TextView concern, EmotionPanelView emojiPanel,
                                  ConstraintLayout functionPanel, ImageView iconCamera, ImageView iconEmoji,
                                  ImageView iconGift, ImageView iconPhone, ImageView iconPic,
                                  ConstraintLayout layoutInput, FrameLayout layoutInputSwitch,
                                  LinearLayout layoutRelationLevel, ConstraintLayout layoutUserTextInfo,
                                  ImageView moreAction, ImageView recordAudio, ImageView recordText,
                                  RecyclerView refreshChatContent, ImageView send, SmartRefreshLayout swipeChatContent,
                                  EditText textInput, TextView textRelationLevel, LinearLayout userBar,
                                  TextView userDistance, TextView userNick, TextView userOnlineStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioInput = audioInput;
        this.back = back;
        this.concern = concern;
        this.emojiPanel = emojiPanel;
        this.functionPanel = functionPanel;
        this.iconCamera = iconCamera;
        this.iconEmoji = iconEmoji;
        this.iconGift = iconGift;
        this.iconPhone = iconPhone;
        this.iconPic = iconPic;
        this.layoutInput = layoutInput;
        this.layoutInputSwitch = layoutInputSwitch;
        this.layoutRelationLevel = layoutRelationLevel;
        this.layoutUserTextInfo = layoutUserTextInfo;
        this.moreAction = moreAction;
        this.recordAudio = recordAudio;
        this.recordText = recordText;
        this.refreshChatContent = refreshChatContent;
        this.send = send;
        this.swipeChatContent = swipeChatContent;
        this.textInput = textInput;
        this.textRelationLevel = textRelationLevel;
        this.userBar = userBar;
        this.userDistance = userDistance;
        this.userNick = userNick;
        this.userOnlineStatus = userOnlineStatus;
    }
}
