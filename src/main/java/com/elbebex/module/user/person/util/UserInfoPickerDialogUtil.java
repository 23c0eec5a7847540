package com.elbebex.module.user.person.util;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.user.person.widget.PickerDialog;
import com.elbebex.module.user.person.widget.wheelview.adapter.WheelAdapter;
import com.elbebex.module.user.person.widget.wheelview.listener.OnItemSelectedListener;
import com.elbebex.module.user.person.widget.wheelview.view.WheelView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Wheel adapters, listeners and confirm callbacks of the birthday, province/city and single-list
 * pickers that JSONUtil opens.
 */
public final class UserInfoPickerDialogUtil {

    /**
     * A wheel row: text is what the wheel shows, extra the value read back on selection.
     */
    public static class AdapterEntity {
        public Object extra;
        public String text;

        public AdapterEntity(Object obj, String str) {
            this.extra = obj;
            this.text = str;
        }
    }

    /**
     * Wheel adapter over AdapterEntity rows; the wheel displays each row's text.
     */
    public static class DateAdapter implements WheelAdapter {
        public List<AdapterEntity> dataList = null;

        public DateAdapter(List<AdapterEntity> list) {
            this.dataList = list;
        }

        @Override
        public Object getItem(int i) {
            return i < this.dataList.size() ? this.dataList.get(i).text : null;
        }

        @Override
        public int getItemsCount() {
            List list = this.dataList;
            return list != null ? list.size() : 0;
        }

        /**
         * Returns null when the list is null or the index is at or past its end; callers test the
         * result.
         */
        public AdapterEntity getItemEntity(int i) {
            List list = this.dataList;
            return list != null && i < list.size() ? this.dataList.get(i) : null;
        }
    }

    public static final class DateChangeListener implements OnItemSelectedListener {
        public final WheelView dayWheelView;
        public final int currentYear;
        public final int currentDay;
        public final String dayStr;
        public final int currentMonth;
        public final String monthStr;
        public final WheelView monthWheelView;
        public final WheelView yearWheelView;

        public DateChangeListener(WheelView wheelView, WheelView wheelView2, int i, int i2, String str, WheelView wheelView3, int i3, String str2) {
            this.yearWheelView = wheelView;
            this.monthWheelView = wheelView2;
            this.currentYear = i;
            this.currentMonth = i2;
            this.monthStr = str;
            this.dayWheelView = wheelView3;
            this.currentDay = i3;
            this.dayStr = str2;
        }

        @Override
        public void onItemSelected(int i) {
            AdapterEntity itemEntity = ((DateAdapter) this.yearWheelView.getAdapter()).getItemEntity(this.yearWheelView.getCurrentItem());
            // Month extras are zero-based and day extras one-based; all extras are cast to Integer, so
            // every entry must carry one.
            AdapterEntity itemEntity2 = ((DateAdapter) this.monthWheelView.getAdapter()).getItemEntity(this.monthWheelView.getCurrentItem());
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("yearEntity.extra:");
            stringBuilder.append(((Integer) itemEntity.extra).intValue());
            stringBuilder.append(",monthEntity.extra:");
            stringBuilder.append(((Integer) itemEntity2.extra).intValue());
            LogUtil.d(stringBuilder.toString());
            List arrayList = new ArrayList();
            int i2;
            // In the current year only months up to currentMonth are offered, compared as a
            // zero-based index: currentMonth 4 gives five rows labelled 1 to 5.
            if (((Integer) itemEntity.extra).intValue() == this.currentYear) {
                for (i2 = 0; i2 <= this.currentMonth; i2++) {
                    arrayList.add(new AdapterEntity(Integer.valueOf(i2), (i2 + 1) + this.monthStr));
                }
            } else {
                for (i2 = 0; i2 < 12; i2++) {
                    arrayList.add(new AdapterEntity(Integer.valueOf(i2), (i2 + 1) + this.monthStr));
                }
            }
            this.monthWheelView.setAdapter(new DateAdapter(arrayList));
            if (((Integer) itemEntity2.extra).intValue() >= arrayList.size()) {
                itemEntity2 = (AdapterEntity) arrayList.get(arrayList.size() - 1);
            }
            this.monthWheelView.setCurrentItem(((Integer) itemEntity2.extra).intValue());
            // Keeps the selected month on the wheel, clamped to the last row of the rebuilt month list.
            int maxDayByYearMonth = JSONUtil.getMaxDayByYearMonth(Integer.valueOf(((Integer) itemEntity.extra).intValue()), Integer.valueOf(((Integer) itemEntity2.extra).intValue()));
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("maxDay:");
            stringBuilder2.append(maxDayByYearMonth);
            LogUtil.d(stringBuilder2.toString());
            AdapterEntity itemEntity3 = ((DateAdapter) this.dayWheelView.getAdapter()).getItemEntity(this.dayWheelView.getCurrentItem());
            int currentItem = 0;
            // Clamp the previously chosen day to the new month length, e.g. day 31 moving to a 30-day
            // month becomes 30.
            if (((Integer) itemEntity3.extra).intValue() > maxDayByYearMonth) {
                currentItem = maxDayByYearMonth;
            } else {
                currentItem = ((Integer) itemEntity3.extra).intValue();
            }
            List arrayList2 = new ArrayList();
            // In the current year and month, days stop at currentDay and the selection falls back
            // to the first day, ignoring the clamped value.
            if (((Integer) itemEntity.extra).intValue() == this.currentYear && ((Integer) itemEntity2.extra).intValue() == this.currentMonth) {
                for (i2 = 1; i2 <= this.currentDay; i2++) {
                    arrayList2.add(new AdapterEntity(Integer.valueOf(i2), i2 + this.dayStr));
                }
                i2 = 0;
            } else {
                i2 = 0;
                // Day extras start at 1, so the kept day d sits at index d - 1; with no match the
                // index stays 0.
                for (int i3 = 1; i3 <= maxDayByYearMonth; i3++) {
                    if (currentItem == i3) {
                        i2 = i3 - 1;
                    }
                    arrayList2.add(new AdapterEntity(Integer.valueOf(i3), i3 + this.dayStr));
                }
            }
            this.dayWheelView.setAdapter(new DateAdapter(arrayList2));
            this.dayWheelView.setCurrentItem(i2);
        }
    }

    public static final class DialogInterfaceCallback implements ICallback {
        public final WheelView dayWheelView;
        public final ICallback callback;
        public final WheelView monthWheelView;
        public final WheelView yearWheelView;

        public DialogInterfaceCallback(ICallback iCallback, WheelView wheelView, WheelView wheelView2, WheelView wheelView3) {
            this.callback = iCallback;
            this.yearWheelView = wheelView;
            this.monthWheelView = wheelView2;
            this.dayWheelView = wheelView3;
        }

        @Override
        public void run(int i, String str, Object obj) {
            if (this.callback != null) {
                // On confirm the payload becomes "year-month-day" with the zero-based month shifted to
                // a calendar number, e.g. extras 2020, 0, 5 give "2020-1-5"; no zero padding.
                if (i == 1) {
                    // All three wheels must have a current entry here, since none of the three lookups
                    // is null-checked.
                    Object obj2 = ((DateAdapter) this.yearWheelView.getAdapter()).getItemEntity(this.yearWheelView.getCurrentItem()).extra;
                    int intValue = ((Integer) ((DateAdapter) this.monthWheelView.getAdapter()).getItemEntity(this.monthWheelView.getCurrentItem()).extra).intValue();
                    Object obj3 = ((DateAdapter) this.dayWheelView.getAdapter()).getItemEntity(this.dayWheelView.getCurrentItem()).extra;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("selectYear\uff1a");
                    stringBuilder.append(obj2);
                    stringBuilder.append("\uff0cselectMonth\uff1a");
                    stringBuilder.append(intValue);
                    stringBuilder.append("\uff0cselectDay\uff1a");
                    stringBuilder.append(obj3);
                    LogUtil.d(stringBuilder.toString());
                    obj = String.format("%s-%s-%s", new Object[]{obj2, Integer.valueOf(intValue + 1), obj3});
                }
                this.callback.run(i, str, obj);
            }
        }
    }

    public static final class DialogInterfaceCallbackString implements ICallback {
        public final ICallback callback;
        public final PickerDialog pickerDialog;

        public DialogInterfaceCallbackString(ICallback iCallback, PickerDialog pickerDialog) {
            this.callback = iCallback;
            this.pickerDialog = pickerDialog;
        }

        @Override
        public void run(int i, String str, Object obj) {
            if (this.callback != null) {
                // On confirm (code 1) the payload becomes the wheel's selected index, or -1 when a
                // custom view replaced the wheel; other codes pass through unchanged.
                if (i == 1) {
                    WheelView wheelView = this.pickerDialog.mWheelView;
                    obj = wheelView != null ? Integer.valueOf(wheelView.getCurrentItem()) : Integer.valueOf(-1);
                }
                this.callback.run(i, str, obj);
            }
        }
    }

    public static final class ProCityChangeListener implements OnItemSelectedListener {
        public final Map areaListMap;
        public final WheelView cityWheelView;
        public final List firstAreaList;

        public ProCityChangeListener(List list, WheelView wheelView, Map map) {
            this.firstAreaList = list;
            this.cityWheelView = wheelView;
            this.areaListMap = map;
        }

        @Override
        public void onItemSelected(int i) {
            // Refills the second wheel from the list keyed by the chosen entry's extra; a missing key
            // gives a null list, which the adapter reports as zero items.
            AdapterEntity adapterEntity = (AdapterEntity) this.firstAreaList.get(i);
            this.cityWheelView.setAdapter(new DateAdapter((List) this.areaListMap.get(adapterEntity.extra)));
            // Reset to the first row, since the old index may lie past the end of the new list.
            this.cityWheelView.setCurrentItem(0);
        }
    }

    public static final class DialogInterfaceCallbackProCity implements ICallback {
        public final WheelView cityWheelView;
        public final ICallback callback;
        public final WheelView provinceWheelView;

        public DialogInterfaceCallbackProCity(ICallback iCallback, WheelView wheelView, WheelView wheelView2) {
            this.callback = iCallback;
            this.provinceWheelView = wheelView;
            this.cityWheelView = wheelView2;
        }

        @Override
        public void run(int i, String str, Object obj) {
            if (this.callback != null) {
                String str2 = "";
                // On confirm the payload becomes {firstText, firstExtra, secondText, secondExtra}. The
                // second wheel's entry may be null (empty list or index past its end), giving two
                // empty strings; the first wheel must always have a current entry.
                if (i == 1) {
                    AdapterEntity itemEntity = ((DateAdapter) this.provinceWheelView.getAdapter()).getItemEntity(this.provinceWheelView.getCurrentItem());
                    String str3 = itemEntity.text;
                    String valueOf = String.valueOf(itemEntity.extra);
                    AdapterEntity itemEntity2 = ((DateAdapter) this.cityWheelView.getAdapter()).getItemEntity(this.cityWheelView.getCurrentItem());
                    if (itemEntity2 != null) {
                        str2 = itemEntity2.text;
                    }
                    String str4 = "";
                    if (itemEntity2 != null) {
                        str4 = String.valueOf(itemEntity2.extra);
                    }
                    obj = new String[]{str3, valueOf, str2, str4};
                }
                this.callback.run(i, str, obj);
            }
        }
    }
}
