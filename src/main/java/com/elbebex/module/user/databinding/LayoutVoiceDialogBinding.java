/*
 * Declares the binding for a voice dialog layout. It holds four views, which a concrete subclass
 * passes in and which are stored as final fields. It also holds a bindable view model that the
 * subclass's setViewModel stores and getViewModel returns.
 */
package com.elbebex.module.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.viewmodel.VoiceTipsDialogViewModel;

public abstract class LayoutVoiceDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView voiceGold;
    @NonNull
    public final ImageView voiceLock;
    @NonNull
    public final LinearLayout voiceView;

    @Bindable
    public VoiceTipsDialogViewModel mViewModel;

    /**
     * The local field count is how many observables the subclass can watch, and it goes to
     * ViewDataBinding unchanged.
     */
    public LayoutVoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelBtn, TextView voiceGold, ImageView voiceLock, LinearLayout voiceView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.voiceGold = voiceGold;
        this.voiceLock = voiceLock;
        this.voiceView = voiceView;
    }
    public abstract void setViewModel(@Nullable VoiceTipsDialogViewModel ViewModel);

    @Nullable
    public VoiceTipsDialogViewModel getViewModel() {
        return mViewModel;
    }
}
