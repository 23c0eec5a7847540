/*
 * Declares the views and bindable variables of a friend-list item layout. It holds seventeen view
 * references plus a MakeFriendsViewModel and a FriendInfoBean, and leaves the two setters to a
 * subclass. Callers reach the views through the public final fields and supply data through
 * setViewModel and setFriendInfo.
 */
package com.elbebex.module.topic.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Abstract, so a subclass must supply the binding logic and the two setters; the view references
 * are fixed at construction and are never reassigned.
 */
public abstract class ItemMakeFriendsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView friendsAudioSourceIcon;
    @NonNull
    public final android.widget.TextView friendsAudioSourceLength;
    @NonNull
    public final android.widget.TextView friendsDescription;
    @NonNull
    public final com.elbebex.module.core.widget.RoundCornerImageView friendsImage1;
    @NonNull
    public final com.elbebex.module.core.widget.RoundCornerImageView friendsImage2;
    @NonNull
    public final com.elbebex.module.core.widget.RoundCornerImageView friendsImage3;
    @NonNull
    public final android.widget.TextView friendsLabel1;
    @NonNull
    public final android.widget.TextView friendsLabel2;
    @NonNull
    public final android.widget.TextView friendsLabel3;
    @NonNull
    public final android.widget.TextView friendsName;
    @NonNull
    public final android.widget.ImageView friendsThumbnail;
    @NonNull
    public final android.view.View itemDivider;
    @NonNull
    public final android.widget.ImageView realNameCertificationIcon;
    @NonNull
    public final android.widget.ImageView realityCertificationIcon;
    @NonNull
    public final android.widget.LinearLayout sayHello;
    @NonNull
    public final android.widget.ImageView sayHelloIcon;
    @NonNull
    public final android.widget.TextView sayHelloText;
    @Bindable
    public com.elbebex.module.topic.viewmodel.MakeFriendsViewModel mViewModel;
    /**
     * Data for the single friend this item shows; like mViewModel, it starts as null.
     */
    @Bindable
    public com.elbebex.module.topic.model.FriendInfoBean mFriendInfo;

    /**
     * Takes each view already found in the inflated layout, in the order the caller passes them.
     * That order must match the parameter list exactly, because several neighbouring parameters
     * share a type, so a swap would compile and then wire the wrong view.
     */
    public ItemMakeFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView friendsAudioSourceIcon
        , android.widget.TextView friendsAudioSourceLength
        , android.widget.TextView friendsDescription
        , com.elbebex.module.core.widget.RoundCornerImageView friendsImage1
        , com.elbebex.module.core.widget.RoundCornerImageView friendsImage2
        , com.elbebex.module.core.widget.RoundCornerImageView friendsImage3
        , android.widget.TextView friendsLabel1
        , android.widget.TextView friendsLabel2
        , android.widget.TextView friendsLabel3
        , android.widget.TextView friendsName
        , android.widget.ImageView friendsThumbnail
        , android.view.View itemDivider
        , android.widget.ImageView realNameCertificationIcon
        , android.widget.ImageView realityCertificationIcon
        , android.widget.LinearLayout sayHello
        , android.widget.ImageView sayHelloIcon
        , android.widget.TextView sayHelloText
        ) {
        // _localFieldCount sets how many observables the binding can watch at once, and the base
        // class needs it before any registration.
        super(_bindingComponent, _root, _localFieldCount);
        this.friendsAudioSourceIcon = friendsAudioSourceIcon;
        this.friendsAudioSourceLength = friendsAudioSourceLength;
        this.friendsDescription = friendsDescription;
        this.friendsImage1 = friendsImage1;
        this.friendsImage2 = friendsImage2;
        this.friendsImage3 = friendsImage3;
        this.friendsLabel1 = friendsLabel1;
        this.friendsLabel2 = friendsLabel2;
        this.friendsLabel3 = friendsLabel3;
        this.friendsName = friendsName;
        this.friendsThumbnail = friendsThumbnail;
        this.itemDivider = itemDivider;
        this.realNameCertificationIcon = realNameCertificationIcon;
        this.realityCertificationIcon = realityCertificationIcon;
        this.sayHello = sayHello;
        this.sayHelloIcon = sayHelloIcon;
        this.sayHelloText = sayHelloText;
    }

    public abstract void setViewModel(@Nullable com.elbebex.module.topic.viewmodel.MakeFriendsViewModel viewModel);
    public abstract void setFriendInfo(@Nullable com.elbebex.module.topic.model.FriendInfoBean friendInfo);
}
