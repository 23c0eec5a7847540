/*
 * Binds the close-friends fragment layout, which has no values to update. executeBindings only
 * reads and clears the dirty flags, and setVariable accepts the view model id without keeping the
 * value. The constructor locates the two views, and they are reachable through the inherited
 * fields.
 */
package com.elbebex.module.user.databinding;

import com.elbebex.module.user.R;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;


public class FragmentCloseFriendsBindingImpl extends FragmentCloseFriendsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recycler_view is found by id and goes to slot 1. Slot 0, the refresh layout, is found
        // through its binding tag.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentCloseFriendsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the refresh layout and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentCloseFriendsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.smartRefreshView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets.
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
        // For id 16 the method returns true without storing anything. A non-null object of another
        // type makes the cast throw ClassCastException, while null passes.
        if (16 == variableId) {
            // only the type is checked; nothing in the layout is bound to the view model
            com.elbebex.viewmodel.MyCloseFriendViewModel viewModel = (com.elbebex.viewmodel.MyCloseFriendViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after a pass. No views are
        // touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
