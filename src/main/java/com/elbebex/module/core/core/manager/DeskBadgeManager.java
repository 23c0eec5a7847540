/*
 * Shows a launcher icon badge for unread chat messages on devices listed as supporting it, by
 * posting a notification that carries the count through MobBadge. One instance, built on the
 * application context, listens for container messages and refreshes the badge on message 12005
 * only while the screen is on; DailyManager also triggers a refresh when it is created. The count
 * comes from mTabBadgeMap under the newMessageKey entry.
 */
package com.elbebex.module.core.core.manager;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.log.WtLog;
import com.wft.badge.MobBadge;

import java.util.HashMap;

/**
 * 桌面图标角标联动显示
 */
public class DeskBadgeManager {

    public Context mContext;
    public static DeskBadgeManager sInstance;

    /**
     * Only the newMessageKey entry is read by freshDeskBadge; other keys have no effect on the
     * count.
     */
    public HashMap<String, Integer> mTabBadgeMap = new HashMap<>();
    public MsgHandler mMsgHandler;
    /**
     * Ids given to MsgHandler; only 12005 triggers work in handleMessage, and the others fall to
     * the default branch.
     */
    public int[] arr = new int[]{//
            12005, //
            12004, //
            12500, //
    };

    public DeskBadgeManager(Context context) {
        mContext = context;
        // 监听 容器消息
        mMsgHandler = new MsgHandler(arr) {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                switch (what) {
                    case 12005:
                        // 亮屏时才刷新角标
                        if (!isScreenOn(mContext)) {
                            return;
                        }

                        freshDeskBadge();
                        break;
                    default:
                        break;
                }
            }
        };

        BaseApplication.addListener(mMsgHandler);
    }

    public static DeskBadgeManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DeskBadgeManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public void freshDeskBadge() {
        int badge_num = 0;

        // A key that is present with a null value throws on unboxing; the catch logs it and leaves
        // the count at 0.
        try {
            if (mTabBadgeMap.containsKey("newMessageKey")
                    && mTabBadgeMap.get("newMessageKey") > 0) { // 聊天
                badge_num += mTabBadgeMap.get("newMessageKey");
            }

        } catch (Exception ex) {
            WtLog.e(ex);
        }

        // A count of 0 posts nothing, and unsupported manufacturers never get a notification.
        if (badge_num > 0 && isLinkageBadgeSupported()) {
            linkageAddNotification(badge_num, mContext);
        }
    }

    public static boolean isLinkageBadgeSupported() {
        String[] l_isHuawei = new String[]{"Huawei", "samsung", "LG"};
        boolean ret = false;

        int l_len = l_isHuawei.length;

        // Matching ignores case, so a MANUFACTURER of HUAWEI or Samsung matches.
        for (int kk = 0; kk < l_len; kk++) {
            String tmp = l_isHuawei[kk];

            if (Build.MANUFACTURER.equalsIgnoreCase(tmp)) {
                ret = true;
                break;
            }
        }

        // OPPO 需 6.0 及以上
        if (!ret && Build.MANUFACTURER.equalsIgnoreCase("OPPO")
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ret = true;
        }

        return ret;
    }

    public static boolean isScreenOn(Context context) {
        boolean mScreenOn = false;

        try {
            PowerManager pm = (PowerManager) context
                    .getSystemService(Context.POWER_SERVICE);
            // Any Throwable, including one from a null service, is logged and yields false.
            mScreenOn = pm.isScreenOn();
        } catch (Throwable e) {
            WtLog.e(e);
        }

        return mScreenOn;
    }

    /**
     * 桌面角标联动通知
     */
    private static void linkageAddNotification(int badgeCount, Context context) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(
                    context.getPackageName());
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
            // updates it to the current launch intent.
            PendingIntent contentIntent = PendingIntent.getActivity(context
                            .getApplicationContext(), 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            String template_desc = context
                    .getString(R.string.wtcore_badge_description);
            String badgeDescription = String.format(template_desc,
                    CrashUtil.getAppName());
            // The title and text fill their string resources with the app name; auto-cancel
            // removes the notification when it is tapped.
            Notification notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(
                            String.format(context
                                    .getString(R.string.wtcore_badge_title),
                                    CrashUtil.getAppName()))
                    .setContentText(badgeDescription).setTicker("ticker")
                    .setAutoCancel(true).setContentIntent(contentIntent)
                    .build();
            MobBadge.addBadge(notification, badgeCount);
        } catch (Exception e) {
            // Failures are logged, and the badge is simply not shown for this refresh.
            WtLog.e(e);
        }
    }
}
