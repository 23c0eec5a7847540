package com.zennora.open.sec;

import android.content.Context;

import com.zennora.open.data.trigger.TriggerMgr;
import com.zennora.open.sec.info.AccessibilityInfo;
import com.zennora.open.sec.info.AppCountInfo;
import com.zennora.open.sec.info.AppInfo;
import com.zennora.open.sec.info.AppListRecentInfo;
import com.zennora.open.sec.info.AppRiskListInfo;
import com.zennora.open.sec.info.CellListInfo;
import com.zennora.open.sec.info.ConfigInfo;
import com.zennora.open.sec.info.EnvInfo;
import com.zennora.open.sec.info.PropsLiteInfo;
import com.zennora.open.sec.info.RuntimeInfo;
import com.zennora.open.sec.info.SensorListInfo;
import com.zennora.open.sec.info.SiminfoList;
import com.zennora.open.sec.info.SupportInfo;
import com.zennora.open.sec.info.wifiscan.WifiScanListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Security SDK entry: {@link #init} (after WKCommon.init) registers the change check of the
 * device-fact collectors, run every 10 minutes (MAX_DELAY) and at process start. The native probes
 * (g to v) belong to the SDK's native library, which is not part of this build; their callers
 * catch the resulting UnsatisfiedLinkError and report the value as unknown.
 */
public final class WKSec {
    private static ChangeCheckTrigger trigger;

    private WKSec() {
    }

    public static synchronized void init(Context context) {
        if (trigger != null) {
            return;
        }
        if (Global.context == null) {
            Global.context = context.getApplicationContext();
        }
        List<Tagable> collectors = new ArrayList<>();
        collectors.add(new AccessibilityInfo());
        collectors.add(new AppCountInfo());
        collectors.add(new AppInfo());
        collectors.add(new AppListRecentInfo());
        collectors.add(new AppRiskListInfo());
        collectors.add(new CellListInfo());
        collectors.add(new ConfigInfo());
        collectors.add(new EnvInfo());
        collectors.add(new PropsLiteInfo());
        collectors.add(new RuntimeInfo());
        collectors.add(new SensorListInfo());
        collectors.add(new SiminfoList());
        collectors.add(new SupportInfo());
        collectors.add(new WifiScanListInfo());
        trigger = new ChangeCheckTrigger(collectors);
        TriggerMgr.getInstance().registerTrigger(trigger, "PROCESS_START", "MAX_DELAY");
    }

    /** Native device model. */
    public static native String g();

    /** Native manufacturer. */
    public static native String h();

    /** Native brand. */
    public static native String i();

    /** Native boot serial number. */
    public static native String j();

    /** TCP connections. */
    public static native String m();

    /** UDP connections. */
    public static native String o();

    /** Native serial number. */
    public static native String p();

    /** Native android id. */
    public static native String q();

    /** Native cid. */
    public static native String r();

    /** Boot id. */
    public static native String s();

    /** Second manufacturer probe. */
    public static native String t();

    /** Second brand probe. */
    public static native String u();

    /** Second model probe. */
    public static native String v();
}
