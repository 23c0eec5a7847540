/*
 * Binds the views of a sent system chat item. The message index, message and view model each set a
 * dirty bit, and the view model's status for the message, an ObservableInt from
 * getMessageStatus(message), is observed in slot 0 so that its changes also mark a bit.
 * executeBindings snapshots and clears the bits and refreshes only the matching views: the status
 * drives the failure icon, the progress bar and the indicator's visibility, the element type
 * drives text visibility, and the current user's head URL drives the thumbnail. Four click
 * listeners, attached on a full rebind, route by source id to view-model methods, including
 * retrySend from the indicator.
 */
package com.elbebex.module.chat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbebex.module.chat.R;

public class ChatItemSystemSendBindingImpl extends ChatItemSystemSendBinding implements com.elbebex.module.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only message_container has no binding expression yet is kept as a field, so mapBindings
        // finds it by id and puts it at slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_container, 7);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback38;
    @Nullable
    public final android.view.View.OnClickListener mCallback36;
    @Nullable
    public final android.view.View.OnClickListener mCallback37;
    @Nullable
    public final android.view.View.OnClickListener mCallback35;

    public ChatItemSystemSendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slots 0 to 6 hold views with bindings, and slot 7
        // comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ChatItemSystemSendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used for the status ObservableInt. The casts
        // must match the base parameter order: iconSendFailed [5], layoutIndicator [4],
        // messageContainer [7], messageText [3], progress [6], timeStamp [1], userThumbnail [2].
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.iconSendFailed.setTag(null);
        this.layoutIndicator.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.progress.setTag(null);
        this.timeStamp.setTag(null);
        this.userThumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.elbebex.module.chat.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.elbebex.module.chat.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.elbebex.module.chat.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.elbebex.module.chat.generated.callback.OnClickListener(this, 2);
        // Marks a full rebind so the first pass sets every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x1d, 0x18, 0x14, 0x10, 0x1c, 0x1e) contains
                // 0x10, so this bit alone refreshes all views.
                mDirtyFlags = 0x10L;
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

    // variable ids: 10 = messageIndex, 9 = message, 16 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a known id with a value of the wrong type
        // throws ClassCastException at the cast.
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
            // Bit 0x2 appears only in mask 0x1e, so a new index refreshes just the time stamp.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.tencent.imsdk.v2.V2TIMMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x1d because getMessageStatus takes the message as its
            // argument, so a new message also fetches and observes a new status.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.elbebex.module.chat.viewmodel.NewChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reaches every block except the element-type block (0x14) and the listener
            // block (0x10).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetMessageStatusMessage(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelGetMessageStatusMessage(int fieldId) {
        // Only field id 0 counts. It sets 0x1, which falls only in mask 0x1d, so a status change
        // redraws the failure icon, the indicator layout and the progress bar without touching the
        // text or the avatar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits together under the lock keeps bits set by a setter during
        // this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer messageIndex = mMessageIndex;
        com.tencent.imsdk.v2.V2TIMMessage message = mMessage;
        com.elbebex.module.chat.viewmodel.NewChatViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentUserHeadUrl = null;
        int viewModelGetMessageStatusInt = 0;
        android.databinding.ObservableInt viewModelGetMessageStatus = null;
        com.elbebex.module.core.base.entity.UserInfo viewModelCurrentUser = null;
        int messageElemTypeCustom = 0;
        boolean messageElemTypeCustomInt2Boolean = false;
        boolean messageStatusInt2Boolean = false;
        int messageElemTypeCustomInt2BooleanViewVISIBLEViewGONE = 0;
        int messageStatusInt2BooleanViewINVISIBLEViewVISIBLE = 0;
        int userThumbnailPlaceholder = 0;

        // Example: the status moves to 2, reports field 0 and sets 0x1, and 0x1 & 0x1d is nonzero,
        // so get() == 2 makes layoutIndicator INVISIBLE. Any other value, or no view model (read
        // as 0), leaves it VISIBLE.
        if ((dirtyFlags & 0x1dL) != 0) {



                // read viewModel.getMessageStatus(message)
                viewModelGetMessageStatus = (viewModel) != null ? viewModel.getMessageStatus(message) : null;
                // Registering on each pass makes the binding follow whatever observable
                // getMessageStatus returns now, replacing the one registered earlier in slot 0.
                updateRegistration(0, viewModelGetMessageStatus);


                // read viewModel.getMessageStatus(message).get()
                viewModelGetMessageStatusInt = (viewModelGetMessageStatus != null) ? viewModelGetMessageStatus.get() : 0;


                // read (viewModel.getMessageStatus(message).get()) == (2)
                messageStatusInt2Boolean = (viewModelGetMessageStatusInt) == (2);
            if((dirtyFlags & 0x1dL) != 0) {
                if(messageStatusInt2Boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (viewModel.getMessageStatus(message).get()) == (2) ? View.INVISIBLE : View.VISIBLE
                messageStatusInt2BooleanViewINVISIBLEViewVISIBLE = ((messageStatusInt2Boolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // The thumbnail shows the current user's avatar rather than anything from the message, so
        // only a view-model change or a full rebind (mask 0x18) refreshes it.
        if ((dirtyFlags & 0x18L) != 0) {

                // read R.drawable.default_user_avatar
                userThumbnailPlaceholder = R.drawable.default_user_avatar;


                // read viewModel.currentUser
                viewModelCurrentUser = (viewModel) != null ? viewModel.getCurrentUser() : null;


                // read viewModel.currentUser != null ? viewModel.currentUser.getHeadUrl() : null
                viewModelCurrentUserHeadUrl = (viewModelCurrentUser != null) ? viewModelCurrentUser.getHeadUrl() : null;
        }
        // A null message reads as element type 0, so messageText becomes GONE; only type 2 makes
        // it VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

                // read message.elemType
                messageElemTypeCustom = (message != null) ? message.getElemType() : 0;


                // read (message.elemType) == (2)
                messageElemTypeCustomInt2Boolean = (messageElemTypeCustom) == (2);
            if((dirtyFlags & 0x14L) != 0) {
                if(messageElemTypeCustomInt2Boolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (message.elemType) == (2) ? View.VISIBLE : View.GONE
                messageElemTypeCustomInt2BooleanViewVISIBLEViewGONE = ((messageElemTypeCustomInt2Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Both helpers receive the observable itself rather than its int value; INVISIBLE
            // rather than GONE keeps the indicator's space in the layout.
            com.elbebex.module.chat.helper.NewChatBindingHelper.setStateIndicator(this.iconSendFailed, viewModelGetMessageStatus);
            this.layoutIndicator.setVisibility(messageStatusInt2BooleanViewINVISIBLEViewVISIBLE);
            com.elbebex.module.chat.helper.NewChatBindingHelper.setProgressIndicator(this.progress, viewModelGetMessageStatus);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full rebind; the handler reads mViewModel and
            // mMessage when the click arrives, so later setter calls need no reattachment.
            this.layoutIndicator.setOnClickListener(mCallback38);
            this.mboundView0.setOnClickListener(mCallback35);
            this.messageText.setOnClickListener(mCallback37);
            this.userThumbnail.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.messageText.setVisibility(messageElemTypeCustomInt2BooleanViewVISIBLEViewGONE);
        }
        // The message text depends on both the message and the view model, hence mask 0x1c.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.elbebex.module.chat.helper.NewChatBindingHelper.setTextForSystemMessage(this.messageText, message, viewModel);
        }
        // Only the time stamp uses messageIndex, alongside the message and the view model.
        if ((dirtyFlags & 0x1eL) != 0) {

            com.elbebex.module.chat.helper.NewChatBindingHelper.setTimeStampText(this.timeStamp, message, messageIndex, viewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model or no current user, a null URL is passed along with the default
            // avatar placeholder.
            com.elbebex.module.chat.helper.NewChatBindingHelper.setUserThumbnailIcon(this.userThumbnail, viewModelCurrentUserHeadUrl, userThumbnailPlaceholder);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.elbebex.module.chat.viewmodel.NewChatViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // message
        com.tencent.imsdk.v2.V2TIMMessage message = mMessage;



        // Case 4 passes mMessage as read when the click arrives, so retrySend gets the message
        // currently bound; every case does nothing while no view model is set.
        switch(sourceId) {
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickMessageText(callbackArg_0);
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.retrySend(message);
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
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickMySelfHeadIcon();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.getMessageStatus(message)
        0x2L: messageIndex
        0x4L: message
        0x8L: viewModel
        0x10L: full rebind
        0x20L: (viewModel.getMessageStatus(message).get()) == (2) is false
        0x40L: (viewModel.getMessageStatus(message).get()) == (2) is true
        0x80L: (message.elemType) == (2) is false
        0x100L: (message.elemType) == (2) is true
    flag mapping end*/
}
