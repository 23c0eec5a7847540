/*
 * Binds a received-gift chat row to its message, its index and the shared NewChatViewModel. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * clears the bits and calls NewChatBindingHelper only for the views those bits affect. None of the
 * variables are observables, so onFieldChange always reports no change. A tap anywhere on the root
 * goes to the view model's clickMessageContentLayout.
 */
package com.elbebex.module.chat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.generated.callback.OnClickListener;

public class ChatItemGiftReceiveBindingImpl extends ChatItemGiftReceiveBinding implements OnClickListener.Listener {

    /**
     * layout_label and gift_label have no binding expressions and take slots 4 and 5 of the
     * six-slot array; slots 0 to 3 hold the root and the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_label, 4);
        sViewsWithIds.put(R.id.gift_label, 5);
    }
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;

    @Nullable
    public final View.OnClickListener mCallback34;

    public ChatItemGiftReceiveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ChatItemGiftReceiveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.elbebex.module.core.widget.RoundCornerImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.giftName.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageGift.setTag(null);
        this.timeStamp.setTag(null);
        setRootTag(root);
        // This is the only click listener, so _internalCallbackOnClick never checks its source id
        // 1.
        mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Ids 9, 10 and 16 are the message, messageIndex and viewModel variables, the same ids each
     * setter reports; any other id returns false and changes nothing.
     */
    @Override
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

    @Override
    public void setMessage(@Nullable com.tencent.imsdk.v2.V2TIMMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Only flag 0x2 is set, which fails mask 0xd, so a new index redoes the timestamp but not the
     * gift name or image.
     */
    @Override
    public void setMessageIndex(@Nullable java.lang.Integer MessageIndex) {
        this.mMessageIndex = MessageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.elbebex.module.chat.viewmodel.NewChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so updates during the pass schedule a new
     * one. Mask 0x9 means message or all bindings, 0xd adds viewModel, and 0xf adds messageIndex.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageGetElemType2 = false;
        com.elbebex.module.chat.viewmodel.NewChatViewModel viewModel = mViewModel;
        java.lang.Integer messageIndex = mMessageIndex;
        com.tencent.imsdk.v2.V2TIMMessage message = mMessage;
        int messageGetElemType = 0;
        int messageGetElemType2ViewVISIBLEViewGONE = 0;


        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null message the type stays 0, which is not the custom type, so the
                    // gift image is set to GONE.
                    if (message != null) {
                        // read message.getElemType()
                        messageGetElemType = message.getElemType();
                    }


                    // read message.getElemType() == 2
                    messageGetElemType2 = ((messageGetElemType) == (com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM));
                    if((dirtyFlags & 0x9L) != 0) {
                        if(messageGetElemType2) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read message.getElemType() == 2 ? View.VISIBLE : View.GONE
                    messageGetElemType2ViewVISIBLEViewGONE = ((messageGetElemType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The gift name and image depend only on the message and the view model; both helpers may
        // receive null for either.
        if ((dirtyFlags & 0xdL) != 0) {

            com.elbebex.module.chat.helper.NewChatBindingHelper.setGiftText(this.giftName, message, viewModel);
            com.elbebex.module.chat.helper.NewChatBindingHelper.setSystemGiftContent(this.messageGift, message, viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once, on the full invalidation from the constructor; the listener reads
            // mViewModel when tapped.
            this.mboundView0.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.messageGift.setVisibility(messageGetElemType2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The timestamp is redone on any change, because the helper takes all three variables.
            com.elbebex.module.chat.helper.NewChatBindingHelper.setTimeStampText(this.timeStamp, message, messageIndex, viewModel);
        }
    }

    /**
     * Taps made while no view model is set are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elbebex.module.chat.viewmodel.NewChatViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clickMessageContentLayout();
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x8, so the first
     * pass binds everything.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): messageIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
