/*
 * Binds the new-chat screen's views to a NewChatViewModel. Three observables from the view model
 * are watched through local field ids 0 to 2: the concern icon flag, the input text and the
 * relationship level. A change to one of them, a new view model or a full invalidation sets bits
 * in mDirtyFlags, and executeBindings later reads and clears those bits to update only the
 * affected views. Thirteen click listeners route taps through _internalCallbackOnClick to view
 * model actions. A text watcher copies edits in the input box back into viewModel.inputText, which
 * makes the text binding two-way. After construction, reads and writes of mDirtyFlags happen under
 * a lock on this binding.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.generated.callback.OnClickListener;

public class ActivityNewChatBindingImpl extends ActivityNewChatBinding implements OnClickListener.Listener {

    /**
     * Maps ids of views that have no binding expressions to slots 16 to 26 of the array built by
     * mapBindings, so the constructor can still hand them on; slots 0 to 15 hold the root and the
     * views this class binds.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_bar, 16);
        sViewsWithIds.put(R.id.layout_user_text_info, 17);
        sViewsWithIds.put(R.id.user_nick, 18);
        sViewsWithIds.put(R.id.user_online_status, 19);
        sViewsWithIds.put(R.id.user_distance, 20);
        sViewsWithIds.put(R.id.swipe_chat_content, 21);
        sViewsWithIds.put(R.id.layout_input, 22);
        sViewsWithIds.put(R.id.layout_input_switch, 23);
        sViewsWithIds.put(R.id.audio_input, 24);
        sViewsWithIds.put(R.id.function_panel, 25);
        sViewsWithIds.put(R.id.emoji_panel, 26);
    }
    /**
     * Root layout from slot 0; it is passed to NewChatBindingHelper.bindLayoutChangeListener
     * whenever the view model or all bindings are dirty.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Click listeners for the thirteen clickable views; each is built in the constructor with a
     * source id from 1 to 13, and that id selects the case in _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback29;
    @Nullable
    public final View.OnClickListener mCallback27;
    @Nullable
    public final View.OnClickListener mCallback30;
    @Nullable
    public final View.OnClickListener mCallback23;
    @Nullable
    public final View.OnClickListener mCallback31;
    @Nullable
    public final View.OnClickListener mCallback21;
    @Nullable
    public final View.OnClickListener mCallback26;
    @Nullable
    public final View.OnClickListener mCallback22;
    @Nullable
    public final View.OnClickListener mCallback25;
    @Nullable
    public final View.OnClickListener mCallback33;
    @Nullable
    public final View.OnClickListener mCallback24;
    @Nullable
    public final View.OnClickListener mCallback32;
    @Nullable
    public final View.OnClickListener mCallback28;
    /**
     * Two-way half of the input text binding: once executeBindings installs it on textInput, each
     * text change reads the EditText's current string and stores it in viewModel.inputText. If the
     * view model or its inputText is null, the edit is dropped. Setting the field fires
     * onFieldChange with local id 1, which sets flag 0x2 and schedules a pass that writes the same
     * text back to textInput.
     */
    public InverseBindingListener textInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.get()
            //         is viewModel.inputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elbebex.module.chat.viewmodel.NewChatViewModel viewModel = mViewModel;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            // viewModel.inputText
            ObservableField<java.lang.String> viewModelInputText = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputText = viewModel.getInputText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {
                    viewModelInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated layout into a 27-slot array (indices 0 to 26), using
     * sViewsWithIds for the unbound views; the private constructor unpacks it.
     */
    public ActivityNewChatBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    /**
     * The 3 passed up is the number of observables this binding can watch, matching local field
     * ids 0 to 2 in onFieldChange and executeBindings. Each cast must match the view type in its
     * slot, and the argument order must match the parent constructor's parameters.
     */
    private ActivityNewChatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.elbebex.module.core.widget.EmotionPanelView) bindings[26]
            , (android.support.constraint.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Each bound view's tag is cleared after mapping; setRootTag then stores this binding on
        // the root.
        this.back.setTag(null);
        this.concern.setTag(null);
        this.iconCamera.setTag(null);
        this.iconEmoji.setTag(null);
        this.iconGift.setTag(null);
        this.iconPhone.setTag(null);
        this.iconPic.setTag(null);
        this.layoutRelationLevel.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreAction.setTag(null);
        this.recordAudio.setTag(null);
        this.recordText.setTag(null);
        this.refreshChatContent.setTag(null);
        this.send.setTag(null);
        this.textInput.setTag(null);
        this.textRelationLevel.setTag(null);
        setRootTag(root);
        // Source ids follow the view, not the field name order: mCallback21 gets 1 and so on up to
        // mCallback33 with 13.
        mCallback27 = new OnClickListener(this, 7);
        mCallback23 = new OnClickListener(this, 3);
        mCallback30 = new OnClickListener(this, 10);
        mCallback28 = new OnClickListener(this, 8);
        mCallback24 = new OnClickListener(this, 4);
        mCallback32 = new OnClickListener(this, 12);
        mCallback31 = new OnClickListener(this, 11);
        mCallback25 = new OnClickListener(this, 5);
        mCallback21 = new OnClickListener(this, 1);
        mCallback33 = new OnClickListener(this, 13);
        mCallback29 = new OnClickListener(this, 9);
        mCallback26 = new OnClickListener(this, 6);
        mCallback22 = new OnClickListener(this, 2);
        // Schedules the first pass, which attaches the click listeners and reads the view model if
        // one has been set by then.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10. That bit lies inside every mask tested in
     * executeBindings (for example, 0x10 & 0x19 is nonzero), so the next pass rewrites each view
     * and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, after a rebind was requested and before
     * executeBindings cleared the flags.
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
     * Variable id 16 is the viewModel variable, the same id setViewModel reports through
     * notifyPropertyChanged. Any other id leaves state unchanged and returns false, so callers can
     * tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (16 == variableId) {
                setViewModel((com.elbebex.module.chat.viewmodel.NewChatViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and sets flag 0x8. That bit is part of masks
     * 0x19, 0x1a, 0x1c and 0x18, so the next pass rereads all three observables, re-registers on
     * the new model's fields and rebinds the layout listener. Click listeners are not reattached,
     * because they read mViewModel only when tapped.
     */
    public void setViewModel(@Nullable com.elbebex.module.chat.viewmodel.NewChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration in executeBindings. Any slot other than 0 to 2 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConcernIconVisible(fieldId);
            case 1 :
                return onChangeViewModelInputText(fieldId);
            case 2 :
                return onChangeViewModelRelationshipLevel(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 dirties the view here, setting bit 0x1; a change reported under any other id
     * returns false. The next two methods follow the same rule with bits 0x2 and 0x4.
     */
    public final boolean onChangeViewModelConcernIconVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInputText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRelationshipLevel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock first, so a change that arrives mid-pass
     * sets fresh bits and triggers another pass instead of being lost. For example, a bare
     * inputText change (0x2) passes masks 0x1f and 0x1a but fails 0x19, 0x1c and 0x18, so only the
     * send button and the text box are updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputTextGet = null;
        float viewModelRelationshipLevelGet = 0;
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.elbebex.module.chat.viewmodel.NewChatViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelConcernIconVisible = null;
        int viewModelConcernIconVisibleViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableFloat viewModelRelationshipLevel = null;
        boolean viewModelConcernIconVisibleGet = false;
        ObservableField<java.lang.String> viewModelInputText = null;
        int viewModelInputTextViewVISIBLEViewGONE = 0;
        boolean androidTextViewValueInputTextIsEmpty = false;


        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.concernIconVisible
                        viewModelConcernIconVisible = viewModel.getConcernIconVisible();
                    }
                    // Called even when the observable is null, so slot 0 follows whichever object
                    // is current; with a null view model, slot 0 ends up watching nothing.
                    updateRegistration(0, viewModelConcernIconVisible);


                    if (viewModelConcernIconVisible != null) {
                        // read viewModel.concernIconVisible.get()
                        viewModelConcernIconVisibleGet = viewModelConcernIconVisible.get();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelConcernIconVisibleGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.concernIconVisible.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelConcernIconVisibleViewVISIBLEViewINVISIBLE = ((viewModelConcernIconVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // TextUtils.isEmpty treats null and "" alike: with "" the send button becomes GONE,
            // and with "hi" it is VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.getInputText();
                    }
                    updateRegistration(1, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.get()
                        viewModelInputTextGet = viewModelInputText.get();
                    }


                    // read TextUtils.isEmpty(viewModel.inputText.get())
                    androidTextViewValueInputTextIsEmpty = android.text.TextUtils.isEmpty(viewModelInputTextGet);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidTextViewValueInputTextIsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read TextUtils.isEmpty(viewModel.inputText.get()) ? View.GONE : View.VISIBLE
                    viewModelInputTextViewVISIBLEViewGONE = ((androidTextViewValueInputTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The helper receives the observable itself rather than its float, so a null view
            // model or null field passes null to it.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.relationshipLevel
                        viewModelRelationshipLevel = viewModel.getRelationshipLevel();
                    }
                    updateRegistration(2, viewModelRelationshipLevel);


                    if (viewModelRelationshipLevel != null) {
                        // read viewModel.relationshipLevel.get()
                        viewModelRelationshipLevelGet = viewModelRelationshipLevel.get();
                    }
            }
        }
        // Listeners and the text watcher are attached only on a full invalidation, which the
        // constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            this.back.setOnClickListener(mCallback21);
            this.concern.setOnClickListener(mCallback22);
            this.iconCamera.setOnClickListener(mCallback30);
            this.iconEmoji.setOnClickListener(mCallback27);
            this.iconGift.setOnClickListener(mCallback32);
            this.iconPhone.setOnClickListener(mCallback31);
            this.iconPic.setOnClickListener(mCallback29);
            this.layoutRelationLevel.setOnClickListener(mCallback33);
            this.moreAction.setOnClickListener(mCallback23);
            this.recordAudio.setOnClickListener(mCallback25);
            this.recordText.setOnClickListener(mCallback26);
            this.refreshChatContent.setOnClickListener(mCallback24);
            this.send.setOnClickListener(mCallback28);
            // Installs textInputandroidTextAttrChanged as the change callback; the three nulls
            // leave the before, on and after text callbacks unset.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, textInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // INVISIBLE rather than GONE keeps the concern icon's space when it is hidden; with no
            // view model or observable, it stays INVISIBLE.
            this.concern.setVisibility(viewModelConcernIconVisibleViewVISIBLEViewINVISIBLE);
        }
        // Mask 0x18 excludes the three field bits, so the layout listener is rebound only for a
        // new view model or a full invalidation, and it may receive a null view model.
        if ((dirtyFlags & 0x18L) != 0) {

            com.elbebex.module.chat.helper.NewChatBindingHelper.bindLayoutChangeListener(this.mboundView0, viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.send.setVisibility(viewModelInputTextViewVISIBLEViewGONE);
            // Pushes the current inputText into the box; with a null view model or field, the box
            // receives null.
            TextViewBindingAdapter.setText(this.textInput, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.elbebex.module.chat.helper.NewChatBindingHelper.setRelationshipLevelText(this.textRelationLevel, viewModelRelationshipLevel, true);
        }
    }

    /**
     * Dispatches all thirteen click listeners by their source id: 1 back, 2 concern, 3 moreAction,
     * 4 refreshChatContent, 5 recordAudio, 6 recordText, 7 iconEmoji, 8 send, 9 iconPic, 10
     * iconCamera, 11 iconPhone, 12 iconGift, 13 layoutRelationLevel. Each case calls that view's
     * view model method. With no view model the tap does nothing, and an id outside 1 to 13
     * matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elbebex.module.chat.viewmodel.NewChatViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickEmojiIcon();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickMoreAction();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.takePhoto();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickSendMessage();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickMessageContentLayout();
                }
                break;
            }
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickGiftIcon();
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dial();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchAudioInput();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickBackImage();
                }
                break;
            }
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickRelationshipLevelLayout();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.choosePicture();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchTextInput();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.followChatObj();
                }
                break;
            }
        }
    }
    /**
     * Bits follow the mapping below. The field starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x10 before the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.concernIconVisible
        flag 1 (0x2L): viewModel.inputText
        flag 2 (0x4L): viewModel.relationshipLevel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
