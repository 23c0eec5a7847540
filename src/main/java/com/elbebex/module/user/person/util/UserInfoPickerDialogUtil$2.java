/*
 * Links two cascading wheels: when the first wheel's selection changes, the second wheel gets the
 * list stored in the map under the selected entry's extra key and goes back to its first item.
 */
package com.elbebex.module.user.person.util;

import com.elbebex.module.user.person.widget.wheelview.listener.OnItemSelectedListener;
import com.elbebex.module.user.person.widget.wheelview.view.WheelView;

import java.util.List;
import java.util.Map;

public final class UserInfoPickerDialogUtil$2 implements OnItemSelectedListener {
    public final Map val$areaListMap;
    public final WheelView val$cityWheelView;
    public final List val$firstAreaList;

    public UserInfoPickerDialogUtil$2(List list, WheelView wheelView, Map map) {
        this.val$firstAreaList = list;
        this.val$cityWheelView = wheelView;
        this.val$areaListMap = map;
    }

    @Override
    public void onItemSelected(int i) {
        // The wheel index is used directly on firstAreaList, so that list must match the first
        // wheel's items one to one.
        UserInfoPickerDialogUtil$AdapterEntity adapterEntity = (UserInfoPickerDialogUtil$AdapterEntity) this.val$firstAreaList.get(i);
        this.val$cityWheelView.setAdapter(new UserInfoPickerDialogUtil$DateAdapter((List) this.val$areaListMap.get(adapterEntity.extra)));
        this.val$cityWheelView.setCurrentItem(0);
    }
}
