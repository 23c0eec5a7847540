/*
 * Binds a sent-gift message row. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes those bits and updates only the views whose
 * inputs changed. The gift image is shown only for one element type. Its name and content and the
 * timestamp come from NewChatBindingHelper, and a tap anywhere on the row goes to the view model.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.generated.callback.OnClickListener;
import com.elbebex.module.chat.helper.NewChatBindingHelper;
import com.elbebex.module.chat.viewmodel.NewChatViewModel;
import com.elbebex.module.core.widget.RoundCornerImageView;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ChatItemGiftSendBindingImpl extends ChatItemGiftSendBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no expressions, so mapBindings puts them in slots 4 and 5 of
        // the six-slot array.
        sViewsWithIds.put(R.id.layout_label, 4);
        sViewsWithIds.put(R.id.gift_label, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback7;

    public ChatItemGiftSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ChatItemGiftSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent's parameter order: 5 giftLabel, 2 giftName, 4
        // layoutLabel, 3 messageGift, 1 timeStamp. The 0 means no observables are tracked, which
        // is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            , (RoundCornerImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.giftName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageGift.setTag(null);
        this.timeStamp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The full-rebind bit 0x8 lies inside every mask
                // tested in executeBindings, so it alone makes every view update.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 10 and 16 are the ones the setters pass to notifyPropertyChanged. Unknown ids
        // return false, so the caller knows nothing was set.
        if (9 == variableId) {
            setMessage((V2TIMMessage) variable);
        }
        else if (10 == variableId) {
            setMessageIndex((Integer) variable);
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
    public void setMessage(@Nullable V2TIMMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the scheduled pass
            // is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMessageIndex(@Nullable Integer MessageIndex) {
        this.mMessageIndex = MessageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NewChatViewModel ViewModel) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        V2TIMMessage message = mMessage;
        Integer messageIndex = mMessageIndex;
        NewChatViewModel viewModel = mViewModel;
        int messageGiftVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Visibility depends only on the message, so mask 0x9 (message or full rebind) is
            // enough. For example, a lone setViewModel leaves the flags at 0x4, this test fails
            // and the image's visibility is left untouched.
            if ((dirtyFlags & 0x9L) != 0) {
                // element type 2 is a gift message
                boolean isGiftMessage = (message != null ? message.getElemType() : 0) == 2;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (isGiftMessage) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                messageGiftVisibility = isGiftMessage ? View.VISIBLE : View.GONE;
            }
        }
        // Mask 0xd covers message, view model and full rebind, because both helpers take the
        // message and the view model.
        if ((dirtyFlags & 0xdL) != 0) {
            NewChatBindingHelper.setGiftText(this.giftName, message, viewModel);
            NewChatBindingHelper.setSystemGiftContent(this.messageGift, message, viewModel);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.messageGift.setVisibility(messageGiftVisibility);
        }
        // The timestamp reads all three variables, so a change to any of them rebuilds it.
        if ((dirtyFlags & 0xfL) != 0) {
            NewChatBindingHelper.setTimeStampText(this.timeStamp, message, messageIndex, viewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Reading mViewModel once into a local keeps a concurrent setViewModel(null) from landing
        // between the null check and the call. With no view model, the tap is ignored.
        NewChatViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clickMessageContentLayout();
        }
    }

    // dirty flags: 0x1 message, 0x2 messageIndex, 0x4 viewModel, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
