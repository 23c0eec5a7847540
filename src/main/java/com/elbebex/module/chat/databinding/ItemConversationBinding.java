/*
 * Holds the views of one conversation row and its two bindable variables, a
 * ConversationListViewModel and a V2TIMConversation. The constructor stores views already looked
 * up by a subclass. The subclass also implements the two abstract setters that fill mViewModel and
 * mConversation, which the getters return as is.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.chat.viewmodel.ConversationListViewModel;
import com.elbebex.module.core.widget.RoundCornerImageView;
import com.tencent.imsdk.v2.V2TIMConversation;

public abstract class ItemConversationBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ConstraintLayout layoutDate;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView nameIcon;
    @NonNull
    public final TextView textUnreadCount;
    @NonNull
    public final RoundCornerImageView userIcon;
    @Bindable
    public ConversationListViewModel mViewModel;
    /**
     * Both variable fields stay null until the matching setter runs, so getters may return null.
     */
    @Bindable
    public V2TIMConversation mConversation;
    /**
     * Does no view lookup itself; each argument is assigned once to its final field.
     */
    public ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, ImageView icon, ConstraintLayout layoutContent, ConstraintLayout layoutDate, TextView name, ImageView nameIcon, TextView textUnreadCount, RoundCornerImageView userIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.icon = icon;
        this.layoutContent = layoutContent;
        this.layoutDate = layoutDate;
        this.name = name;
        this.nameIcon = nameIcon;
        this.textUnreadCount = textUnreadCount;
        this.userIcon = userIcon;
    }
    /**
     * Left abstract so the layout's implementation decides which views each value reaches; both
     * setters take null.
     */
    public abstract void setViewModel(@Nullable ConversationListViewModel viewModel);
    public abstract void setConversation(@Nullable V2TIMConversation conversation);

    @Nullable
    public ConversationListViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public V2TIMConversation getConversation() {
        return mConversation;
    }
}
