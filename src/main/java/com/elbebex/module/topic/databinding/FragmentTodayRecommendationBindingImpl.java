/*
 * Binds the today-recommendation fragment layout to a TodayRecommendationFriendsViewModel: six
 * slots each show a name and an image taken from the view model's observable recommendation list,
 * and sixteen click targets send taps back to the view model. The constructor maps the inflated
 * views, builds one OnClickListener per source id and then calls invalidateAll, so the first
 * executeBindings both attaches the listeners and draws the slots. setViewModel, and list changes
 * reported through onFieldChange, set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the object lock and redraws. Clicks return through
 * _internalCallbackOnClick, which maps each source id to a view model call that carries a slot
 * index.
 */
package com.elbebex.module.topic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elbebex.module.topic.R;
import com.elbebex.module.topic.generated.callback.OnClickListener;

/**
 * Each listener created in the constructor passes its own id back to _internalCallbackOnClick,
 * which is why the class is its own OnClickListener.Listener.
 */
public class FragmentTodayRecommendationBindingImpl extends FragmentTodayRecommendationBinding implements OnClickListener.Listener {

    /**
     * Holds the views that have ids but no binding expression, keyed by view id to a fixed slot in
     * the bindings array; the constructor reads slots 29, 30 and 31 as column1, column2 and
     * title_icon.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.column1, 29);
        sViewsWithIds.put(R.id.column2, 30);
        sViewsWithIds.put(R.id.title_icon, 31);
    }
    /**
     * The root FrameLayout, found at slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * A name TextView; mboundView4, 8, 12, 16, 20 and 24 show list positions 0 to 5 in that order.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView20;
    @NonNull
    public final android.widget.TextView mboundView24;
    /**
     * Has no text binding; executeBindings only gives it mCallback15, which refreshes the
     * recommendations the same way refreshRecommendationLayout does.
     */
    @NonNull
    public final android.widget.TextView mboundView27;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView8;

    /**
     * One listener per click source; the number in each name is the source id handed to
     * _internalCallbackOnClick, e.g. mCallback8 reaches case 8 and opens the personal page of
     * position 3.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // dirty bits: 0x1 recommendation list, 0x2 view model, 0x4 click listeners
    public long mDirtyFlags = -1L;
    /**
     * Collects the 32 binding slots (indices 0 to 31) from the view tree with mapBindings, using
     * sViewsWithIds for the three id-only views, and passes the array to the private constructor.
     */
    public FragmentTodayRecommendationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private FragmentTodayRecommendationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; slot 0 is used for the
        // recommendation list in executeBindings and onFieldChange. Each cast must match the view
        // type at that slot of the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[29]
            , (android.support.constraint.ConstraintLayout) bindings[30]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[31]
            );
        // Clears the tag of each bound view once it has been mapped, before setRootTag records
        // this binding on the root view.
        this.checkbox1.setTag(null);
        this.checkbox2.setTag(null);
        this.checkbox3.setTag(null);
        this.checkbox4.setTag(null);
        this.checkbox5.setTag(null);
        this.checkbox6.setTag(null);
        this.closeTodayRecommendation.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        this.layout4.setTag(null);
        this.layout5.setTag(null);
        this.layout6.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recommendation1.setTag(null);
        this.recommendation2.setTag(null);
        this.recommendation3.setTag(null);
        this.recommendation4.setTag(null);
        this.recommendation5.setTag(null);
        this.recommendation6.setTag(null);
        this.refreshRecommendationLayout.setTag(null);
        this.sayHelloLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 15);
        mCallback11 = new OnClickListener(this, 11);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 16);
        mCallback12 = new OnClickListener(this, 12);
        mCallback9 = new OnClickListener(this, 9);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 13);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 14);
        mCallback10 = new OnClickListener(this, 10);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Schedules the first bind, and must come after the listeners are created, because
        // executeBindings attaches mCallback1 to mCallback16 when bit 0x4 is set.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x4 alone; that bit still passes the 0x7 test in executeBindings, so
     * a full rebind re-reads the view model and also reattaches every click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the next executeBindings,
     * which resets the flags to 0.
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
     * Accepts only variable id 16, the same id setViewModel reports through notifyPropertyChanged;
     * any other id returns false and changes nothing. The cast throws ClassCastException if an
     * object that is not this view model type is passed for id 16.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model (null is allowed), sets bit 0x2 and schedules a rebind; the bit is set
     * under the lock, so a concurrent executeBindings cannot clear it halfway. With null, the next
     * bind drops observation slot 0 and passes a null list field to the helpers, and every click
     * is ignored.
     */
    public void setViewModel(@Nullable com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when a watched observable changes; only local field 0, the recommendation list
     * registered in executeBindings, is watched, so any other id returns false and causes no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecommendationList(fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0, and returning true makes the base binding schedule a
     * rebind; any other fieldId returns false and nothing is redrawn.
     */
    public final boolean onChangeViewModelRecommendationList(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads mDirtyFlags and zeroes it in one locked step, so a change that arrives during the bind
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int defaultGrayIconCorner12 = 0;
        android.databinding.ObservableField<java.util.ArrayList<com.elbebex.module.topic.model.TodayRecommendationFriend>> viewModelRecommendationList = null;
        java.util.ArrayList viewModelRecommendationListGet = null;
        com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;

        // Any of the three bits means the view model or its list may have been replaced, so the
        // list field is read again on every such pass.
        if ((dirtyFlags & 0x7L) != 0) {

                    defaultGrayIconCorner12 = R.drawable.default_gray_icon_corner_12;

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read if (viewModel != null) { viewModel.recommendationList } else { null }
                    viewModelRecommendationList = ((viewModelJavaLangObjectNull) ? (viewModel.getRecommendationList()) : (null));


                    // Moves observation slot 0 to the current list field, so later changes to it
                    // call onFieldChange(0, ...); a null field removes the old observation, so the
                    // list of a replaced view model no longer triggers rebinds.
                    updateRegistration(0, viewModelRecommendationList);

                    // read viewModel.recommendationList.get()
                    viewModelRecommendationListGet = ((viewModelRecommendationList) != null) ? viewModelRecommendationList.get() : null;

        }
        // Listeners are attached only when bit 0x4 is set, and only invalidateAll sets it;
        // setViewModel and list changes keep the existing listeners, which still work because each
        // click reads mViewModel when the tap happens.
        if ((dirtyFlags & 0x4L) != 0) {

            // Checkboxes 1 to 6 get the odd ids 3 to 13, and layouts 1 to 6 get the even ids 2 to
            // 12; e.g. checkbox4 gets mCallback9, whose case 9 calls clickCheckBox(view, 3).
            this.checkbox1.setOnClickListener(mCallback3);
            this.checkbox2.setOnClickListener(mCallback5);
            this.checkbox3.setOnClickListener(mCallback7);
            this.checkbox4.setOnClickListener(mCallback9);
            this.checkbox5.setOnClickListener(mCallback11);
            this.checkbox6.setOnClickListener(mCallback13);
            this.closeTodayRecommendation.setOnClickListener(mCallback1);
            this.layout1.setOnClickListener(mCallback2);
            this.layout2.setOnClickListener(mCallback4);
            this.layout3.setOnClickListener(mCallback6);
            this.layout4.setOnClickListener(mCallback8);
            this.layout5.setOnClickListener(mCallback10);
            this.layout6.setOnClickListener(mCallback12);
            this.mboundView27.setOnClickListener(mCallback15);
            this.refreshRecommendationLayout.setOnClickListener(mCallback14);
            this.sayHelloLayout.setOnClickListener(mCallback16);
        }
        // Each helper gets the whole ObservableField rather than its current value, together with
        // a fixed slot index from 0 to 5; the image binder also gets the default drawable id.
        if ((dirtyFlags & 0x7L) != 0) {

                // Slot indices follow layout order: mboundView4 gets 0, mboundView8 gets 1,
                // mboundView12 gets 2, and so on up to mboundView24 at 5.
                com.elbebex.module.topic.helper.TodayRecommendationBindingHelper.bindName(this.mboundView12, viewModelRecommendationList, 2);
                com.elbebex.module.topic.helper.TodayRecommendationBindingHelper.bindName(this.mboundView16, viewModelRecommendationList, 3);
                com.elbebex.module.topic.helper.TodayRecommendationBindingHelper.bindName(this.mboundView20, viewModelRecommendationList, 4);
                com.elbebex.module.topic.helper.TodayRecommendationBindingHelper.bindName(this.mboundView24, viewModelRecommendationList, 5);
                com.elbebex.module.topic.helper.TodayRecommendationBindingHelper.bindName(this.mboundView4, viewModelRecommendationList, 0);
                com.elbebex.module.topic.helper.TodayRecommendationBindingHelper.bindName(this.mboundView8, viewModelRecommendationList, 1);
                // recommendationN shows position N-1, e.g. recommendation3 gets index 2.
                com.elbebex.module.topic.helper.TodayRecommendationBindingHelper.bindRecommendationImage(this.recommendation1, viewModelRecommendationList, 0, defaultGrayIconCorner12);
                com.elbebex.module.topic.helper.TodayRecommendationBindingHelper.bindRecommendationImage(this.recommendation2, viewModelRecommendationList, 1, defaultGrayIconCorner12);
                com.elbebex.module.topic.helper.TodayRecommendationBindingHelper.bindRecommendationImage(this.recommendation3, viewModelRecommendationList, 2, defaultGrayIconCorner12);
                com.elbebex.module.topic.helper.TodayRecommendationBindingHelper.bindRecommendationImage(this.recommendation4, viewModelRecommendationList, 3, defaultGrayIconCorner12);
                com.elbebex.module.topic.helper.TodayRecommendationBindingHelper.bindRecommendationImage(this.recommendation5, viewModelRecommendationList, 4, defaultGrayIconCorner12);
                com.elbebex.module.topic.helper.TodayRecommendationBindingHelper.bindRecommendationImage(this.recommendation6, viewModelRecommendationList, 5, defaultGrayIconCorner12);
        }
    }

    /**
     * Receives every click along with the source id of its listener. Each case reads mViewModel
     * into a local once and does nothing if it is null, so taps before setViewModel, or after it
     * was cleared, are dropped. Even ids 2 to 12 open a personal page at index id/2 - 1 (id 10
     * gives 4), and odd ids 3 to 13 hit a checkbox at index (id - 3)/2 (id 9 gives 3).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 15 comes from mboundView27 and does the same as id 14 from
            // refreshRecommendationLayout.
            case 15: {
                // viewModel.clickRefreshRecommendation(view)
                com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickRefreshRecommendation(callbackArg_0);
                }
                break;
            }
            case 11: {
                // viewModel.clickCheckBox(view, 4)
                com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickCheckBox(callbackArg_0, 4);
                }
                break;
            }
            case 6: {
                // viewModel.gotoPersonalPage(view, 2)
                com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.gotoPersonalPage(callbackArg_0, 2);
                }
                break;
            }
            case 2: {
                // viewModel.gotoPersonalPage(view, 0)
                com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.gotoPersonalPage(callbackArg_0, 0);
                }
                break;
            }
            // Id 16 belongs to sayHelloLayout and is the only action that does not pass the
            // clicked view on.
            case 16: {
                // viewModel.sayHello()
                com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sayHello();
                }
                break;
            }
            case 12: {
                // viewModel.gotoPersonalPage(view, 5)
                com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.gotoPersonalPage(callbackArg_0, 5);
                }
                break;
            }
            case 9: {
                // viewModel.clickCheckBox(view, 3)
                com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickCheckBox(callbackArg_0, 3);
                }
                break;
            }
            case 5: {
                // viewModel.clickCheckBox(view, 1)
                com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickCheckBox(callbackArg_0, 1);
                }
                break;
            }
            // Id 1 belongs to closeTodayRecommendation.
            case 1: {
                // viewModel.clickCloseRecommendation(view)
                com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickCloseRecommendation(callbackArg_0);
                }
                break;
            }
            case 13: {
                // viewModel.clickCheckBox(view, 5)
                com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickCheckBox(callbackArg_0, 5);
                }
                break;
            }
            case 8: {
                // viewModel.gotoPersonalPage(view, 3)
                com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.gotoPersonalPage(callbackArg_0, 3);
                }
                break;
            }
            case 4: {
                // viewModel.gotoPersonalPage(view, 1)
                com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.gotoPersonalPage(callbackArg_0, 1);
                }
                break;
            }
            case 14: {
                // viewModel.clickRefreshRecommendation(view)
                com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickRefreshRecommendation(callbackArg_0);
                }
                break;
            }
            case 10: {
                // viewModel.gotoPersonalPage(view, 4)
                com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.gotoPersonalPage(callbackArg_0, 4);
                }
                break;
            }
            case 7: {
                // viewModel.clickCheckBox(view, 2)
                com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickCheckBox(callbackArg_0, 2);
                }
                break;
            }
            case 3: {
                // viewModel.clickCheckBox(view, 0)
                com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickCheckBox(callbackArg_0, 0);
                }
                break;
            }
        }
    }
}
