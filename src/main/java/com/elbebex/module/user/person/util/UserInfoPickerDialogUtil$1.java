/*
 * Wraps a caller's ICallback for a single-wheel PickerDialog: on code 1, the code the confirm
 * button sends, the payload becomes the dialog wheel's selected index, and other codes pass
 * through unchanged.
 */
package com.elbebex.module.user.person.util;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.user.person.widget.PickerDialog;
import com.elbebex.module.user.person.widget.wheelview.view.WheelView;

public final class UserInfoPickerDialogUtil$1 implements ICallback {
    public final ICallback val$callback;
    public final PickerDialog val$pickerDialog;

    public UserInfoPickerDialogUtil$1(ICallback iCallback, PickerDialog pickerDialog) {
        this.val$callback = iCallback;
        this.val$pickerDialog = pickerDialog;
    }

    @Override
    public void run(int i, String str, Object obj) {
        if (this.val$callback != null) {
            if (i == 1) {
                WheelView wheelView = this.val$pickerDialog.mWheelView;
                // The index is -1 when the dialog shows a custom view, because
                // PickerDialog.setContentView sets mWheelView to null.
                obj = wheelView != null ? Integer.valueOf(wheelView.getCurrentItem()) : Integer.valueOf(-1);
            }
            this.val$callback.run(i, str, obj);
        }
    }
}
