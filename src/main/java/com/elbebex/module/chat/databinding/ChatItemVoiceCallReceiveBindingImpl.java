/*
 * Binds a received voice-call chat row. It keeps a V2TIMMessage, its list index and a
 * NewChatViewModel, and fills the time stamp, sender thumbnail and call description views from
 * them. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * overlaps them. The view model's chat object is also observed as local field 0, so its changes
 * arrive through onFieldChange as dirty bits, and clicks on the row and thumbnail come back
 * through _internalCallbackOnClick to the view model.
 */
package com.elbebex.module.chat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbebex.module.chat.R;

public class ChatItemVoiceCallReceiveBindingImpl extends ChatItemVoiceCallReceiveBinding implements com.elbebex.module.chat.generated.callback.OnClickListener.Listener {

    /**
     * These views have ids but no bound expressions, so mapBindings puts them at slots 4 and 5 of
     * the array, after the root at 0 and the three bound views at 1 to 3.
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
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public ChatItemVoiceCallReceiveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count: the root, timeStamp, userThumbnail, voiceCallDesc,
        // messageContainer and voiceCallIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ChatItemVoiceCallReceiveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the chat object uses it as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views.
        this.mboundView0.setTag(null);
        this.timeStamp.setTag(null);
        this.userThumbnail.setTag(null);
        this.voiceCallDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.elbebex.module.chat.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 for the
        // row root and 2 for the thumbnail.
        mCallback6 = new com.elbebex.module.chat.generated.callback.OnClickListener(this, 2);
        // Starts with only the 0x20 bit, so the first executeBindings attaches the click listeners
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 is in every mask used by
                // executeBindings and so forces a full rebind on its own.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set; executeBindings zeroes the field once it
            // has read it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 9, 10 and 16 route to message, message index and view model. Any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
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
            // Bit 0x2 reaches the time stamp (mask 0x2e) and the call description (mask 0x2a) but
            // not the thumbnail (mask 0x39).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setMessageIndex(@Nullable java.lang.Integer MessageIndex) {
        this.mMessageIndex = MessageIndex;
        synchronized(this) {
            // Bit 0x4 is only in the time stamp mask 0x2e.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.elbebex.module.chat.viewmodel.NewChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in 0x39, 0x2e and 0x2a, so a new view model redoes all three views and
            // rereads the chat object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the chat object registered in executeBindings; no other local field is
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatObject(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelChatObject(int fieldId) {
        // Field id 0 sets 0x1 and id 7 sets 0x10. Both bits lie only in the thumbnail mask 0x39,
        // and returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelChatObjectIconRes = 0;
        com.tencent.imsdk.v2.V2TIMMessage message = mMessage;
        java.lang.Integer messageIndex = mMessageIndex;
        com.elbebex.module.chat.viewmodel.NewChatViewModel viewModel = mViewModel;
        java.lang.String viewModelChatObjectHeadUrl = null;
        com.elbebex.bean.SimpleChatUserInfo viewModelChatObject = null;

        synchronized(this) {
            // The bits are taken and reset under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setMessageIndex alone the flags are 0x4, so this block and the
        // thumbnail are skipped and only the time stamp is redone.
        if ((dirtyFlags & 0x39L) != 0) {
                if ((dirtyFlags & 0x39L) != 0) {
                    viewModelChatObjectIconRes = R.drawable.default_user_avatar;
                }
                if (viewModel != null) {
                    // read viewModel.chatObject
                    viewModelChatObject = viewModel.getChatObject();
                }
                // Points the observer for local field 0 at the current chat object, or at null
                // when there is none, so later changes to it reach onFieldChange.
                updateRegistration(0, viewModelChatObject);


                // The URL stays null when there is no chat object; default_user_avatar is passed
                // along with it either way.
                if (viewModelChatObject != null) {
                    // read viewModel.chatObject.getHeadUrl()
                    viewModelChatObjectHeadUrl = viewModelChatObject.getHeadUrl();
                }
        }
        // Listeners are attached only on the invalidate bit 0x20, so setter-driven passes leave
        // them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback5);
            this.userThumbnail.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            com.elbebex.module.chat.helper.NewChatBindingHelper.setTimeStampText(this.timeStamp, message, messageIndex, viewModel);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            com.elbebex.module.chat.helper.NewChatBindingHelper.setUserThumbnailIcon(this.userThumbnail, viewModelChatObjectHeadUrl, viewModelChatObjectIconRes);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            com.elbebex.module.chat.helper.NewChatBindingHelper.setVoiceCallTextReceive(this.voiceCallDesc, message);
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
                // A click while no view model is set does nothing.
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
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickChatObjUserHeadIcon();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chatObject
        flag 1 (0x2L): Message
        flag 2 (0x4L): MessageIndex
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.chatObject.getHeadUrl()
        flag 5 (0x20L): null
    flag mapping end*/
}
