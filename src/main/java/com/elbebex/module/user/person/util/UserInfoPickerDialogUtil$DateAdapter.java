/*
 * Serves AdapterEntity labels to a WheelView and lets pickers read back a whole entry, extra
 * included, by wheel position.
 */
package com.elbebex.module.user.person.util;

import com.elbebex.module.user.person.widget.wheelview.adapter.WheelAdapter;

import java.util.List;

public class UserInfoPickerDialogUtil$DateAdapter implements WheelAdapter {
    public List<UserInfoPickerDialogUtil$AdapterEntity> dataList = null;

    public UserInfoPickerDialogUtil$DateAdapter(List<UserInfoPickerDialogUtil$AdapterEntity> list) {
        this.dataList = list;
    }

    @Override
    public Object getItem(int i) {
        // Positions at or past the list size return null instead of a label.
        return i < this.dataList.size() ? this.dataList.get(i).text : null;
    }

    @Override
    public int getItemsCount() {
        List list = this.dataList;
        return list != null ? list.size() : 0;
    }

    public UserInfoPickerDialogUtil$AdapterEntity getItemEntity(int i) {
        List list = this.dataList;
        // Returns null for a null list or a position past the end, which the two-wheel confirm
        // handler checks for.
        return list != null && i < list.size() ? this.dataList.get(i) : null;
    }
}
