/*
 * Keeps the month and day wheels of a date picker consistent after a year or month selection
 * changes. It reads the year and month entries now shown, rebuilds the month list (capped at
 * currentMonth in currentYear) and restores the month. It then rebuilds the day list from the
 * month length given by JSONUtil (capped at currentDay in the current year and month) and tries to
 * keep the previous day. Month extras are zero-based indexes; day extras are day numbers starting
 * at 1.
 */
package com.elbebex.module.user.person.util;

import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.user.person.widget.wheelview.listener.OnItemSelectedListener;
import com.elbebex.module.user.person.widget.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public final class UserInfoPickerDialogUtil$4 implements OnItemSelectedListener {
    public final WheelView val$dayWheelView;
    public final int val$currentYear;
    public final int val$currentDay;
    public final String val$dayStr;
    public final int val$currentMonth;
    public final String val$monthStr;
    public final WheelView val$monthWheelView;
    public final WheelView val$yearWheelView;

    public UserInfoPickerDialogUtil$4(WheelView wheelView, WheelView wheelView2, int i, int i2, String str, WheelView wheelView3, int i3, String str2) {
        this.val$yearWheelView = wheelView;
        this.val$monthWheelView = wheelView2;
        this.val$currentYear = i;
        this.val$currentMonth = i2;
        this.val$monthStr = str;
        this.val$dayWheelView = wheelView3;
        this.val$currentDay = i3;
        this.val$dayStr = str2;
    }

    @Override
    public void onItemSelected(int i) {
        // The index argument is ignored; both positions are read back from the wheels themselves,
        // so the same listener works whichever wheel triggered it.
        UserInfoPickerDialogUtil$AdapterEntity itemEntity = ((UserInfoPickerDialogUtil$DateAdapter) this.val$yearWheelView.getAdapter()).getItemEntity(this.val$yearWheelView.getCurrentItem());
        UserInfoPickerDialogUtil$AdapterEntity itemEntity2 = ((UserInfoPickerDialogUtil$DateAdapter) this.val$monthWheelView.getAdapter()).getItemEntity(this.val$monthWheelView.getCurrentItem());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("yearEntity.extra:");
        stringBuilder.append(((Integer) itemEntity.extra).intValue());
        stringBuilder.append(",monthEntity.extra:");
        stringBuilder.append(((Integer) itemEntity2.extra).intValue());
        LogUtil.d(stringBuilder.toString());
        List arrayList = new ArrayList();
        int i2;
        // In the current year only months 0 to currentMonth are offered; e.g. currentMonth 4 gives
        // five entries labelled 1 to 5, each followed by monthStr.
        if (((Integer) itemEntity.extra).intValue() == this.val$currentYear) {
            for (i2 = 0; i2 <= this.val$currentMonth; i2++) {
                arrayList.add(new UserInfoPickerDialogUtil$AdapterEntity(Integer.valueOf(i2), (i2 + 1) + this.val$monthStr));
            }
        } else {
            for (i2 = 0; i2 < 12; i2++) {
                arrayList.add(new UserInfoPickerDialogUtil$AdapterEntity(Integer.valueOf(i2), (i2 + 1) + this.val$monthStr));
            }
        }
        this.val$monthWheelView.setAdapter(new UserInfoPickerDialogUtil$DateAdapter(arrayList));
        // Month extras equal their list positions, so the old extra is compared with the new size
        // and then used as the wheel index; e.g. old month 9 with five entries becomes entry 4.
        if (((Integer) itemEntity2.extra).intValue() >= arrayList.size()) {
            itemEntity2 = ((UserInfoPickerDialogUtil$DateAdapter) this.val$monthWheelView.getAdapter()).getItemEntity(arrayList.size() - 1);
        }
        this.val$monthWheelView.setCurrentItem(((Integer) itemEntity2.extra).intValue());
        // Keeps the month selected before the month list was rebuilt on the wheel, moved back to
        // the last offered month when it no longer fits the list.
        int maxDayByYearMonth = JSONUtil.getMaxDayByYearMonth(Integer.valueOf(((Integer) itemEntity.extra).intValue()), Integer.valueOf(((Integer) itemEntity2.extra).intValue()));
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append("maxDay:");
        stringBuilder2.append(maxDayByYearMonth);
        LogUtil.d(stringBuilder2.toString());
        // The shown day is read before the day adapter is replaced, so that choice can be carried
        // over.
        UserInfoPickerDialogUtil$AdapterEntity itemEntity3 = ((UserInfoPickerDialogUtil$DateAdapter) this.val$dayWheelView.getAdapter()).getItemEntity(this.val$dayWheelView.getCurrentItem());
        int currentItem = 0;
        // currentItem holds a day number here, not a position: the previous day clamped to the
        // month length, e.g. day 31 with maxDay 30 becomes 30.
        if (((Integer) itemEntity3.extra).intValue() > maxDayByYearMonth) {
            currentItem = maxDayByYearMonth;
        } else {
            currentItem = ((Integer) itemEntity3.extra).intValue();
        }
        List arrayList2 = new ArrayList();
        // For the current year and month the list stops at currentDay and the wheel goes to
        // position 0; otherwise every day up to maxDay is listed.
        if (((Integer) itemEntity.extra).intValue() == this.val$currentYear && ((Integer) itemEntity2.extra).intValue() == this.val$currentMonth) {
            for (i2 = 1; i2 <= this.val$currentDay; i2++) {
                arrayList2.add(new UserInfoPickerDialogUtil$AdapterEntity(Integer.valueOf(i2), i2 + this.val$dayStr));
            }
            i2 = 0;
        } else {
            i2 = 0;
            for (int i3 = 1; i3 <= maxDayByYearMonth; i3++) {
                // The matching day number becomes its zero-based position, e.g. day 15 gives 14;
                // with no match position 0 is kept.
                if (currentItem == i3) {
                    i2 = i3 - 1;
                }
                arrayList2.add(new UserInfoPickerDialogUtil$AdapterEntity(Integer.valueOf(i3), i3 + this.val$dayStr));
            }
        }
        this.val$dayWheelView.setAdapter(new UserInfoPickerDialogUtil$DateAdapter(arrayList2));
        this.val$dayWheelView.setCurrentItem(i2);
    }
}
