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

        public AdapterEntity(Object extra, String text) {
            this.extra = extra;
            this.text = text;
        }
    }

    /**
     * Wheel adapter over AdapterEntity rows; the wheel displays each row's text.
     */
    public static class DateAdapter implements WheelAdapter {
        public List<AdapterEntity> dataList = null;

        public DateAdapter(List<AdapterEntity> dataList) {
            this.dataList = dataList;
        }

        @Override
        public Object getItem(int index) {
            return index < this.dataList.size() ? this.dataList.get(index).text : null;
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
        public AdapterEntity getItemEntity(int index) {
            List list = this.dataList;
            return list != null && index < list.size() ? this.dataList.get(index) : null;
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

        public DateChangeListener(WheelView yearWheelView, WheelView monthWheelView, int currentYear, int currentMonth, String monthStr, WheelView dayWheelView, int currentDay, String dayStr) {
            this.yearWheelView = yearWheelView;
            this.monthWheelView = monthWheelView;
            this.currentYear = currentYear;
            this.currentMonth = currentMonth;
            this.monthStr = monthStr;
            this.dayWheelView = dayWheelView;
            this.currentDay = currentDay;
            this.dayStr = dayStr;
        }

        @Override
        public void onItemSelected(int index) {
            AdapterEntity yearEntity = ((DateAdapter) this.yearWheelView.getAdapter()).getItemEntity(this.yearWheelView.getCurrentItem());
            // Month extras are zero-based and day extras one-based; all extras are cast to Integer, so
            // every entry must carry one.
            AdapterEntity monthEntity = ((DateAdapter) this.monthWheelView.getAdapter()).getItemEntity(this.monthWheelView.getCurrentItem());
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("yearEntity.extra:");
            stringBuilder.append(((Integer) yearEntity.extra).intValue());
            stringBuilder.append(",monthEntity.extra:");
            stringBuilder.append(((Integer) monthEntity.extra).intValue());
            LogUtil.d(stringBuilder.toString());
            List monthList = new ArrayList();
            int i2;
            // In the current year only months up to currentMonth are offered, compared as a
            // zero-based index: currentMonth 4 gives five rows labelled 1 to 5.
            if (((Integer) yearEntity.extra).intValue() == this.currentYear) {
                for (i2 = 0; i2 <= this.currentMonth; i2++) {
                    monthList.add(new AdapterEntity(Integer.valueOf(i2), (i2 + 1) + this.monthStr));
                }
            } else {
                for (i2 = 0; i2 < 12; i2++) {
                    monthList.add(new AdapterEntity(Integer.valueOf(i2), (i2 + 1) + this.monthStr));
                }
            }
            this.monthWheelView.setAdapter(new DateAdapter(monthList));
            if (((Integer) monthEntity.extra).intValue() >= monthList.size()) {
                monthEntity = (AdapterEntity) monthList.get(monthList.size() - 1);
            }
            this.monthWheelView.setCurrentItem(((Integer) monthEntity.extra).intValue());
            // Keeps the selected month on the wheel, clamped to the last row of the rebuilt month list.
            int maxDayByYearMonth = JSONUtil.getMaxDayByYearMonth(Integer.valueOf(((Integer) yearEntity.extra).intValue()), Integer.valueOf(((Integer) monthEntity.extra).intValue()));
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("maxDay:");
            stringBuilder2.append(maxDayByYearMonth);
            LogUtil.d(stringBuilder2.toString());
            AdapterEntity dayEntity = ((DateAdapter) this.dayWheelView.getAdapter()).getItemEntity(this.dayWheelView.getCurrentItem());
            int currentItem = 0;
            // Clamp the previously chosen day to the new month length, e.g. day 31 moving to a 30-day
            // month becomes 30.
            if (((Integer) dayEntity.extra).intValue() > maxDayByYearMonth) {
                currentItem = maxDayByYearMonth;
            } else {
                currentItem = ((Integer) dayEntity.extra).intValue();
            }
            List dayList = new ArrayList();
            // In the current year and month, days stop at currentDay and the selection falls back
            // to the first day, ignoring the clamped value.
            if (((Integer) yearEntity.extra).intValue() == this.currentYear && ((Integer) monthEntity.extra).intValue() == this.currentMonth) {
                for (i2 = 1; i2 <= this.currentDay; i2++) {
                    dayList.add(new AdapterEntity(Integer.valueOf(i2), i2 + this.dayStr));
                }
                i2 = 0;
            } else {
                i2 = 0;
                // Day extras start at 1, so the kept day d sits at index d - 1; with no match the
                // index stays 0.
                for (int day = 1; day <= maxDayByYearMonth; day++) {
                    if (currentItem == day) {
                        i2 = day - 1;
                    }
                    dayList.add(new AdapterEntity(Integer.valueOf(day), day + this.dayStr));
                }
            }
            this.dayWheelView.setAdapter(new DateAdapter(dayList));
            this.dayWheelView.setCurrentItem(i2);
        }
    }

    public static final class DialogInterfaceCallback implements ICallback {
        public final WheelView dayWheelView;
        public final ICallback callback;
        public final WheelView monthWheelView;
        public final WheelView yearWheelView;

        public DialogInterfaceCallback(ICallback callback, WheelView yearWheelView, WheelView monthWheelView, WheelView dayWheelView) {
            this.callback = callback;
            this.yearWheelView = yearWheelView;
            this.monthWheelView = monthWheelView;
            this.dayWheelView = dayWheelView;
        }

        @Override
        public void run(int result, String message, Object data) {
            if (this.callback != null) {
                // On confirm the payload becomes "year-month-day" with the zero-based month shifted to
                // a calendar number, e.g. extras 2020, 0, 5 give "2020-1-5"; no zero padding.
                if (result == 1) {
                    // All three wheels must have a current entry here, since none of the three lookups
                    // is null-checked.
                    Object year = ((DateAdapter) this.yearWheelView.getAdapter()).getItemEntity(this.yearWheelView.getCurrentItem()).extra;
                    int monthIndex = ((Integer) ((DateAdapter) this.monthWheelView.getAdapter()).getItemEntity(this.monthWheelView.getCurrentItem()).extra).intValue();
                    Object day = ((DateAdapter) this.dayWheelView.getAdapter()).getItemEntity(this.dayWheelView.getCurrentItem()).extra;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("selectYear\uff1a");
                    stringBuilder.append(year);
                    stringBuilder.append("\uff0cselectMonth\uff1a");
                    stringBuilder.append(monthIndex);
                    stringBuilder.append("\uff0cselectDay\uff1a");
                    stringBuilder.append(day);
                    LogUtil.d(stringBuilder.toString());
                    data = String.format("%s-%s-%s", new Object[]{year, Integer.valueOf(monthIndex + 1), day});
                }
                this.callback.run(result, message, data);
            }
        }
    }

    public static final class DialogInterfaceCallbackString implements ICallback {
        public final ICallback callback;
        public final PickerDialog pickerDialog;

        public DialogInterfaceCallbackString(ICallback callback, PickerDialog pickerDialog) {
            this.callback = callback;
            this.pickerDialog = pickerDialog;
        }

        @Override
        public void run(int result, String message, Object data) {
            if (this.callback != null) {
                // On confirm (code 1) the payload becomes the wheel's selected index, or -1 when a
                // custom view replaced the wheel; other codes pass through unchanged.
                if (result == 1) {
                    WheelView wheelView = this.pickerDialog.mWheelView;
                    data = wheelView != null ? Integer.valueOf(wheelView.getCurrentItem()) : Integer.valueOf(-1);
                }
                this.callback.run(result, message, data);
            }
        }
    }

    public static final class ProCityChangeListener implements OnItemSelectedListener {
        public final Map areaListMap;
        public final WheelView cityWheelView;
        public final List firstAreaList;

        public ProCityChangeListener(List firstAreaList, WheelView cityWheelView, Map areaListMap) {
            this.firstAreaList = firstAreaList;
            this.cityWheelView = cityWheelView;
            this.areaListMap = areaListMap;
        }

        @Override
        public void onItemSelected(int index) {
            // Refills the second wheel from the list keyed by the chosen entry's extra; a missing key
            // gives a null list, which the adapter reports as zero items.
            AdapterEntity adapterEntity = (AdapterEntity) this.firstAreaList.get(index);
            this.cityWheelView.setAdapter(new DateAdapter((List) this.areaListMap.get(adapterEntity.extra)));
            // Reset to the first row, since the old index may lie past the end of the new list.
            this.cityWheelView.setCurrentItem(0);
        }
    }

    public static final class DialogInterfaceCallbackProCity implements ICallback {
        public final WheelView cityWheelView;
        public final ICallback callback;
        public final WheelView provinceWheelView;

        public DialogInterfaceCallbackProCity(ICallback callback, WheelView provinceWheelView, WheelView cityWheelView) {
            this.callback = callback;
            this.provinceWheelView = provinceWheelView;
            this.cityWheelView = cityWheelView;
        }

        @Override
        public void run(int result, String message, Object data) {
            if (this.callback != null) {
                String secondText = "";
                // On confirm the payload becomes {firstText, firstExtra, secondText, secondExtra}. The
                // second wheel's entry may be null (empty list or index past its end), giving two
                // empty strings; the first wheel must always have a current entry.
                if (result == 1) {
                    AdapterEntity firstEntity = ((DateAdapter) this.provinceWheelView.getAdapter()).getItemEntity(this.provinceWheelView.getCurrentItem());
                    String firstText = firstEntity.text;
                    String firstExtra = String.valueOf(firstEntity.extra);
                    AdapterEntity secondEntity = ((DateAdapter) this.cityWheelView.getAdapter()).getItemEntity(this.cityWheelView.getCurrentItem());
                    if (secondEntity != null) {
                        secondText = secondEntity.text;
                    }
                    String secondExtra = "";
                    if (secondEntity != null) {
                        secondExtra = String.valueOf(secondEntity.extra);
                    }
                    data = new String[]{firstText, firstExtra, secondText, secondExtra};
                }
                this.callback.run(result, message, data);
            }
        }
    }
}
