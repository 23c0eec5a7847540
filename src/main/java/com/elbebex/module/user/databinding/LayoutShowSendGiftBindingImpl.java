/*
 * Binds one String url into the gift ImageView inside a root FrameLayout, tracked by a dirty-flag
 * word where 0x1 means the url changed and 0x2 means a full refresh. setUrl and invalidateAll set
 * bits and request a rebind; executeBindings later takes and clears the bits under the lock and
 * loads a round image when either bit is set.
 */
package com.elbebex.module.user.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

public class LayoutShowSendGiftBindingImpl extends LayoutShowSendGiftBinding  {
    /**
     * Starts with every bit set, so bindings count as pending until the first executeBindings
     * clears them.
     */
    public long mDirtyFlags = -1L;


    @NonNull
    public final FrameLayout rootFrame;

    public LayoutShowSendGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LayoutShowSendGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.gift.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending url bit is replaced by 0x2, but the 0x3
                // mask in executeBindings still reloads the image.
                mDirtyFlags = 0x2L;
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
        // Only variable id 15 is handled; any other id stores nothing and returns false.
        if (15 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setUrl during this pass sets a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        // Example: after setUrl alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the image is
        // loaded even when url is null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elbebex.bindinghelper.CommonBindingHelper.setRoundImage(this.gift, url, null, null);
        }
    }
}
