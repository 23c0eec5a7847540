package com.elbebex.module.core.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.core.R;
import com.elbebex.module.core.viewmodel.VoiceRechargeDialogViewModel;

/**
 * Binds VoiceRechargeDialogViewModel (variable 16): close, the fixed offer and "more" forward their
 * clicks to it.
 */
public class LayoutVoiceRechargeDialogBindingImpl extends LayoutVoiceRechargeDialogBinding implements View.OnClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.clickBtn, 2);
        sViewsWithIds.put(R.id.btnContent, 3);
        sViewsWithIds.put(R.id.rechargeBtnTip, 4);
        sViewsWithIds.put(R.id.rechargeBtn, 5);
    }

    public boolean mDirty = true;

    public LayoutVoiceRechargeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutVoiceRechargeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable VoiceRechargeDialogViewModel viewModel) {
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
            setViewModel((VoiceRechargeDialogViewModel) variable);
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
        closeBtn.setOnClickListener(listener);
        clickBtn.setOnClickListener(listener);
        rechargeBtn.setOnClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        VoiceRechargeDialogViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        if (view == closeBtn) {
            viewModel.dismissDialog();
        } else if (view == clickBtn) {
            viewModel.clickBtn();
        } else if (view == rechargeBtn) {
            viewModel.clickRechargeBtn();
        }
    }
}
