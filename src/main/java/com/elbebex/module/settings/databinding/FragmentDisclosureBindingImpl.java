/*
 * Binds the feedback form with no data flowing into it. Views are found by id into slots 1 to 11,
 * with the root LinearLayout in slot 0, and handed to the base class in its constructor's order.
 * Dirty flags are kept only so hasPendingBindings reports work until executeBindings clears them.
 * setVariable recognises id 16 and casts the value to AccountAndSecurityViewModel, so a value of
 * another type there throws ClassCastException.
 */
package com.elbebex.module.settings.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elbebex.module.settings.R;
import com.elbebex.module.settings.viewmodel.AccountAndSecurityViewModel;

public class FragmentDisclosureBindingImpl extends FragmentDisclosureBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor; for example,
        // feedbackContent in slot 1 is passed as the fourth view and clickCopy1 in slot 8 as the
        // first.
        sViewsWithIds.put(R.id.feedbackContent, 1);
        sViewsWithIds.put(R.id.feedbackContact, 2);
        sViewsWithIds.put(R.id.feedbackGender, 3);
        sViewsWithIds.put(R.id.genderMale, 4);
        sViewsWithIds.put(R.id.genderFemale, 5);
        sViewsWithIds.put(R.id.feedbackSubmit, 6);
        sViewsWithIds.put(R.id.feedbackType1, 7);
        sViewsWithIds.put(R.id.clickCopy1, 8);
        sViewsWithIds.put(R.id.feedbackWeixin, 9);
        sViewsWithIds.put(R.id.feedbackType2, 10);
        sViewsWithIds.put(R.id.clickCopy2, 11);
    }

    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentDisclosureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentDisclosureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[11], (EditText) bindings[2], (EditText) bindings[1], (RadioGroup) bindings[3], (Button) bindings[6], (TextView) bindings[7], (TextView) bindings[10], (LinearLayout) bindings[9], (RadioButton) bindings[5], (RadioButton) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this binding uses, marking the initial bind as pending.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16: viewModel
        if (16 == variableId) {
            AccountAndSecurityViewModel viewModel = (AccountAndSecurityViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no views to update, so this only clears the flags and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
