package com.zennora.open.sec.rdid;

import android.app.Application;

import com.zennora.open.sec.rdid.internal.DataReporterProxy;
import com.zennora.open.sec.rdid.internal.UdidManager;

/**
 * Static entry point. Every call delegates to the UdidManager or DataReporterProxy singleton. The
 * SOURCE_* values are what Response.udid_source holds to record which store supplied the udid.
 */
public class WKUdid {
    /** udid 来源：应用数据本身 */
    public static final int SOURCE_APP = 1;
    /** udid 来源：SDCARD 文件 */
    public static final int SOURCE_SDCARD = 2;
    /** udid 来源：粘性广播 */
    public static final int SOURCE_STICKY_BROADCAST = 3;
    /** udid 来源：WKUdidContentProvider 提供的 ContentProvider */
    public static final int SOURCE_CONTENT_PROVIDER = 4;
    /** udid 来源：SDK 服务器 */
    public static final int SOURCE_SERVER = 5;

    /** Version of this udid SDK, sent with its uploads. */
    public static final String VERSION = "2.0.0";

    public static String getVersion() {
        return VERSION;
    }

    /**
     * WKUdid 库初始化
     * 
     * @param appContext
     *            Application 实例
     */
    public static void init(Application appContext,
                            String scheme,
                            String subEnv,
                            String env,
                            String appids,
                            String debugScheme) {


        UdidManager.getInstance().init(appContext, scheme, subEnv, env, appids, debugScheme);
    }

    /**
     * 设置是否开启测试模式
     *
     * @param debuggable
     *            <li>true: 开启
     *            <li>false：关闭
     */
    public static void setDebuggable(boolean debuggable) {
        UdidManager.getInstance().setDebuggable(debuggable);
    }
    /**
     * 设置 Udid 事件上报器
     */
    public static void setDataReporter(WKUdidDataReporter dataReporter) {
        DataReporterProxy.getInstance().setDataReporter(dataReporter);
    }

    /**
     * 获取设备唯一ID，同步方法
     *
     * @return Udid
     */
    public static String getUdid() {
        return UdidManager.getInstance().getUdid();
    }
    /**
     * 异步地获取设备唯一ID
     */
    public static void getUdidAsync(final WKUdidCallback callback) {
        UdidManager.getInstance().getUdidAsync(callback);
    }
}
