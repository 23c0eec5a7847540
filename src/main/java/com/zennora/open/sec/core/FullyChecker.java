/*
 * Tracks whether a full upload already happened today by comparing the day part of the current
 * time with the date stored through SpMgr.
 */
package com.zennora.open.sec.core;

import android.text.TextUtils;

import com.zennora.open.sec.Global;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用来判断今天是否已经全量收集过
 */
public class FullyChecker {

    public SpMgr spMgr;
    /**
     * Shared with SpMgr; the first 10 characters of its output form the day key, for example
     * 2017/01/01.
     */
    public static final DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    public FullyChecker() {
        spMgr = SpMgr.getInstance(Global.context);
    }

    /**
     * 判断今天是否已经全量收集过
     */
    public boolean isTodayFullyUploaded() {

        String lastDate = spMgr.getLastFullyUploadDate();
        String now = sdf.format(new Date());
        now = now.substring(0, 10);//仅保留年月日 2017/01/01

        return !TextUtils.isEmpty(lastDate) && lastDate.equals(now);
    }

    /**
     * 设置今天已经全量收集过
     */
    public void setTodayFullyUploaded() {
        String now = sdf.format(new Date());
        // The full timestamp is passed on; SpMgr keeps only its first 10 characters.
        spMgr.setLastFullyUploadDate(now);
    }
}
