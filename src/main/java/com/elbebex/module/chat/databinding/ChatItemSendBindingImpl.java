/*
 * Binds one sent-message chat row to a V2TIMMessage and a NewChatViewModel. The three setters and
 * two observable callbacks each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and recomputes only the view groups whose inputs
 * changed. The message type picks which of the text, image and audio views is visible. The view
 * model supplies the send status, the audio animation flag and the current user's avatar, and
 * NewChatBindingHelper does the drawing. Clicks on six views go through numbered listeners into
 * _internalCallbackOnClick, which forwards them to the view model.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.generated.callback.OnClickListener;
import com.elbebex.module.chat.helper.NewChatBindingHelper;
import com.elbebex.module.chat.viewmodel.NewChatViewModel;
import com.elbebex.module.core.base.entity.UserInfo;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ChatItemSendBindingImpl extends ChatItemSendBinding implements OnClickListener.Listener {

    /**
     * Views that have an id but no binding expression. message_container is mapped to slot 11 of
     * the array built by mapBindings, and the constructor passes that slot on as messageContainer.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_container, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback55;
    @Nullable
    public final View.OnClickListener mCallback56;
    @Nullable
    public final View.OnClickListener mCallback51;
    @Nullable
    public final View.OnClickListener mCallback52;
    @Nullable
    public final View.OnClickListener mCallback54;
    @Nullable
    public final View.OnClickListener mCallback53;

    /**
     * Entry point after inflation: mapBindings walks root and fills a 12-slot array with the
     * tagged views plus the id-only view listed in sViewsWithIds.
     */
    public ChatItemSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ChatItemSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 tracks the audio animation flag and slot
        // 1 the send status. Each cast must match the layout's slot order; for example, slot 6 is
        // the audio icon and slot 11 is the message container.
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        // Clears the view tags that were used to locate the views during mapping.
        this.audioIcon.setTag(null);
        this.audioLength.setTag(null);
        this.iconSendFailed.setTag(null);
        this.layoutAudioMessage.setTag(null);
        this.layoutIndicator.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageImage.setTag(null);
        this.messageText.setTag(null);
        this.progress.setTag(null);
        this.timeStamp.setTag(null);
        this.userThumbnail.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 5);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 root, 2
        // thumbnail, 3 text, 4 audio layout, 5 image, 6 indicator. The listeners are created once
        // here and attached only during a full bind.
        mCallback56 = new OnClickListener(this, 6);
        mCallback51 = new OnClickListener(this, 1);
        mCallback52 = new OnClickListener(this, 2);
        mCallback54 = new OnClickListener(this, 4);
        mCallback53 = new OnClickListener(this, 3);
        // Makes the first executeBindings fill every view and attach the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than OR-ing it in. Every mask tested in executeBindings
     * contains 0x20, so a full rebind follows, including the listener block that runs only on this
     * bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings, which zeroes the field.
     */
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
     * Routes a variable by id: 10 to setMessageIndex, 9 to setMessage, 16 to setViewModel. Any
     * other id changes nothing and returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setMessageIndex((Integer) variable);
        }
        else if (9 == variableId) {
            setMessage((V2TIMMessage) variable);
        }
        else if (16 == variableId) {
            setViewModel((NewChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 appears only in the timestamp mask 0x3c, so a new index by itself rebinds just the
     * timestamp.
     */
    @Override
    public void setMessageIndex(@Nullable Integer MessageIndex) {
        this.mMessageIndex = MessageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds every block that depends on the message: type visibility and text (0x28),
     * animation flag (0x39), audio duration and image (0x38), send status (0x3a) and timestamp
     * (0x3c).
     */
    @Override
    public void setMessage(@Nullable V2TIMMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reloads everything read from the view model, including the avatar block (0x30). It
     * does not touch type visibility, which depends only on the message.
     */
    @Override
    public void setViewModel(@Nullable NewChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. Slot 0 is the audio animation flag and slot 1
     * the send status, matching the updateRegistration calls in executeBindings. Returning true
     * asks the base class for a rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetChatAudioAnimationFlagMessageMsgID(fieldId);
            case 1 :
                return onChangeViewModelGetMessageStatusMessage(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for the whole observable value. It marks bit 0x1, which is part of the
     * audio icon mask 0x39.
     */
    public final boolean onChangeViewModelGetChatAudioAnimationFlagMessageMsgID(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for the send-status block (0x3a), which drives the failed icon, the indicator
     * visibility and the progress bar.
     */
    public final boolean onChangeViewModelGetMessageStatusMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 animation flag, 0x2 send status, 0x4 index, 0x8 message, 0x10 view model, 0x20
     * full rebind. A block runs when any of its input bits is set. For example, after setViewModel
     * alone (0x10) the type-visibility block (0x28) is skipped, while the avatar (0x30), status
     * (0x3a) and timestamp (0x3c) blocks run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags inside one lock. A change that arrives during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer messageIndex = mMessageIndex;
        int messageElemTypeImageVisibility = 0;
        V2TIMMessage message = mMessage;
        int viewModelGetMessageStatusMessage = 0;
        UserInfo viewModelGetCurrentUser = null;
        int viewModelGetMessageStatusGet = 0;
        boolean messageElemTypeImage = false;
        boolean viewModelGetMessageStatusMessageStatusInt2 = false;
        int messageElemTypeMessageTextVisibility = 0;
        String messageMsgID = null;
        NewChatViewModel viewModel = mViewModel;
        ObservableBoolean viewModelGetChatAudioAnimationFlag = null;
        int messageElemType = 0;
        String viewModelGetCurrentUserHeadUrl = null;
        boolean messageElemTypeText = false;
        ObservableInt viewModelGetMessageStatus = null;
        boolean messageElemTypeAudio = false;
        int messageElemTypeLayoutAudioMessageVisibility = 0;
        int defaultUserAvatar = 0;


        // 0x3f covers all six input bits. A value left at its default is never applied, because
        // each apply block below uses the same mask as the block that computes its value.
        if ((dirtyFlags & 0x3fL) != 0) {


            // With a null message, elemType stays 0, so none of the three type tests match and the
            // text, image and audio layout all become GONE.
            if ((dirtyFlags & 0x28L) != 0) {
                if (message != null) {
                    // read message.elemType
                    messageElemType = message.getElemType();
                }

                    // read message.elemType == 1
                    messageElemTypeText = (messageElemType) == (V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
                    // read message.elemType == 3
                    messageElemTypeImage = (messageElemType) == (V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
                    // read message.elemType == 4
                    messageElemTypeAudio = (messageElemType) == (V2TIMMessage.V2TIM_ELEM_TYPE_SOUND);
                if((dirtyFlags & 0x28L) != 0) {
                    if(messageElemTypeText) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(messageElemTypeImage) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(messageElemTypeAudio) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read message.elemType == 1 ? View.VISIBLE : View.GONE
                    messageElemTypeMessageTextVisibility = ((messageElemTypeText) ? (View.VISIBLE) : (View.GONE));
                    // read message.elemType == 3 ? View.VISIBLE : View.GONE
                    messageElemTypeImageVisibility = ((messageElemTypeImage) ? (View.VISIBLE) : (View.GONE));
                    // read message.elemType == 4 ? View.VISIBLE : View.GONE
                    messageElemTypeLayoutAudioMessageVisibility = ((messageElemTypeAudio) ? (View.VISIBLE) : (View.GONE));
            }
            // Looks up the per-message animation flag by msgID, which stays null with no message.
            // updateRegistration moves slot 0's listener to this flag, or drops it when the flag
            // is null, so later changes to the flag set bit 0x1.
            if ((dirtyFlags & 0x39L) != 0) {



                if (message != null) {
                    // read message.msgID
                    messageMsgID = message.getMsgID();
                }
                if (viewModel != null) {
                    // read viewModel.getChatAudioAnimationFlag(message.msgID)
                    viewModelGetChatAudioAnimationFlag = viewModel.getChatAudioAnimationFlag(messageMsgID);
                }
                    updateRegistration(0, viewModelGetChatAudioAnimationFlag);


                if (viewModelGetChatAudioAnimationFlag != null) {
                    viewModelGetChatAudioAnimationFlag.get();
                }
            }
            // The avatar URL stays null when the view model or its current user is null. The
            // helper also receives the default avatar resource below.
            if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCurrentUser()
                    viewModelGetCurrentUser = viewModel.getCurrentUser();
                }


                if (viewModelGetCurrentUser != null) {
                    // read viewModel.currentUser.getHeadUrl()
                    viewModelGetCurrentUserHeadUrl = viewModelGetCurrentUser.getHeadUrl();
                }
            }
            // Fetches the status observable again for the current message. Registering it in slot
            // 1 makes later status changes set bit 0x2.
            if ((dirtyFlags & 0x3aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getMessageStatus(message)
                    viewModelGetMessageStatus = viewModel.getMessageStatus(message);
                }
                    updateRegistration(1, viewModelGetMessageStatus);


                // A null observable reads as 0. Only status 2 hides the indicator, using INVISIBLE
                // so the view keeps its space; any other value, 0 included, shows it.
                if (viewModelGetMessageStatus != null) {
                    // read viewModel.getMessageStatus(message).get()
                    viewModelGetMessageStatusGet = viewModelGetMessageStatus.get();
                }


                    // read viewModel.getMessageStatus(message).get() == 2
                    viewModelGetMessageStatusMessageStatusInt2 = (viewModelGetMessageStatusGet) == (2);
                if((dirtyFlags & 0x3aL) != 0) {
                    if(viewModelGetMessageStatusMessageStatusInt2) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.getMessageStatus(message).get() == 2 ? View.INVISIBLE : View.VISIBLE
                    viewModelGetMessageStatusMessage = ((viewModelGetMessageStatusMessageStatusInt2) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        // The resource id is loaded only under the avatar mask, the same mask as its one use
        // below; otherwise it stays 0.
        if ((dirtyFlags & 0x30L) != 0) {
            defaultUserAvatar = R.drawable.default_user_avatar;
        }
        if ((dirtyFlags & 0x39L) != 0) {

            NewChatBindingHelper.setAudioMessageAnimationFlag(this.audioIcon, viewModelGetChatAudioAnimationFlag);
        }
        // The duration and image helpers run for every message type, not only for audio or image
        // messages. They receive the message and view model even when either is null.
        if ((dirtyFlags & 0x38L) != 0) {

            NewChatBindingHelper.setAudioDurationForAudioMessage(this.audioLength, message, viewModel);
            NewChatBindingHelper.setImageForImageMessage(this.messageImage, message, viewModel);
        }
        // Listeners are attached only on a full rebind, after invalidateAll. They read mViewModel
        // and mMessage at click time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutAudioMessage.setOnClickListener(mCallback54);
            this.layoutIndicator.setOnClickListener(mCallback56);
            this.mboundView0.setOnClickListener(mCallback51);
            this.messageImage.setOnClickListener(mCallback55);
            this.messageText.setOnClickListener(mCallback53);
            this.userThumbnail.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutAudioMessage.setVisibility(messageElemTypeLayoutAudioMessageVisibility);
            this.messageImage.setVisibility(messageElemTypeImageVisibility);
            this.messageText.setVisibility(messageElemTypeMessageTextVisibility);
            NewChatBindingHelper.setTextForTextMessage(this.messageText, message);
        }
        // The timestamp depends on the index, the message and the view model, so any of those bits
        // or a full rebind refreshes it.
        if ((dirtyFlags & 0x3cL) != 0) {

            NewChatBindingHelper.setTimeStampText(this.timeStamp, message, messageIndex, viewModel);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The failed icon and progress bar receive the status observable itself, not its
            // current value.
            NewChatBindingHelper.setStateIndicator(this.iconSendFailed, viewModelGetMessageStatus);
            this.layoutIndicator.setVisibility(viewModelGetMessageStatusMessage);
            NewChatBindingHelper.setProgressIndicator(this.progress, viewModelGetMessageStatus);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            NewChatBindingHelper.setUserThumbnailIcon(this.userThumbnail, viewModelGetCurrentUserHeadUrl, defaultUserAvatar);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        NewChatViewModel viewModel = mViewModel;
        // message
        V2TIMMessage message = mMessage;


        // The fields are copied into locals first, so one click sees a single message and
        // view-model pair. Each case does nothing when the view model is null; otherwise it
        // forwards to the view model, passing the message even if it is null.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickImage(message);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel.retrySend(message);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;

                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {


                    viewModel.clickMessageContentLayout();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_3 = false;

                viewModelJavaLangObjectNull_3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_3) {


                    viewModel.clickMySelfHeadIcon();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_4 = false;

                viewModelJavaLangObjectNull_4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_4) {


                    viewModel.clickAudio(message);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_5 = false;

                viewModelJavaLangObjectNull_5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_5) {


                    // A text click passes the clicked view rather than the message.
                    viewModel.clickMessageText(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
