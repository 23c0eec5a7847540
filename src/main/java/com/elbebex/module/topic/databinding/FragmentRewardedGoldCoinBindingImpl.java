/*
 * Binds the rewarded gold coin layout to RewardedGoldCoinViewModel: the goldCoinCount observable
 * is shown as text in goldCoinCount, and taps on buttonConfirm go to the view model's clickClose.
 * Bits in mDirtyFlags record what changed, 0x1 the count, 0x2 a new view model, 0x4 a full rebind,
 * and are set under a lock by the setter, invalidateAll and the field-change handler.
 * executeBindings then takes and clears the bits, re-registers the observable and applies the
 * text.
 */
package com.elbebex.module.topic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.topic.R;
import com.elbebex.module.topic.generated.callback.OnClickListener;
import com.elbebex.module.topic.viewmodel.RewardedGoldCoinViewModel;

public class FragmentRewardedGoldCoinBindingImpl extends FragmentRewardedGoldCoinBinding implements com.elbebex.module.topic.generated.callback.OnClickListener.Listener {

    /**
     * Views with an id but no expression, at slots 3-7; slots 0-2 (root, goldCoinCount,
     * buttonConfirm) are found through their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.layout_gold_coin, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentRewardedGoldCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentRewardedGoldCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, goldCoinCount, registered as local field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (Button) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.buttonConfirm.setTag(null);
        this.goldCoinCount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x4 and 0x7 masks, so a full pass attaches the
                // listener and sets the text.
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
        // Variable id 12 is the only one this binding handles; any other id returns false and
        // changes nothing.
        if (12 == variableId) {
            setRewardedGoldCoinViewModel((com.elbebex.module.topic.viewmodel.RewardedGoldCoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRewardedGoldCoinViewModel(@Nullable com.elbebex.module.topic.viewmodel.RewardedGoldCoinViewModel RewardedGoldCoinViewModel) {
        this.mRewardedGoldCoinViewModel = RewardedGoldCoinViewModel;
        synchronized(this) {
            // 0x2 passes the 0x7 mask, so the next pass rereads the count from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRewardedGoldCoinViewModelGoldCoinCount(fieldId);
        }
        return false;
    }
    public final boolean onChangeRewardedGoldCoinViewModelGoldCoinCount(int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id reports no change.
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
        // Snapshot and clear under the lock, so changes made during the pass trigger a pass of
        // their own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rewardedGoldCoinViewModelGoldCoinCountGet = 0;
        com.elbebex.module.topic.viewmodel.RewardedGoldCoinViewModel rewardedGoldCoinViewModel = mRewardedGoldCoinViewModel;
        java.lang.String rewardedGoldCoinViewModelGoldCoinCountGetAndroidDatabindingLibBaseObservableFieldGetJavaLangStringValue = null;
        ObservableInt rewardedGoldCoinViewModelGoldCoinCount = null;

        // 0x7 covers a count change, a new view model and a full rebind; any of the three rereads
        // the count and rebuilds the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (rewardedGoldCoinViewModel != null) {
                    // read rewardedGoldCoinViewModel.goldCoinCount
                    rewardedGoldCoinViewModelGoldCoinCount = rewardedGoldCoinViewModel.getGoldCoinCount();
                }
                // With a null view model this drops the old registration and the count stays 0, so
                // the text becomes "0".
                updateRegistration(0, rewardedGoldCoinViewModelGoldCoinCount);


                if (rewardedGoldCoinViewModelGoldCoinCount != null) {
                    // read rewardedGoldCoinViewModel.goldCoinCount.get()
                    rewardedGoldCoinViewModelGoldCoinCountGet = rewardedGoldCoinViewModelGoldCoinCount.get();
                }


                // read String.valueOf(rewardedGoldCoinViewModel.goldCoinCount.get())
                rewardedGoldCoinViewModelGoldCoinCountGetAndroidDatabindingLibBaseObservableFieldGetJavaLangStringValue = java.lang.String.valueOf(rewardedGoldCoinViewModelGoldCoinCountGet);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind; the handler reads the view model at tap time, so a
            // new view model needs no reattachment.
            this.buttonConfirm.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.goldCoinCount, rewardedGoldCoinViewModelGoldCoinCountGetAndroidDatabindingLibBaseObservableFieldGetJavaLangStringValue);
        }
    }
    // callback impls
    @Nullable
    public final View.OnClickListener mCallback19;
    /**
     * Only one listener exists, so sourceId is not checked; a tap with no view model set is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // rewardedGoldCoinViewModel
        com.elbebex.module.topic.viewmodel.RewardedGoldCoinViewModel rewardedGoldCoinViewModel = mRewardedGoldCoinViewModel;
        // rewardedGoldCoinViewModel != null
        boolean rewardedGoldCoinViewModelJavaLangObjectNull = false;



        rewardedGoldCoinViewModelJavaLangObjectNull = (rewardedGoldCoinViewModel) != (null);
        if (rewardedGoldCoinViewModelJavaLangObjectNull) {


            rewardedGoldCoinViewModel.clickClose(callbackArg_0);
        }
    }
}
