/*
 * Turns epoch milliseconds into short display strings for chat lists, reminders, comments, feeds
 * and video durations. Each choice compares the time with the start of the current local day from
 * getToday, with the 24 hours before it, and with the current calendar year. It then picks one of
 * the shared static date formats or a localized string from BaseApplication.mInstance.
 */
package com.elbebex.module.core.utils;

import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    /**
     * Templates for relative times; each is loaded on first use in getDisplayTime and then kept.
     */
    public static String A_FEW_HOUR_AGO = null;
    public static String A_FEW_MINUTE_AGO = null;
    public static SimpleDateFormat mSimpleDateFormat1 = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat mSimpleDateFormat2 = new SimpleDateFormat("M-d HH:mm");
    public static SimpleDateFormat mSimpleDateFormat3 = new SimpleDateFormat("yy-M-d HH:mm");
    public static SimpleDateFormat mSimpleDateFormat4 = new SimpleDateFormat("M-d");
    public static SimpleDateFormat mSimpleDateFormat5 = new SimpleDateFormat("yy-M-d");
    public static SimpleDateFormat mSimpleDateFormat6 = new SimpleDateFormat("yyyy-M-d");

    /**
     * A time of 0 gives an empty string. Times after today's midnight show "HH:mm", and the 24
     * hours before it show the yesterday string plus "HH:mm". Older times show "M-d" in the
     * current year or "yy-M-d" for other years.
     */
    public static String getChatActivityTime(long time) {
        if (time == 0) {
            return "";
        }
        long today = getToday();
        long yesterday = today - 86400000;
        Date date = new Date(time);
        if (time > today) {
            return mSimpleDateFormat1.format(date);
        }
        if (time > yesterday) {
            return BaseApplication.mInstance.getString(R.string.wtcore_yestoday) + " " + mSimpleDateFormat1.format(date);
        } else if (date.getYear() == new Date(System.currentTimeMillis()).getYear()) {
            return mSimpleDateFormat4.format(date);
        } else {
            return mSimpleDateFormat5.format(date);
        }
    }

    /**
     * Uses the same buckets as getChatActivityTime, but the yesterday case shows only the
     * yesterday string, without a clock time.
     */
    public static String getChatRemindTime(long time) {
        if (time == 0) {
            return "";
        }
        long today = getToday();
        long yesterday = today - 86400000;
        if (time > today) {
            return mSimpleDateFormat1.format(new Date(time));
        }
        if (time > yesterday) {
            return BaseApplication.mInstance.getString(R.string.wtcore_yestoday);
        }
        Date date = new Date(time);
        return date.getYear() == new Date(System.currentTimeMillis()).getYear() ? mSimpleDateFormat4.format(date) : mSimpleDateFormat5.format(date);
    }

    public static String getCommentDetailDisplayTime(long time) {
        long currentTimeMillis = System.currentTimeMillis();
        return new Date(time).getYear() == new Date(currentTimeMillis).getYear() ? mSimpleDateFormat2.format(new Date(time)) : mSimpleDateFormat3.format(new Date(time));
    }

    /**
     * For past times: up to 60 s gives the moment string; under an hour fills the minute template
     * with whole minutes (150000 ms gives 2); after today's midnight fills the hour template with
     * whole hours; the previous 24 hours give yesterday plus "HH:mm"; other years give "yy-M-d",
     * everything else "M-d". Future times within 60 s also give the moment string, and later ones
     * give "yy-M-d".
     */
    public static String getDisplayTime(long time) {
        long currentTimeMillis = System.currentTimeMillis();
        if (time <= currentTimeMillis) {
            long elapsed = currentTimeMillis - time;
            if (elapsed <= 60000) {
                return BaseApplication.mInstance.getString(R.string.wtcore_moment);
            }
            if (elapsed < 3600000) {
                if (A_FEW_MINUTE_AGO == null) {
                    A_FEW_MINUTE_AGO = BaseApplication.mInstance.getString(R.string.wtcore_afewminuteago);
                }
                return String.format(A_FEW_MINUTE_AGO, new Object[]{Long.valueOf(elapsed / 60000)});
            }
            long today = getToday();
            if (time > today) {
                if (A_FEW_HOUR_AGO == null) {
                    A_FEW_HOUR_AGO = BaseApplication.mInstance.getString(R.string.wtcore_afewhourago);
                }
                return String.format(A_FEW_HOUR_AGO, new Object[]{Long.valueOf(elapsed / 3600000)});
            } else if (time > today - 86400000) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(BaseApplication.mInstance.getString(R.string.wtcore_yestoday));
                stringBuilder.append(" ");
                stringBuilder.append(mSimpleDateFormat1.format(new Date(time)));
                return stringBuilder.toString();
            } else if (new Date(time).getYear() != new Date(currentTimeMillis).getYear()) {
                return mSimpleDateFormat5.format(new Date(time));
            } else {
                if (time == 0) {
                    time = currentTimeMillis;
                }
                return mSimpleDateFormat4.format(new Date(time));
            }
        } else if (time - currentTimeMillis <= 60000) {
            return BaseApplication.mInstance.getString(R.string.wtcore_moment);
        } else {
            return mSimpleDateFormat5.format(new Date(time));
        }
    }

    /**
     * Builds a new formatter on each call from pattern str, in the default locale.
     */
    public static String getFormatTime(long time, String str) {
        return new SimpleDateFormat(str).format(new Date(time));
    }

    /**
     * Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the result is
     * local midnight at the start of today.
     */
    public static long getToday() {
        Calendar instance = Calendar.getInstance();
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance.getTimeInMillis();
    }

    /**
     * Splits a millisecond duration into hours, minutes and whole seconds, dropping leftover
     * milliseconds; hours appear only when non-zero. Example: 3725000 gives "01:02:05" and 65000
     * gives "01:05".
     */
    public static String getVideoTime(long duration) {
        long hours = duration / 3600000;
        duration -= 3600000 * hours;
        long minutes = duration / 60000;
        duration %= 60000;
        long seconds = duration / 1000;
        return hours > 0 ? String.format("%02d:%02d:%02d", new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}) : String.format("%02d:%02d", new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)});
    }
}
