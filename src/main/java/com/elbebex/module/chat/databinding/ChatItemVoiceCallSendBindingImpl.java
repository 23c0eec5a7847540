/*
 * Binds a sent voice-call chat row from a V2TIMMessage, its index and a NewChatViewModel, using
 * the view model's current user for the thumbnail. Setters mark dirty bits and request a rebind,
 * and executeBindings clears the bits and refreshes only the views whose masks they hit. No field
 * is observed, so only setters and invalidateAll cause rebinds. Clicks on the row and thumbnail
 * are forwarded to the view model through _internalCallbackOnClick.
 */
package com.elbebex.module.chat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbebex.module.chat.R;

public class ChatItemVoiceCallSendBindingImpl extends ChatItemVoiceCallSendBinding implements com.elbebex.module.chat.generated.callback.OnClickListener.Listener {

    /**
     * These two views have ids but no expressions, so mapBindings places them at slots 4 and 5,
     * after the root and the three bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_container, 4);
        sViewsWithIds.put(R.id.voice_call_icon, 5);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback61;
    @Nullable
    public final android.view.View.OnClickListener mCallback62;

    public ChatItemVoiceCallSendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ChatItemVoiceCallSendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeStamp.setTag(null);
        this.userThumbnail.setTag(null);
        this.voiceCallDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.elbebex.module.chat.generated.callback.OnClickListener(this, 1);
        // sourceId 1 is the row root and 2 the thumbnail, matching the cases in
        // _internalCallbackOnClick.
        mCallback62 = new com.elbebex.module.chat.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x8, which every mask in executeBindings includes, so the first pass
        // attaches the listeners and fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any earlier bits, since 0x8 already selects every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 9, 10 and 16 map to the same three variables as the received row; an unknown id returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setMessage((com.tencent.imsdk.v2.V2TIMMessage) variable);
        }
        else if (10 == variableId) {
            setMessageIndex((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.elbebex.module.chat.viewmodel.NewChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.tencent.imsdk.v2.V2TIMMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 reaches the time stamp (mask 0xf) and the call description (mask 0xd) but
            // not the thumbnail (mask 0xc).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setMessageIndex(@Nullable java.lang.Integer MessageIndex) {
        this.mMessageIndex = MessageIndex;
        synchronized(this) {
            // Bit 0x2 is only in the time stamp mask 0xf.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.elbebex.module.chat.viewmodel.NewChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three view masks, so a new view model redoes every view and
            // rereads the current user.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false: with zero local fields nothing is registered, so no
        // observable change can mark bits here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelCurrentUserIconRes = 0;
        java.lang.String viewModelCurrentUserHeadUrl = null;
        com.tencent.imsdk.v2.V2TIMMessage message = mMessage;
        java.lang.Integer messageIndex = mMessageIndex;
        com.elbebex.module.chat.viewmodel.NewChatViewModel viewModel = mViewModel;
        com.elbebex.module.core.base.entity.UserInfo viewModelCurrentUser = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, setMessage alone gives flags 0x1. This block runs but skips its 0xc part,
        // so the time stamp and description refresh while the thumbnail keeps its last image.
        if ((dirtyFlags & 0xfL) != 0) {
                // The current user is read only when the view model bit or invalidate bit is set.
                // It is not observed, so a change inside it reaches the thumbnail only after
                // setViewModel or invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {
                    viewModelCurrentUserIconRes = R.drawable.default_user_avatar;
                    if (viewModel != null) {
                        // read viewModel.currentUser
                        viewModelCurrentUser = viewModel.getCurrentUser();
                    }


                    // The URL stays null without a view model or current user, and
                    // default_user_avatar is passed with it regardless.
                    if (viewModelCurrentUser != null) {
                        // read viewModel.currentUser.getHeadUrl()
                        viewModelCurrentUserHeadUrl = viewModelCurrentUser.getHeadUrl();
                    }
                }
        }
        // Only the invalidate bit attaches the listeners, so later setter-driven passes leave them
        // as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback61);
            this.userThumbnail.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            com.elbebex.module.chat.helper.NewChatBindingHelper.setTimeStampText(this.timeStamp, message, messageIndex, viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.elbebex.module.chat.helper.NewChatBindingHelper.setUserThumbnailIcon(this.userThumbnail, viewModelCurrentUserHeadUrl, viewModelCurrentUserIconRes);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.elbebex.module.chat.helper.NewChatBindingHelper.setVoiceCallTextSend(this.voiceCallDesc, message);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.elbebex.module.chat.viewmodel.NewChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickMessageContentLayout();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.elbebex.module.chat.viewmodel.NewChatViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // A thumbnail click reaches clickMySelfHeadIcon only while a view model is set.
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickMySelfHeadIcon();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Message
        flag 1 (0x2L): MessageIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
