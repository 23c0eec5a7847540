/*
 * Binds the make-friends layout to MakeFriendsViewModel: it locates the views, watches three
 * observables on the view model and turns their boolean values into VISIBLE or GONE on the
 * authentication icon, its red dot and a group of guide-layer views. Changes travel as bits in
 * mDirtyFlags: setViewModel, invalidateAll and the onChange methods set bits under a lock, and
 * executeBindings later takes and clears them, rereads only the observables whose bits are set,
 * re-registers them and applies the results. Two click listeners forward taps to the view model
 * through _internalCallbackOnClick, which reads the view model at tap time.
 */
package com.elbebex.module.topic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.topic.R;
import com.elbebex.module.topic.generated.callback.OnClickListener;
import com.elbebex.module.topic.viewmodel.MakeFriendsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMakeFriendsBindingImpl extends FragmentMakeFriendsBinding implements com.elbebex.module.topic.generated.callback.OnClickListener.Listener {

    /**
     * Layout ids of views that carry no expressions, mapped to slots 8-12 of the bindings array;
     * slots 0-7 hold the root and the views that mapBindings finds through their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_background, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.friends_list, 11);
        sViewsWithIds.put(R.id.loading_progress, 12);
    }
    /**
     * Pending-work bits: 0x1, 0x2 and 0x4 mark a change in guideLayerVisible, showAuthIcon and
     * showAuthIconRedDot, 0x8 a new view model, 0x10 a full rebind. Starting at -1 makes the
     * binding report pending work until invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView7;

    public FragmentMakeFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each view index 0-12; the null
        // argument means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentMakeFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can register, matching local field ids 0-2
        // used by updateRegistration and onFieldChange. Each cast must match the view type at that
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (RecyclerView) bindings[11]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (SmartRefreshLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[8]
            );
        // These views were located by their layout tags; each tag is cleared once the view is held
        // in a field.
        this.authentication.setTag(null);
        this.authenticationRedDot.setTag(null);
        this.guideMaskLayerBackground.setTag(null);
        this.layerAuthenticationIcon.setTag(null);
        this.layerAuthenticationRing.setTag(null);
        this.layerAuthenticationTips.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rootFriendsList.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        // Schedules the first full pass, which attaches both listeners and sets every bound
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10 rather than OR-ing it in; 0x10 alone passes every
                // mask in executeBindings, so no pending change is skipped.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled, routed to setViewModel; any other id leaves the binding
        // unchanged and returns false.
        if (16 == variableId) {
            setViewModel((com.elbebex.module.topic.viewmodel.MakeFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elbebex.module.topic.viewmodel.MakeFriendsViewModel ViewModel) {
        // A null view model is accepted; the next pass then drops all three registrations and
        // hides every bound view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 passes all three per-observable masks, so the next pass rereads every observable
            // from the new model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's view model property, then asks for a rebind rather
        // than binding at once.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 guideLayerVisible, 1
        // showAuthIcon, 2 showAuthIconRedDot; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGuideLayerVisible(fieldId);
            case 1 :
                return onChangeViewModelShowAuthIcon(fieldId);
            case 2 :
                return onChangeViewModelShowAuthIconRedDot(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelGuideLayerVisible(int fieldId) {
        // Only fieldId 0 sets the bit; other ids return false and schedule nothing. Returning true
        // lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowAuthIcon(int fieldId) {
        // Same rule, setting bit 0x2 for showAuthIcon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowAuthIconRedDot(int fieldId) {
        // Same rule, setting bit 0x4 for showAuthIconRedDot.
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
        // Takes the bits and clears them under the lock, so a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so the whole pass works on one instance even if setViewModel
        // runs meanwhile.
        com.elbebex.module.topic.viewmodel.MakeFriendsViewModel viewModel = mViewModel;
        boolean viewModelGuideLayerVisibleGetValue = false;
        int viewModelGuideLayerVisibleViewGONEViewVISIBLE = 0;
        int viewModelShowAuthIconViewGONEViewVISIBLE = 0;
        boolean viewModelShowAuthIconRedDotGetValue = false;
        boolean viewModelShowAuthIconGetValue = false;
        int viewModelShowAuthIconRedDotViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelShowAuthIconRedDot = null;
        ObservableBoolean viewModelShowAuthIcon = null;
        ObservableField<Boolean> viewModelGuideLayerVisible = null;

        // 0x1f is the union of the five request bits; with none set, no observable is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: a full rebind, a new view model or a guideLayerVisible
            // change. Example: a lone showAuthIcon change gives 0x2, which fails this mask and
            // 0x1c but passes 0x1a, so only authentication is touched.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.guideLayerVisible
                        viewModelGuideLayerVisible = viewModel.getGuideLayerVisible();
                    }
                    // Registers slot 0 on the current observable, replacing any earlier one; with
                    // no view model the observable is null, the old listener is dropped and the
                    // views fall back to GONE.
                    updateRegistration(0, viewModelGuideLayerVisible);


                    // safeUnbox turns a null Boolean held by the field into false, so an unset
                    // value hides the guide layer.
                    if (viewModelGuideLayerVisible != null) {
                        // read viewModel.guideLayerVisible.get()
                        viewModelGuideLayerVisibleGetValue = ViewDataBinding.safeUnbox(viewModelGuideLayerVisible.get());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGuideLayerVisibleGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.guideLayerVisible.get() ? View.VISIBLE : View.GONE
                    viewModelGuideLayerVisibleViewGONEViewVISIBLE = ((viewModelGuideLayerVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a adds bit 0x2 to the full-rebind and new-model bits; showAuthIcon is an
            // ObservableBoolean, so its value needs no unboxing.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showAuthIcon
                        viewModelShowAuthIcon = viewModel.getShowAuthIcon();
                    }
                    updateRegistration(1, viewModelShowAuthIcon);


                    if (viewModelShowAuthIcon != null) {
                        // read viewModel.showAuthIcon.get()
                        viewModelShowAuthIconGetValue = viewModelShowAuthIcon.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowAuthIconGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.showAuthIcon.get() ? View.VISIBLE : View.GONE
                    viewModelShowAuthIconViewGONEViewVISIBLE = ((viewModelShowAuthIconGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1c covers the red dot's bit 0x4 the same way; with no view model the value stays
            // false and the dot is GONE.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showAuthIconRedDot
                        viewModelShowAuthIconRedDot = viewModel.getShowAuthIconRedDot();
                    }
                    updateRegistration(2, viewModelShowAuthIconRedDot);


                    if (viewModelShowAuthIconRedDot != null) {
                        // read viewModel.showAuthIconRedDot.get()
                        viewModelShowAuthIconRedDotGetValue = viewModelShowAuthIconRedDot.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowAuthIconRedDotGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.showAuthIconRedDot.get() ? View.VISIBLE : View.GONE
                    viewModelShowAuthIconRedDotViewGONEViewVISIBLE = ((viewModelShowAuthIconRedDotGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind: they read mViewModel when tapped, so
            // swapping the view model needs no reattachment.
            this.authentication.setOnClickListener(mCallback17);
            this.mboundView7.setOnClickListener(mCallback18);
        }
        // Each setter runs under the same mask that computed its value, so a view is never set
        // from a default the pass did not recompute.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.authentication.setVisibility(viewModelShowAuthIconViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.authenticationRedDot.setVisibility(viewModelShowAuthIconRedDotViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // One flag drives five views: the mask background, the layer icon, ring and tips, and
            // mboundView7 all show or hide together.
            this.guideMaskLayerBackground.setVisibility(viewModelGuideLayerVisibleViewGONEViewVISIBLE);
            this.layerAuthenticationIcon.setVisibility(viewModelGuideLayerVisibleViewGONEViewVISIBLE);
            this.layerAuthenticationRing.setVisibility(viewModelGuideLayerVisibleViewGONEViewVISIBLE);
            this.layerAuthenticationTips.setVisibility(viewModelGuideLayerVisibleViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelGuideLayerVisibleViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Nullable
    public final View.OnClickListener mCallback18;
    @Nullable
    public final View.OnClickListener mCallback17;
    /**
     * sourceId is the id each listener was built with: 1 for mCallback17 on authentication, 2 for
     * mCallback18 on mboundView7. With no view model set, a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.elbebex.module.topic.viewmodel.MakeFriendsViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    // The tapped view is passed on here; the guide-layer call below takes no
                    // argument.
                    viewModel1.clickAuthentication(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.elbebex.module.topic.viewmodel.MakeFriendsViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel2.clickGuideLayerConfirm();
                }
                break;
            }
        }
    }
}
