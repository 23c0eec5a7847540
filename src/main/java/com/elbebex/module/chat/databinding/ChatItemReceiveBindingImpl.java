/*
 * Binds a received chat message row. Setters and observable callbacks each set a bit in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits, then refreshes
 * only the views whose inputs changed. Three observables obtained from the view model (the chat
 * partner object, a per-message audio animation flag and a per-message status) are registered in
 * local slots 0 to 2, so their changes arrive through onFieldChange as bits 0x1, 0x2 or 0x4. The
 * element type picks which of the text, image or audio views is visible, and five click listeners
 * forward taps to the view model.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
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

import com.elbebex.bean.SimpleChatUserInfo;
import com.elbebex.module.chat.R;
import com.elbebex.module.chat.generated.callback.OnClickListener;
import com.elbebex.module.chat.helper.NewChatBindingHelper;
import com.elbebex.module.chat.viewmodel.NewChatViewModel;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ChatItemReceiveBindingImpl extends ChatItemReceiveBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // message_container has an id but no expression, so mapBindings places it in slot 11,
        // after the root and the bound views in slots 0 to 10.
        sViewsWithIds.put(R.id.message_container, 11);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback39;
    @Nullable
    public final View.OnClickListener mCallback43;
    @Nullable
    public final View.OnClickListener mCallback42;
    @Nullable
    public final View.OnClickListener mCallback40;
    @Nullable
    public final View.OnClickListener mCallback41;

    public ChatItemReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ChatItemReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots tracked through updateRegistration. The casts
        // must follow the parent's parameter order; for example, audioIcon comes from slot 5 and
        // userThumbnail from slot 2.
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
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
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback43 = new OnClickListener(this, 5);
        mCallback42 = new OnClickListener(this, 4);
        mCallback40 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit and lies inside every mask tested in
                // executeBindings, so setting it alone refreshes every view and attaches the
                // listeners.
                mDirtyFlags = 0x80L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged: 10 for the index, 9 for
        // the message and 16 for the view model. Unknown ids return false.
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

    @Override
    public void setMessageIndex(@Nullable Integer MessageIndex) {
        this.mMessageIndex = MessageIndex;
        synchronized(this) {
            // Each setter marks its bit under the lock before requesting a rebind (0x8 index, 0x10
            // message, 0x20 view model), so the pending pass is sure to see it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable V2TIMMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NewChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration in executeBindings: 0 is the
        // chat object, 1 the audio animation flag and 2 the message status. Returning true tells
        // the caller the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatObject(fieldId);
            case 1 :
                return onChangeViewModelGetChatAudioAnimationFlagMessageMsgID(fieldId);
            case 2 :
                return onChangeViewModelGetMessageStatusMessage(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelChatObject(int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1; field id 7 sets 0x40, which the
        // flag table lists as the head URL. Both bits fall inside mask 0xe1, so either one
        // re-reads the avatar URL. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGetChatAudioAnimationFlagMessageMsgID(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGetMessageStatusMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock lets a setter or observable change that arrives
            // mid-pass set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        Integer messageIndex = mMessageIndex;
        V2TIMMessage message = mMessage;
        NewChatViewModel viewModel = mViewModel;
        int audioMessageVisibility = 0;
        int textMessageVisibility = 0;
        int imageMessageVisibility = 0;
        String messageMsgID = null;

        // This is an outer guard. The inner masks 0x90 (message or full rebind) and 0xb2 (audio
        // flag, message, view model or full rebind) decide what is actually recomputed.
        if ((dirtyFlags & 0xbeL) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                // A null message counts as element type 0, so none of the text, image or audio
                // views is shown.
                int elemType = message != null ? message.getElemType() : 0;
                boolean isTextMessage = elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
                boolean isImageMessage = elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
                boolean isSoundMessage = elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
                if ((dirtyFlags & 0x90L) != 0) {
                    dirtyFlags |= isTextMessage ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x90L) != 0) {
                    dirtyFlags |= isImageMessage ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x90L) != 0) {
                    dirtyFlags |= isSoundMessage ? 0x200L : 0x100L;
                }
                textMessageVisibility = isTextMessage ? View.VISIBLE : View.GONE;
                imageMessageVisibility = isImageMessage ? View.VISIBLE : View.GONE;
                audioMessageVisibility = isSoundMessage ? View.VISIBLE : View.GONE;
            }
            // The message id must be read before the audio flag lookup below, which is keyed by
            // it. A null message leaves the id null.
            if ((dirtyFlags & 0xb2L) != 0 && message != null) {
                messageMsgID = message.getMsgID();
            }
        }
        // The fallback avatar is resolved only when the thumbnail will be rebound, that is under
        // mask 0xe1: chat object, view model, head URL or full rebind.
        int defaultAvatar = (dirtyFlags & 0xe1L) != 0 ? R.drawable.default_user_avatar : 0;
        ObservableBoolean chatAudioAnimationFlag = null;
        String headUrl = null;
        ObservableInt messageStatus = null;
        int indicatorVisibility = 0;

        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xe1L) != 0) {
                SimpleChatUserInfo chatObject = null;
                if (viewModel != null) {
                    chatObject = viewModel.getChatObject();
                }
                // Registers slot 0 on the current chat object, replacing any earlier registration,
                // so its later changes reach onFieldChange.
                updateRegistration(0, chatObject);
                if (chatObject != null) {
                    headUrl = chatObject.getHeadUrl();
                }
            }
            if ((dirtyFlags & 0xb2L) != 0) {
                if (viewModel != null) {
                    // The flag is looked up per message id, so a new message or a new view model
                    // fetches it again. For example, if only the flag itself toggles, bit 0x2
                    // arrives, 0xb2 matches and the icon is refreshed, while the content
                    // visibilities under mask 0x90 are left alone.
                    chatAudioAnimationFlag = viewModel.getChatAudioAnimationFlag(messageMsgID);
                }
                updateRegistration(1, chatAudioAnimationFlag);
                if (chatAudioAnimationFlag != null) {
                    chatAudioAnimationFlag.get();
                }
            }
            if ((dirtyFlags & 0xb4L) != 0) {
                if (viewModel != null) {
                    messageStatus = viewModel.getMessageStatus(message);
                }
                updateRegistration(2, messageStatus);
                // A null status counts as 0. The value 2 makes the indicator frame INVISIBLE,
                // which hides it but keeps its space; any other value makes it VISIBLE.
                boolean isStatusTwo = (messageStatus != null ? messageStatus.get() : 0) == 2;
                if ((dirtyFlags & 0xb4L) != 0) {
                    if (isStatusTwo) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                indicatorVisibility = isStatusTwo ? View.INVISIBLE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xb2L) != 0) {
            NewChatBindingHelper.setAudioMessageAnimationFlag(this.audioIcon, chatAudioAnimationFlag);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            NewChatBindingHelper.setAudioDurationForAudioMessage(this.audioLength, message, viewModel);
            NewChatBindingHelper.setImageForImageMessage(this.messageImage, message, viewModel);
        }
        if ((dirtyFlags & 0xb4L) != 0) {
            // One ObservableInt drives three views together: the failed icon, the indicator frame
            // and the progress bar.
            NewChatBindingHelper.setStateIndicator(this.iconSendFailed, messageStatus);
            this.layoutIndicator.setVisibility(indicatorVisibility);
            NewChatBindingHelper.setProgressIndicator(this.progress, messageStatus);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.layoutAudioMessage.setOnClickListener(mCallback42);
            this.mboundView0.setOnClickListener(mCallback39);
            this.messageImage.setOnClickListener(mCallback43);
            this.messageText.setOnClickListener(mCallback41);
            this.userThumbnail.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.layoutAudioMessage.setVisibility(audioMessageVisibility);
            this.messageImage.setVisibility(imageMessageVisibility);
            this.messageText.setVisibility(textMessageVisibility);
            // The text is bound under the same mask as the visibilities, so it changes only with
            // the message or on a full rebind.
            NewChatBindingHelper.setTextForTextMessage(this.messageText, message);
        }
        if ((dirtyFlags & 0xb8L) != 0) {
            // Mask 0xb8 applies because the timestamp reads the index, the message and the view
            // model, so a change to any of them rebuilds it.
            NewChatBindingHelper.setTimeStampText(this.timeStamp, message, messageIndex, viewModel);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            NewChatBindingHelper.setUserThumbnailIcon(this.userThumbnail, headUrl, defaultAvatar);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids come from the constructor: 1 root, 2 avatar, 3 text, 4 audio layout, 5 image.
        // Each case copies the fields into locals once, so a concurrent setter cannot null them
        // between the check and the call. With no view model, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                NewChatViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickMessageContentLayout();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                V2TIMMessage message = mMessage;
                NewChatViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickImage(message);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                V2TIMMessage message = mMessage;
                NewChatViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickAudio(message);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                NewChatViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickChatObjUserHeadIcon();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                NewChatViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Only the text tap passes on the clicked view; the image and audio taps pass
                    // the message instead.
                    viewModel.clickMessageText(callbackArg_0);
                }
                break;
            }
        }
    }

    /* dirty flags:
        0x1  viewModel.chatObject
        0x2  viewModel.getChatAudioAnimationFlag(message.getMsgID())
        0x4  viewModel.getMessageStatus(message)
        0x8  messageIndex
        0x10 message
        0x20 viewModel
        0x40 viewModel.chatObject.getHeadUrl()
        0x80 full rebind
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
