/*
 * Process-wide mutable settings shared by the collection code: identity strings, key strings, the
 * debug switch and the timing intervals. Intervals are in milliseconds. diffCollectFreq is
 * 60*60*1000 = 3600000 (one hour) and diffCheckInterval is 10*60*1000 = 600000. The debug versions
 * are 60000 and 30000.
 */
package com.zennora.open.sec;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class Global {

    public static boolean defensive;
    public static String channel;
    public static Context context;
    public static String appId;
    public static String versionSuffix;
    public static boolean debug;
    public static boolean isPBEnable = true;
    public static String aesKey;
    public static String aesIv;

    public static String deviceId;

    public static long diffCollectFreq = 60L * 60L * 1000L;

    public static long diffCheckInterval = 10L * 60L * 1000L;

    public static long diffCollectFreqForDebug = 60L * 1000L;

    public static long diffCheckIntervalForDebug = 30L * 1000L;

    public static String curServerConfigVersion = null;

    public static ServerConfig serverConfig;

    public static String md5Key;

    public static AtomicBoolean isDudidExists = new AtomicBoolean(false);

    public static boolean diffDisable = false;


    public static boolean soLoaded;

}
