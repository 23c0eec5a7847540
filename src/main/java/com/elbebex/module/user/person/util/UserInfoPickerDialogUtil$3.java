/*
 * Wraps a caller's ICallback for a two-wheel picker: on confirm code 1 it reads the entries now
 * shown on both wheels and sends them as a four-string array, while other codes keep their
 * original payload.
 */
package com.elbebex.module.user.person.util;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.user.person.widget.wheelview.view.WheelView;

public final class UserInfoPickerDialogUtil$3 implements ICallback {
    public final WheelView val$cityWheelView;
    public final ICallback val$callback;
    public final WheelView val$provinceWheelView;

    public UserInfoPickerDialogUtil$3(ICallback iCallback, WheelView wheelView, WheelView wheelView2) {
        this.val$callback = iCallback;
        this.val$provinceWheelView = wheelView;
        this.val$cityWheelView = wheelView2;
    }

    @Override
    public void run(int i, String str, Object obj) {
        if (this.val$callback != null) {
            String str2 = "";
            if (i == 1) {
                // Both wheels must hold a DateAdapter, and the first wheel's entry is dereferenced
                // directly, so its position must be inside the list.
                UserInfoPickerDialogUtil$AdapterEntity itemEntity = ((UserInfoPickerDialogUtil$DateAdapter) this.val$provinceWheelView.getAdapter()).getItemEntity(this.val$provinceWheelView.getCurrentItem());
                String str3 = itemEntity.text;
                String valueOf = String.valueOf(itemEntity.extra);
                UserInfoPickerDialogUtil$AdapterEntity itemEntity2 = ((UserInfoPickerDialogUtil$DateAdapter) this.val$cityWheelView.getAdapter()).getItemEntity(this.val$cityWheelView.getCurrentItem());
                // A null second entry, as when the second wheel's list is empty, leaves both of
                // its slots as empty strings.
                if (itemEntity2 != null) {
                    str2 = itemEntity2.text;
                }
                String str4 = "";
                if (itemEntity2 != null) {
                    str4 = String.valueOf(itemEntity2.extra);
                }
                // The order is first text, first extra, second text, second extra; e.g. extras 11
                // and 1101 give {text1, "11", text2, "1101"}.
                obj = new String[]{str3, valueOf, str2, str4};
            }
            this.val$callback.run(i, str, obj);
        }
    }
}
