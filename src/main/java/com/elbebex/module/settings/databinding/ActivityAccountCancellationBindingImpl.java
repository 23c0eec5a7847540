/*
 * Keeps the cancellation form in two-way sync with viewModel.content. Text typed into
 * cancellationReason is written into that ObservableField by an inverse listener, and changes to
 * the field or to the model set dirty bits. executeBindings turns those bits into the EditText's
 * text and the submit button's enabled state. The dirty bits are 0x1 for a content change, 0x2 for
 * a replaced model and 0x4 for the initial bind, which also installs the text watcher and click
 * callback. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.elbebex.module.settings.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.viewmodel.AccountCancellationViewModel;

/**
 * mCallback1 is built with this object and id 1, so submit clicks are routed back to this binding
 * as its Listener.
 */
public class ActivityAccountCancellationBindingImpl extends ActivityAccountCancellationBinding implements com.elbebex.module.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only titleBar is looked up by id here, and it goes to slot 3 of the bindings array.
        sViewsWithIds.put(R.id.titleBar, 3);
    }

    /**
     * Typed text is dropped unless both the model and its content field are non-null; a successful
     * set then flows back through onChangeViewModelContent as dirty bit 0x1.
     */
    public InverseBindingListener cancellationReasonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cancellationReason);
            AccountCancellationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelContent = viewModel.content;
                if (viewModelContent != null) {
                    viewModelContent.set(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * The flags start with every bit set, and the constructor's invalidateAll then narrows them to
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityAccountCancellationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four binding slots: 0 is the root LinearLayout, 1 the EditText, 2 the Button
        // and 3 the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityAccountCancellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed field, viewModel.content, at local
        // id 0.
        super(bindingComponent, root, 1, (EditText) bindings[1], (Button) bindings[2], (WtTitleBar) bindings[3]);
        this.cancellationReason.setTag(null);
        this.cancellationReasonSubmit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elbebex.module.settings.generated.callback.OnClickListener(this, 1);
        // This is called last, after mCallback1 exists, so the first executeBindings can attach
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only the initial-bind bit 0x4.
            mDirtyFlags = 4;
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
            setViewModel((com.elbebex.module.settings.viewmodel.AccountCancellationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elbebex.module.settings.viewmodel.AccountCancellationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The 0x2 bit forces a reread of content from the new model; notifyPropertyChanged(16)
            // tells observers of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContent(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelContent(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags inside the lock lets changes that arrive during the
            // bind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelContentGet = null;
        com.elbebex.module.settings.viewmodel.AccountCancellationViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentGetLengthEq0 = false;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;

        // Any of the three bits (0x7) means content must be read again.
        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.content
                viewModelContent = viewModel.content;
            }
            // This points observation of local field 0 at the current content field, so swapping
            // the model or its field moves the change listener along with it.
            updateRegistration(0, viewModelContent);


            if (viewModelContent != null) {
                // read viewModel.content.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentGet = viewModelContent.get();
            }


            // read ViewModel.content.get().length()
            androidxDatabindingViewDataBindingSafeUnboxViewModelContentGetLengthEq0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelContentGet != null ? androidxDatabindingViewDataBindingSafeUnboxViewModelContentGet.length() : 0) == 0;
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelContentGetLengthEq0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read !ViewModel.content.get().length().equals(0)
            androidxDatabindingViewDataBindingSafeUnboxViewModelContentGetLengthEq0 = !androidxDatabindingViewDataBindingSafeUnboxViewModelContentGetLengthEq0;
        }
        if ((0x7L & dirtyFlags) != 0) {

            // The text becomes null when the model or its content field is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cancellationReason, androidxDatabindingViewDataBindingSafeUnboxViewModelContentGet);
            // Example: content that is null or "" has length 0, so the test is true, is then
            // negated to false, and the button is disabled; "abc" enables it.
            this.cancellationReasonSubmit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelContentGetLengthEq0);
        }
        // Bit 0x4 is set only by invalidateAll, so the watcher and click listener are attached on
        // the initial bind, not on every content change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is passed as the text-changed hook, so each edit calls onChange
            // and pushes the text into the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cancellationReason, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, cancellationReasonandroidTextAttrChanged);
            this.cancellationReasonSubmit.setOnClickListener(mCallback1);
        }
    }
}
