/*
 * Binds a relationship prompt dialog to a NewChatViewModel and an ObservableFloat. It draws two
 * round avatars and three relationship texts, and wires a close button. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose masks they hit. Observables
 * read from the view model are registered by slot number, so onFieldChange can map a change back
 * to its bit.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.bean.SimpleChatUserInfo;
import com.elbebex.bindinghelper.CommonBindingHelper;
import com.elbebex.module.chat.R;
import com.elbebex.module.chat.generated.callback.OnClickListener;
import com.elbebex.module.chat.helper.NewChatBindingHelper;
import com.elbebex.module.chat.viewmodel.NewChatViewModel;
import com.elbebex.module.core.base.entity.UserInfo;

public class DialogRelationshipPromptBindingImpl extends DialogRelationshipPromptBinding implements OnClickListener.Listener {

    /**
     * Maps layout ids of untagged views to array slots 7 to 14, so mapBindings places them beside
     * the tagged views in slots 0 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_1, 7);
        sViewsWithIds.put(R.id.text_2, 8);
        sViewsWithIds.put(R.id.text_3, 9);
        sViewsWithIds.put(R.id.linear_layout_1, 10);
        sViewsWithIds.put(R.id.linear_layout_2, 11);
        sViewsWithIds.put(R.id.text_6, 12);
        sViewsWithIds.put(R.id.guideline1, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
    }
    /**
     * Bits: 0x1 and 0x20 for chat object changes, 0x2 for the unlock audio value, 0x4 for the
     * unlock text value, 0x8 for the relationship level, 0x10 when the view model is replaced,
     * 0x40 for full invalidation; -1 keeps everything pending until the constructor resets it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;

    public DialogRelationshipPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private DialogRelationshipPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[5]
            , (Guideline) bindings[13]
            , (Guideline) bindings[14]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            );
        this.chatObjectIcon.setTag(null);
        this.iconClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.myselfIcon.setTag(null);
        this.textRelationshipLevel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Sets only 0x40, which every mask in executeBindings includes, so the first pass fills
        // every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (13 == variableId) {
            // unlockAudioMessage is accepted but not bound in this layout
            ObservableFloat unlockAudioMessage = (ObservableFloat) variable;
        }
        else if (14 == variableId) {
            setUnlockTextMessage((ObservableFloat) variable);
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
    public void setUnlockTextMessage(@Nullable ObservableFloat UnlockTextMessage) {
        // Slot 2 ties changes of the new ObservableFloat to onChangeUnlockTextMessage and stops
        // listening to the one it replaces; null just drops the old listener.
        updateRegistration(2, UnlockTextMessage);
        this.mUnlockTextMessage = UnlockTextMessage;
        synchronized(this) {
            // 0x4 falls only in mask 0x44, so just the two unlock texts are redrawn.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NewChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls in masks 0x71, 0x50 and 0x58, so a new view model refreshes both avatars
            // and the level text but not the unlock texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 chat object, 2 unlock text, 3 relationship
        // level; true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatObject(fieldId);
            case 1 :
                return onChangeUnlockAudioMessage(fieldId);
            case 2 :
                return onChangeUnlockTextMessage(fieldId);
            case 3 :
                return onChangeViewModelRelationshipLevel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelChatObject(int fieldId) {
        // Field id 0 means the whole object changed and 7 is one property; both reach the chat
        // avatar through mask 0x71, and other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUnlockAudioMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUnlockTextMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRelationshipLevel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock lets changes that arrive during this pass set bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleChatUserInfo chatObject = null;
        UserInfo currentUser = null;
        String myselfIconCurrentUserHeadUrl = null;
        String chatObjectHeadUrl = null;
        ObservableFloat unlockTextMessage = mUnlockTextMessage;
        NewChatViewModel viewModel = mViewModel;
        ObservableFloat viewModelRelationshipLevel = null;

        if ((dirtyFlags & 0x44L) != 0) {



                if (unlockTextMessage != null) {
                    // read unlockTextMessage.get()
                    unlockTextMessage.get();
                }
        }
        if ((dirtyFlags & 0x79L) != 0) {


                // Example: a chat object property change sets 0x20, which hits 0x71 but not 0x50
                // or 0x58, so only the chat avatar url is read again.
                if ((dirtyFlags & 0x71L) != 0) {
                        // read viewModel.getChatObject()
                        chatObject = viewModel != null ? viewModel.getChatObject() : null;
                        // Re-registering each pass moves the listener to whatever chat object the
                        // current view model returns, or drops it when that is null.
                        updateRegistration(0, chatObject);


                        if (chatObject != null) {
                            // read chatObject.getHeadUrl()
                            chatObjectHeadUrl = chatObject.getHeadUrl();
                        }
                }
                if ((dirtyFlags & 0x50L) != 0) {

                        // read viewModel.getCurrentUser()
                        currentUser = viewModel != null ? viewModel.getCurrentUser() : null;


                        if (currentUser != null) {
                            // read currentUser.getHeadUrl()
                            myselfIconCurrentUserHeadUrl = currentUser.getHeadUrl();
                        }
                }
                // Example: a new view model (0x10) hits 0x58, so the level observable is fetched
                // again and registered in slot 3 before the text is set.
                if ((dirtyFlags & 0x58L) != 0) {

                        // read viewModel.getRelationshipLevel()
                        viewModelRelationshipLevel = viewModel != null ? viewModel.getRelationshipLevel() : null;
                        updateRegistration(3, viewModelRelationshipLevel);
                        if (viewModelRelationshipLevel != null) {
                            // read viewModel.relationshipLevel.get()
                            viewModelRelationshipLevel.get();
                        }
                }
        }
        if ((dirtyFlags & 0x71L) != 0) {

            CommonBindingHelper.setCircleImage(this.chatObjectIcon, chatObjectHeadUrl);
        }
        // Only a full invalidation attaches the listener; the click handler reads mViewModel at
        // click time, so a later setViewModel needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.iconClose.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            NewChatBindingHelper.setRelationshipLevelText(this.mboundView3, unlockTextMessage, false);
            NewChatBindingHelper.setRelationshipLevelText(this.mboundView4, unlockTextMessage, false);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            CommonBindingHelper.setCircleImage(this.myselfIcon, myselfIconCurrentUserHeadUrl);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            NewChatBindingHelper.setRelationshipLevelText(this.textRelationshipLevel, viewModelRelationshipLevel, true);
        }
    }
    /**
     * Reached when the close icon is tapped; with no view model set the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel.closeRelationshipPromptDialog()
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.closeRelationshipPromptDialog()
        NewChatViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.closeRelationshipPromptDialog();
        }
    }
}
