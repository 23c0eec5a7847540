package com.elbebex.module.core.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Views of layout_voice_first_recharge_dialog; the dialog sets the buttons' listeners itself.
 */
public abstract class LayoutVoiceFirstRechargeDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final Button clickBtn;

    public LayoutVoiceFirstRechargeDialogBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView closeBtn, Button clickBtn) {
        super(bindingComponent, root, localFieldCount);
        this.closeBtn = closeBtn;
        this.clickBtn = clickBtn;
    }
}
