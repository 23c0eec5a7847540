/*
 * Keeps process-wide logging and environment switches in static fields that other classes read
 * directly. applyLogLevel maps a level to an environment value, console and release-log flags and
 * one WKLog tree, then adds a ReportLogTree. ReportUrls reads env and overseas when it picks
 * endpoints.
 */
package com.zennora.open.data.report;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zennora.open.data.log.DebugTree;
import com.zennora.open.data.log.ReleaseDebugTree;
import com.zennora.open.data.log.ReleaseTree;
import com.zennora.open.data.log.WKLog;
import com.zennora.open.data.report.logging.ReportLogTree;

public class LogSettings {
    // 日志等级
    @SuppressLint("WrongConstant")
    public static int logLevel = -1;
    //app设置的设备ID
    public static String appDeviceId;
    // 环境, 0：正式地址，1、2：测试地址
    public static int env;
    // 是否海外
    public static boolean overseas;
    // 是否输出控制台日志
    public static boolean consoleLogEnabled;
    // 是否使用ReleaseDebugTree输出日志
    public static boolean releaseLogEnabled;

    public static void applyLogLevel(int logLevel, Context context) {
        // Calling again with the same level does nothing, so trees are not replaced or duplicated.
        if (LogSettings.logLevel == logLevel) {
            return;
        }
        // All existing trees are removed first; without this, each level change would stack
        // another tree and log every message several times.
        WKLog.uprootAll();
        WKLog.Tree newTree;
        // For example, level 2 sets env to 1 with console output on and plants a DebugTree. A
        // level outside 0-3 matches no case, so env and both flags keep their earlier values.
        switch (logLevel) {
            case 0:
                env = 0;
                consoleLogEnabled = false;
                releaseLogEnabled = false;
                newTree = new ReleaseTree();
                WKLog.plant(newTree);
                break;
            case 1:
                env = 1;
                consoleLogEnabled = false;
                releaseLogEnabled = true;
                newTree = new ReleaseDebugTree("WKData");
                WKLog.plant(newTree);
                break;
            case 2:
                env = 1;
                consoleLogEnabled = true;
                releaseLogEnabled = false;
                newTree = new DebugTree();
                WKLog.plant(newTree);
                break;
            case 3:
                env = 2;
                consoleLogEnabled = true;
                releaseLogEnabled = false;
                newTree = new DebugTree();
                WKLog.plant(newTree);
                break;
        }

        // Planted for every level that passes the early return, including levels outside 0-3,
        // where it is the only tree.
        ReportLogTree reportLogTree = new ReportLogTree(context);
        WKLog.plant(reportLogTree);
        // The new level is recorded only after the trees are planted.
        LogSettings.logLevel = logLevel;
    }

}
