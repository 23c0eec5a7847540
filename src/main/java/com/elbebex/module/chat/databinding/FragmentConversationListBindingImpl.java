/*
 * Binds the conversation list fragment to a ConversationListViewModel. It shows or hides the
 * notification frame from the view model's ObservableBoolean and forwards taps on two other views
 * to the view model. The setter and the observable callback OR bits into mDirtyFlags.
 * executeBindings copies and clears them under the lock, then applies the visibility and, on a
 * full rebind, the listeners. Both taps arrive at _internalCallbackOnClick, which picks the action
 * by source id and uses the view model set at tap time.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.generated.callback.OnClickListener;
import com.elbebex.module.chat.viewmodel.ConversationListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentConversationListBindingImpl extends FragmentConversationListBinding implements OnClickListener.Listener {

    /**
     * Untagged views get slots 4 to 8 of the bindings array; tagged views use slots 0 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_background, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.conversation_list, 8);
    }
    /**
     * Bits: 0x1 when the visibility observable changes, 0x2 when the view model is replaced, 0x4
     * for full invalidation; -1 keeps everything pending until the constructor resets it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback47;
    @Nullable
    public final View.OnClickListener mCallback48;

    public FragmentConversationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentConversationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the visibility flag.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[8]
            , (FrameLayout) bindings[1]
            , (SmartRefreshLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[4]
            );
        this.layoutNotification.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootConversationList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        mCallback48 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks of executeBindings, so the first pass sets visibility
                // and attaches both listeners.
                mDirtyFlags = 0x4L;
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
        // Only variable id 16 is accepted; other ids return false and change nothing.
        if (16 == variableId) {
            setViewModel((ConversationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ConversationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in mask 0x7 only, so a new view model updates visibility but leaves the
            // listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationLayoutVisible(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNotificationLayoutVisible(int fieldId) {
        // Field id 0 covers a change of the boolean's value; setting 0x1 makes the next pass read
        // it again.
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
        // Taking and clearing under the lock keeps changes made during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNotificationLayoutVisibleGet = false;
        ConversationListViewModel viewModel = mViewModel;
        int viewModelNotificationLayoutVisibleViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelNotificationLayoutVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {




                    // read viewModel != null ? viewModel.getNotificationLayoutVisible() : null
                    viewModelNotificationLayoutVisible = (viewModel) != (null) ? viewModel.getNotificationLayoutVisible() : null;
                    // With no view model the observable is null, and slot 0 stops listening to the
                    // previous one.
                    updateRegistration(0, viewModelNotificationLayoutVisible);


                    // read viewModel.getNotificationLayoutVisible().get()
                    viewModelNotificationLayoutVisibleGet = viewModelNotificationLayoutVisible != null ? viewModelNotificationLayoutVisible.get() : false;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelNotificationLayoutVisibleGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.getNotificationLayoutVisible().get() ? View.VISIBLE : View.GONE
                    viewModelNotificationLayoutVisibleViewGONEViewVISIBLE = ((viewModelNotificationLayoutVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutNotification.setVisibility(viewModelNotificationLayoutVisibleViewGONEViewVISIBLE);
        }
        // Listeners are set only on full invalidation, since the handler looks up mViewModel on
        // each tap.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback47);
            this.mboundView3.setOnClickListener(mCallback48);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel.closeNotificationHintLayout()
        ConversationListViewModel viewModel = null;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.gotoNotificationSetting()
        ConversationListViewModel viewModel_1 = null;
        boolean viewModelJavaLangObjectNull_1 = false;
        // Id 1, from mCallback47 on mboundView2, calls closeNotificationHintLayout; id 2, from
        // mCallback48 on mboundView3, calls gotoNotificationSetting; a null view model makes
        // either tap a no-op.
        switch(sourceId) {
            case 1: {
                // viewModel.closeNotificationHintLayout()
                viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeNotificationHintLayout();
                }
                break;
            }
            case 2: {
                // viewModel.gotoNotificationSetting()
                viewModel_1 = mViewModel;



                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel_1.gotoNotificationSetting();
                }
                break;
            }
        }
    }
}
