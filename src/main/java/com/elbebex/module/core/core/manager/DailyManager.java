/*
 * Limits the app-start event to at most one per 30 minutes, keeping the last send time through
 * ContentJobSchedulerHelper; creating the single instance also refreshes the desktop badge.
 */
package com.elbebex.module.core.core.manager;

import android.content.Context;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.utils.EventUtil;

public class DailyManager {
    public static DailyManager sInstance;
    public Context mContext;

    public DailyManager(Context context) {
        mContext = context;

        DeskBadgeManager.getInstance(mContext).freshDeskBadge();
    }

    public static DailyManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DailyManager(context.getApplicationContext());
        }
        return sInstance;
    }

    // 保证上报间隔稀疏30min
    public void sumbitDaily() {

        // 距上次打点时间大于半小时，则上报
        long lastReport = ContentJobSchedulerHelper.getLongValuePrivate("last_daily_report_time", 0l);

        // The default of 0 makes the first call report; a gap of exactly 1800000 ms does not,
        // 1800001 does.
        if (System.currentTimeMillis() - lastReport > 1800000L) { // 30分钟上报一次
            ContentJobSchedulerHelper.setLongValuePrivate("last_daily_report_time", System.currentTimeMillis());
            EventUtil.onEventExtra("st_app_start", null);
        }
    }

}
