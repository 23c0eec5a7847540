/*
 * Declares the base binding for a relationship prompt dialog layout. It holds final references to
 * its image views, two constraint guidelines, two linear layouts and several text views. It also
 * holds two bindable variables, an ObservableFloat and a NewChatViewModel. A subclass passes the
 * views to the constructor and implements both setters, while the getters here only return the
 * stored fields and trigger no rebind.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class DialogRelationshipPromptBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView chatObjectIcon;
    @NonNull
    public final android.support.constraint.Guideline guideline1;
    @NonNull
    public final android.support.constraint.Guideline guideline2;
    @NonNull
    public final android.widget.ImageView iconClose;
    @NonNull
    public final android.widget.LinearLayout linearLayout1;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.ImageView myselfIcon;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.TextView text6;
    @NonNull
    public final android.widget.TextView textRelationshipLevel;
    /**
     * Holds an ObservableFloat, whose value can change without this field being reassigned.
     */
    @Bindable
    public android.databinding.ObservableFloat mUnlockTextMessage;
    @Bindable
    public com.elbebex.module.chat.viewmodel.NewChatViewModel mViewModel;

    /**
     * Views are stored once, in the order passed; localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public DialogRelationshipPromptBinding(Object bindingComponent, android.view.View root_, int localFieldCount, android.widget.ImageView chatObjectIcon, android.support.constraint.Guideline guideline1, android.support.constraint.Guideline guideline2, android.widget.ImageView iconClose, android.widget.LinearLayout linearLayout1, android.widget.LinearLayout linearLayout2, android.widget.ImageView myselfIcon, android.widget.TextView text1, android.widget.TextView text2, android.widget.TextView text3, android.widget.TextView text6, android.widget.TextView textRelationshipLevel) {
        super(bindingComponent, root_, localFieldCount);
        this.chatObjectIcon = chatObjectIcon;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.iconClose = iconClose;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.myselfIcon = myselfIcon;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text6 = text6;
        this.textRelationshipLevel = textRelationshipLevel;
    }
    /**
     * Abstract, so the subclass decides how a new value marks the binding dirty; this class only
     * keeps the field and its getter.
     */
    public abstract void setUnlockTextMessage(@Nullable android.databinding.ObservableFloat UnlockTextMessage);

    public abstract void setViewModel(@Nullable com.elbebex.module.chat.viewmodel.NewChatViewModel ViewModel);

    /**
     * Returns the stored reference as is, which is null until a setter has run.
     */
    @Nullable
    public android.databinding.ObservableFloat getUnlockTextMessage() {
        return mUnlockTextMessage;
    }

    /**
     * Returns the view model last given to setViewModel, or null if none has been set.
     */
    @Nullable
    public com.elbebex.module.chat.viewmodel.NewChatViewModel getViewModel() {
        return mViewModel;
    }
}
