/*
 * Binds a VoiceTipsDialogViewModel to a voice dialog: voiceGold shows only when canVoice is true
 * and isFemale is false, voiceLock shows only when canVoice is false, and two views forward clicks
 * to startVoice and dismiss. The input dirty bits are 0x1 for isFemale changed, 0x2 for canVoice
 * changed, 0x4 for the view model replaced and 0x8 for a full refresh. During a pass,
 * executeBindings adds bits 0x10 to 0x200 to record which branch each condition took. The two
 * ObservableBoolean fields are watched through local slots 0 and 1, whose changes come back
 * through onFieldChange.
 */
package com.elbebex.module.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.elbebex.viewmodel.VoiceTipsDialogViewModel;

public class LayoutVoiceDialogBindingImpl extends LayoutVoiceDialogBinding implements com.elbebex.module.user.generated.callback.OnClickListener.Listener {
    public long mDirtyFlags = -1L;


    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener dismissCallback;
    @Nullable
    public final android.view.View.OnClickListener startVoiceCallback;

    public LayoutVoiceDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutVoiceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the isFemale and canVoice slots. Bindings index 0 is
        // the root and indices 1 to 4 are the views.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.cancelBtn.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voiceGold.setTag(null);
        this.voiceLock.setTag(null);
        this.voiceView.setTag(null);

        setRootTag(root);
        // listeners
        dismissCallback = new com.elbebex.module.user.generated.callback.OnClickListener(this, 2);
        startVoiceCallback = new com.elbebex.module.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but both the 0xf and 0xe masks include it, so every view is
                // recomputed and the click listeners are attached.
                mDirtyFlags = 0x8L;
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
        // Only variable id 16 is handled; any other id returns false and stores nothing.
        if (16 == variableId) {
            setViewModel((VoiceTipsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoiceTipsDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework a rebind is needed. Any slot other than 0 or 1 is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFemale(fieldId);
            case 1 :
                return onChangeViewModelCanVoice(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsFemale(int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCanVoice(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        boolean viewModelIsFemale = false;
        boolean notViewModelIsFemale = false;
        boolean viewModelCanVoice = false;
        ObservableBoolean viewModelIsFemaleGet = null;
        int viewModelCanVoiceViewGONEViewVISIBLE = 0;
        VoiceTipsDialogViewModel viewModel = mViewModel;
        ObservableBoolean viewModelCanVoice1 = null;
        int voiceGoldVisibility = 0;

        // Any input bit makes canVoice be read again. The observable is re-registered in slot 1 so
        // that after a new view model is set, its field is the one being watched.
        if ((dirtyFlags & 0xfL) != 0) {


                // With a null view model, canVoice stays false, so voiceLock becomes visible and
                // voiceGold is hidden.
                if (viewModel != null) {
                    // read ViewModel.canVoice
                    viewModelCanVoice1 = viewModel.canVoice;
                }
                updateRegistration(1, viewModelCanVoice1);


                if (viewModelCanVoice1 != null) {
                    // read ViewModel.canVoice.get()
                    viewModelCanVoice = viewModelCanVoice1.get();
                }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelCanVoice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Unlike the 0xe check above, this mask includes 0x1. An isFemale change alone
            // therefore still records the canVoice branch and lets the isFemale read run.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelCanVoice) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // The 0xe mask leaves out 0x1 because voiceLock depends only on canVoice. Example:
            // canVoice true gives GONE, and false gives VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {
                // read ViewModel.canVoice.get() ? View.GONE : View.VISIBLE
                viewModelCanVoiceViewGONEViewVISIBLE = ((viewModelCanVoice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // isFemale is only read when voice is allowed
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isFemale
                    viewModelIsFemaleGet = viewModel.isFemale;
                }
                updateRegistration(0, viewModelIsFemaleGet);


                if (viewModelIsFemaleGet != null) {
                    // read ViewModel.isFemale.get()
                    viewModelIsFemale = viewModelIsFemaleGet.get();
                }


                // read !ViewModel.isFemale.get()
                notViewModelIsFemale = !viewModelIsFemale;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // read ViewModel.canVoice.get() && !ViewModel.isFemale.get()
            boolean showVoiceGold = viewModelCanVoice ? notViewModelIsFemale : false;
            if (showVoiceGold) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            voiceGoldVisibility = ((showVoiceGold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xfL) != 0) {
            this.voiceGold.setVisibility(voiceGoldVisibility);
        }
        // Listeners are attached only on a full refresh, because the callback fields are final and
        // never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelBtn.setOnClickListener(dismissCallback);
            this.voiceView.setOnClickListener(startVoiceCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.voiceLock.setVisibility(viewModelCanVoiceViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null view model makes either click do nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                VoiceTipsDialogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.startVoice();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                VoiceTipsDialogViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dismiss();
                }
                break;
            }
        }
    }
}
