/*
 * Binds the views of a received system chat item from three variables (message index, message,
 * view model) and one observed object, the view model's chat object. Each setter records a dirty
 * bit under the object's lock and requests a rebind, and onFieldChange records bits when the chat
 * object reports a change. executeBindings then snapshots and clears the bits and updates only the
 * views whose masks they hit, through NewChatBindingHelper. Three click listeners route by source
 * id to view-model methods, and each handler reads the view model at click time.
 */
package com.elbebex.module.chat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbebex.module.chat.R;

public class ChatItemSystemReceiveBindingImpl extends ChatItemSystemReceiveBinding implements com.elbebex.module.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // message_container and layout_indicator have no binding expression but are still kept as
        // fields, so mapBindings finds them by id and puts them at slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_container, 5);
        sViewsWithIds.put(R.id.layout_indicator, 6);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback45;
    @Nullable
    public final android.view.View.OnClickListener mCallback46;
    @Nullable
    public final android.view.View.OnClickListener mCallback44;

    public ChatItemSystemReceiveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slots 0 to 4 hold views that carry bindings, and slots
        // 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ChatItemSystemReceiveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which updateRegistration and onFieldChange
        // use for the chat object; the casts fix which array slot becomes which view, so they must
        // stay aligned with the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.iconGift.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.timeStamp.setTag(null);
        this.userThumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.elbebex.module.chat.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.elbebex.module.chat.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.elbebex.module.chat.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings sets every view, listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: every mask in executeBindings (0x39, 0x24, 0x20,
                // 0x2c, 0x2e) contains 0x20, so this bit alone refreshes everything and older bits
                // add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 10 = messageIndex, 9 = message, 16 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a known id with a value of the wrong type
        // fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setMessageIndex((Integer) variable);
        }
        else if (9 == variableId) {
            setMessage((com.tencent.imsdk.v2.V2TIMMessage) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.elbebex.module.chat.viewmodel.NewChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageIndex(@Nullable Integer MessageIndex) {
        this.mMessageIndex = MessageIndex;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x2e, so a new index refreshes just the time stamp.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.tencent.imsdk.v2.V2TIMMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 feeds text visibility and gift icon (0x24), message text (0x2c) and time
            // stamp (0x2e).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.elbebex.module.chat.viewmodel.NewChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 feeds the chat object and thumbnail (0x39), the message text (0x2c) and the
            // time stamp (0x2e).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatObject(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelChatObject(int fieldId) {
        // Field id 0 sets 0x1 and id 7 sets 0x10, and both fall inside mask 0x39, so either one
        // re-reads the head URL and reloads the thumbnail; any other id returns false.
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
        // Reading and clearing the bits together under the lock means that a setter running during
        // this pass marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer messageIndex = mMessageIndex;
        com.tencent.imsdk.v2.V2TIMMessage message = mMessage;
        com.elbebex.module.chat.viewmodel.NewChatViewModel viewModel = mViewModel;
        java.lang.String viewModelChatObjectHeadUrl = null;
        int messageElemTypeCustom = 0;
        com.elbebex.bean.SimpleChatUserInfo viewModelChatObject = null;
        boolean messageElemTypeCustomInt2Boolean = false;
        int messageElemTypeCustomInt2BooleanViewVISIBLEViewGONE = 0;
        int userThumbnailPlaceholder = 0;

        // Mask 0x39 covers full rebind, view model, the chat object and its property 7; for
        // example, a lone setViewModel leaves 0x8, and 0x8 & 0x39 = 0x8, so this block runs.
        if ((dirtyFlags & 0x39L) != 0) {

                // read R.drawable.default_user_avatar
                userThumbnailPlaceholder = R.drawable.default_user_avatar;

                // read viewModel.chatObject
                viewModelChatObject = (viewModel != null) ? viewModel.getChatObject() : null;
                // Registering on each pass moves observation to whatever chat object the current
                // view model returns; with a null view model, null is registered and nothing is
                // observed.
                updateRegistration(0, viewModelChatObject);


                // read viewModel.chatObject.getHeadUrl()
                viewModelChatObjectHeadUrl = (viewModelChatObject != null) ? viewModelChatObject.getHeadUrl() : null;
        }
        // A null message reads as element type 0, so the comparison with 2 fails and messageText
        // becomes GONE; only type 2 makes it VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {

                // read message.elemType
                messageElemTypeCustom = (message != null) ? message.getElemType() : 0;


                // read (message.elemType) == (2)
                messageElemTypeCustomInt2Boolean = (messageElemTypeCustom) == (2);
            if((dirtyFlags & 0x24L) != 0) {
                if(messageElemTypeCustomInt2Boolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (message.elemType) == (2) ? View.VISIBLE : View.GONE
                messageElemTypeCustomInt2BooleanViewVISIBLEViewGONE = ((messageElemTypeCustomInt2Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Visibility and the gift icon depend only on the message, so a view-model change
            // alone (0x8) skips this block.
            this.messageText.setVisibility(messageElemTypeCustomInt2BooleanViewVISIBLEViewGONE);
            com.elbebex.module.chat.helper.NewChatBindingHelper.setSystemReceiveIcon(this.iconGift, message);
        }
        // Listeners are attached only on a full rebind; the click handler reads mViewModel when
        // the click arrives, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback44);
            this.messageText.setOnClickListener(mCallback46);
            this.userThumbnail.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.elbebex.module.chat.helper.NewChatBindingHelper.setTextForSystemMessage(this.messageText, message, viewModel);
        }
        // The time stamp is the only view that uses messageIndex, together with the message and
        // the view model.
        if ((dirtyFlags & 0x2eL) != 0) {

            com.elbebex.module.chat.helper.NewChatBindingHelper.setTimeStampText(this.timeStamp, message, messageIndex, viewModel);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // With no view model or no chat object, a null URL is passed along with the default
            // avatar placeholder.
            com.elbebex.module.chat.helper.NewChatBindingHelper.setUserThumbnailIcon(this.userThumbnail, viewModelChatObjectHeadUrl, userThumbnailPlaceholder);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elbebex.module.chat.viewmodel.NewChatViewModel viewModel = mViewModel;



        // Source id 1 is the root layout, 2 the user thumbnail and 3 the message text; every case
        // does nothing while no view model is set.
        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickChatObjUserHeadIcon();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickMessageText(callbackArg_0);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickMessageContentLayout();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.chatObject
        0x2L: messageIndex
        0x4L: message
        0x8L: viewModel
        0x10L: viewModel.chatObject property 7
        0x20L: full rebind
        0x40L: (message.elemType) == (2) is false
        0x80L: (message.elemType) == (2) is true
    flag mapping end*/
}
