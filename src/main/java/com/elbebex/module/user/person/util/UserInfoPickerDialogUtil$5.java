/*
 * Wraps a caller's ICallback for the three-wheel date picker: on confirm code 1 it reads the
 * entries shown on the year, month and day wheels, logs them and sends a year-month-day string
 * instead of the payload; other codes pass through unchanged.
 */
package com.elbebex.module.user.person.util;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.user.person.widget.wheelview.view.WheelView;

public final class UserInfoPickerDialogUtil$5 implements ICallback {
    public final WheelView val$dayWheelView;
    public final ICallback val$callback;
    public final WheelView val$monthWheelView;
    public final WheelView val$yearWheelView;

    public UserInfoPickerDialogUtil$5(ICallback iCallback, WheelView wheelView, WheelView wheelView2, WheelView wheelView3) {
        this.val$callback = iCallback;
        this.val$yearWheelView = wheelView;
        this.val$monthWheelView = wheelView2;
        this.val$dayWheelView = wheelView3;
    }

    @Override
    public void run(int i, String str, Object obj) {
        if (this.val$callback != null) {
            if (i == 1) {
                // All three wheels must hold a DateAdapter with an entry at the current position,
                // since each getItemEntity result is dereferenced without a check.
                Object obj2 = ((UserInfoPickerDialogUtil$DateAdapter) this.val$yearWheelView.getAdapter()).getItemEntity(this.val$yearWheelView.getCurrentItem()).extra;
                // The month extra is a zero-based index, so it is unboxed here to add one for
                // display.
                int intValue = ((Integer) ((UserInfoPickerDialogUtil$DateAdapter) this.val$monthWheelView.getAdapter()).getItemEntity(this.val$monthWheelView.getCurrentItem()).extra).intValue();
                Object obj3 = ((UserInfoPickerDialogUtil$DateAdapter) this.val$dayWheelView.getAdapter()).getItemEntity(this.val$dayWheelView.getCurrentItem()).extra;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("selectYear\uff1a");
                stringBuilder.append(obj2);
                stringBuilder.append("\uff0cselectMonth\uff1a");
                stringBuilder.append(intValue);
                stringBuilder.append("\uff0cselectDay\uff1a");
                stringBuilder.append(obj3);
                LogUtil.d(stringBuilder.toString());
                // No zero padding is applied: year 1990, month index 2 and day 5 give "1990-3-5".
                obj = String.format("%s-%s-%s", new Object[]{obj2, Integer.valueOf(intValue + 1), obj3});
            }
            this.val$callback.run(i, str, obj);
        }
    }
}
