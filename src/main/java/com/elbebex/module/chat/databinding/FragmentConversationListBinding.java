/*
 * Declares the views of the conversation list screen, which are a RecyclerView, a refresh layout,
 * a notification frame, a title bar with a search icon, and the root, plus a bindable
 * ConversationListViewModel. The constructor only stores views already looked up by a subclass.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.chat.viewmodel.ConversationListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentConversationListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView conversationList;
    @NonNull
    public final FrameLayout layoutNotification;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout rootConversationList;
    @NonNull
    public final ImageView search;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout titleBackground;
    /**
     * Written by the subclass setter, which then calls notifyPropertyChanged so listeners on this
     * binding hear of the new value.
     */
    @Bindable
    public ConversationListViewModel mViewModel;
    /**
     * _localFieldCount, the number of observable slots the subclass registers, is passed straight
     * through.
     */
    public FragmentConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView conversationList, FrameLayout layoutNotification, SmartRefreshLayout refreshLayout, ConstraintLayout rootConversationList, ImageView search, TextView title, ConstraintLayout titleBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationList = conversationList;
        this.layoutNotification = layoutNotification;
        this.refreshLayout = refreshLayout;
        this.rootConversationList = rootConversationList;
        this.search = search;
        this.title = title;
        this.titleBackground = titleBackground;
    }
}
