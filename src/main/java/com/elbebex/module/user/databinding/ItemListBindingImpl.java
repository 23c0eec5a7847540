/*
 * Fills a close-friend row from a CloseFriend and forwards row taps to MyCloseFriendViewModel.
 * setInfo raises bit 0x1, setViewModel raises 0x2, and invalidateAll sets 0x4. executeBindings
 * refreshes texts, icons and avatar when 0x1 or 0x4 is set, and reattaches the click listener only
 * on 0x4. A tap runs _internalCallbackOnClick, which passes the record current at that moment to
 * viewModel.clickItem. mDirtyFlags, used under synchronized(this), is shared between the setters
 * and the binding pass.
 */
package com.elbebex.module.user.databinding;

import com.elbebex.module.user.R;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.elbebex.bindinghelper.CommonBindingHelper;

public class ItemListBindingImpl extends ItemListBinding implements com.elbebex.module.user.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only layout_content is found by id, into slot 7. The root (slot 0) and slots 1 to 6 are
        // found through binding tags, for 8 slots in total.
        sViewsWithIds.put(R.id.layout_content, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ItemListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: content 5, layoutContent 7, name 2,
        // realNameCertificationIcon 4, realityCertificationIcon 3, textRelationshipLevel 6,
        // userIcon 1. Keep this mapping in step with the layout's tags.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.realNameCertificationIcon.setTag(null);
        this.realityCertificationIcon.setTag(null);
        this.textRelationshipLevel.setTag(null);
        this.userIcon.setTag(null);
        setRootTag(root);
        // The 1 is the source id passed to _internalCallbackOnClick, which does not read it.
        mCallback5 = new com.elbebex.module.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the content mask 0x5 and the listener test. One call
                // therefore redraws everything, and any pending 0x1 or 0x2 bit is dropped by the
                // assignment.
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
        // 8 is the info id and 16 is the viewModel id. Any other id returns false.
        if (8 == variableId) {
            setInfo((com.elbebex.pojo.CloseFriend) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.elbebex.viewmodel.MyCloseFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.elbebex.pojo.CloseFriend Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.elbebex.viewmodel.MyCloseFriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies outside both masks tested in executeBindings, so swapping the view model
            // refreshes no view. The click handler picks up the new one when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared. With null info, strings stay null and the numbers
        // stay 0.
        com.elbebex.pojo.CloseFriend info = mInfo;
        java.lang.String textViewJavaLangStringFormatFloatInfoIntimacyValue = null;
        java.lang.String infoName = null;
        boolean infoRealPersonStatusInt1 = false;
        int infoRealPersonStatusInt1Mask1RealNameCertificationIconAndroidVisibilityVISIBLERealNameCertificationIconAndroidVisibilityGONE = 0;
        boolean infoAuthHeadStatusInt1 = false;
        int infoAuthHeadStatusInt1RealityCertificationIconAndroidVisibilityVISIBLERealityCertificationIconAndroidVisibilityGONE = 0;
        java.lang.String infoHeadUrl = null;
        int infoAuthHeadStatus = 0;
        float infoIntimacyValue = 0f;
        int infoRealPersonStatus = 0;
        java.lang.String infoIntroduce = null;

        // 0x5 covers a new info (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (info != null) {
                    // read info.authHeadStatus
                    infoAuthHeadStatus = info.authHeadStatus;
                    // read info.intimacyValue
                    infoIntimacyValue = info.intimacyValue;
                    // read info.realPersonStatus
                    infoRealPersonStatus = info.realPersonStatus;
                    // read info.introduce
                    infoIntroduce = info.introduce;
                    // read info.headUrl
                    infoHeadUrl = info.headUrl;
                    // read info.name
                    infoName = info.name;
                }
            // read (info.authHeadStatus) == (1)
            infoAuthHeadStatusInt1 = infoAuthHeadStatus == 1;
            // read String.valueOf(info.intimacyValue)
            java.lang.String infoIntimacyValueString = java.lang.String.valueOf(infoIntimacyValue);
            // read (info.realPersonStatus) == (1)
            infoRealPersonStatusInt1 = infoRealPersonStatus == 1;
            // Records in the local flags which side of the authHeadStatus test applies, following
            // the mapping below: 0x10 for a status of 1 and 0x8 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(infoAuthHeadStatusInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Does the same for realPersonStatus: 0x40 for a status of 1 and 0x20 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(infoRealPersonStatusInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read (info.authHeadStatus) == (1) ? View.VISIBLE : View.GONE
            infoAuthHeadStatusInt1RealityCertificationIconAndroidVisibilityVISIBLERealityCertificationIconAndroidVisibilityGONE = ((infoAuthHeadStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ((info.realPersonStatus) == (1)) ? View.VISIBLE : View.GONE
            infoRealPersonStatusInt1Mask1RealNameCertificationIconAndroidVisibilityVISIBLERealNameCertificationIconAndroidVisibilityGONE = ((infoRealPersonStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // intimacy value followed by the degree Celsius sign
            if (infoIntimacyValueString != null) {
                // Example: an intimacyValue of 36.5f gives "36.5" and then "36.5℃". With null
                // info, the value stays 0f and the label reads "0.0℃".
                textViewJavaLangStringFormatFloatInfoIntimacyValue = infoIntimacyValueString.concat("\u2103");
            }
        }
        // A status of exactly 1 shows each certification icon. Any other value, including the 0
        // left by null info, sets GONE, so the icon takes no space.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.content, infoIntroduce);
            TextViewBindingAdapter.setText(this.name, infoName);
            this.realNameCertificationIcon.setVisibility(infoRealPersonStatusInt1Mask1RealNameCertificationIconAndroidVisibilityVISIBLERealNameCertificationIconAndroidVisibilityGONE);
            this.realityCertificationIcon.setVisibility(infoAuthHeadStatusInt1RealityCertificationIconAndroidVisibilityVISIBLERealityCertificationIconAndroidVisibilityGONE);
            TextViewBindingAdapter.setText(this.textRelationshipLevel, textViewJavaLangStringFormatFloatInfoIntimacyValue);
            CommonBindingHelper.setCircleImage(this.userIcon, infoHeadUrl);
        }
        // The callback object never changes and reads info and viewModel on each tap, so it is
        // attached only on the 0x4 bit. New variables need no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }

    /**
     * Both fields are read at tap time. A null viewModel makes the tap do nothing, and a null info
     * is still passed to clickItem.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info
        com.elbebex.pojo.CloseFriend info = mInfo;
        // viewModel
        com.elbebex.viewmodel.MyCloseFriendViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.clickItem(info);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): info.authHeadStatus != 1
        flag 4 (0x10L): info.authHeadStatus == 1
        flag 5 (0x20L): info.realPersonStatus != 1
        flag 6 (0x40L): info.realPersonStatus == 1
    flag mapping end*/
}
