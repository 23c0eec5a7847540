package com.elbebex.module.core.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.core.R;
import com.elbebex.module.core.viewmodel.RechargeDialogViewModel;

/**
 * Binds RechargeDialogViewModel (variable 16): the close view and the confirm button forward their
 * clicks to it.
 */
public class LayoutRechargeDialogBindingImpl extends LayoutRechargeDialogBinding implements View.OnClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.hint, 3);
        sViewsWithIds.put(R.id.confirmPurchase, 4);
    }

    public boolean mDirty = true;

    public LayoutRechargeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutRechargeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (Button) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable RechargeDialogViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 16) {
            setViewModel((RechargeDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        View.OnClickListener listener = mViewModel != null ? this : null;
        close.setOnClickListener(listener);
        confirmPurchase.setOnClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        RechargeDialogViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        if (view == close) {
            viewModel.dismissDialog();
        } else if (view == confirmPurchase) {
            viewModel.clickBtn();
        }
    }
}
