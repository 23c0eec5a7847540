/*
 * Keeps the list of modules started by MsgApplication and provides a fallback module that reports
 * one startup event. The fallback's init ignores its arguments. It collects network type, OS
 * level, brand and a timestamp into a string map and sends it as "f_event" through WKData. It
 * reads its context from ReportManager.instance, which MsgApplication.init creates before any
 * module can be registered.
 */
package com.raltarel.core.msg;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.raltarel.core.BLApp;
import com.raltarel.core.BLLog;
import com.raltarel.core.analytics.BLData;
import com.raltarel.core.report.ReportManager;
import com.zennora.data.open.WKData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * sdk启动信息管理
 */
public class AppManager {
    /**
     * A single shared object: MsgApplication.register adds this same instance whenever a module
     * class cannot be loaded, so it can appear in apps more than once.
     */
    public static final BLApp initializer = new BLApp() {

        @Override
        public void onCreate() {
        }

        @Override
        public BLApp init(Object... args) {
            ReportManager reportManager = ReportManager.instance;
            HashMap<String, String> map = new HashMap<String, String>();
            // Fixed placeholder fields; only ntype, osver, brand and cts vary between reports.
            map.put("sid", "");
            map.put("tag", "app_manager");
            map.put("name", "init");
            map.put("code", "0");
            map.put("msg", "");
            map.put("data", "");

            // 网络类型: 0 无网络, 10 wifi, 102 2G, 103 3G, 104 4G, 100 其他移动网络, 2 其他
            int netType;
            Context context = reportManager.context;
            if (context != null) {
                try {
                    NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                            .getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        int type = info.getType();
                        // 1 and 0 are ConnectivityManager.TYPE_WIFI and TYPE_MOBILE; for example,
                        // a connected Wi-Fi network gives ntype "10".
                        if (type == 1) {
                            netType = 10;
                        } else if (type == 0) {
                            int subtype = info.getSubtype();
                            // Mobile subtypes 1, 2 and 4 give 102, 3 and 5 to 12 give 103, and 13 or
                            // above gives 104 (e.g. 15 gives 104). 0 falls through to 100.
                            if (subtype == 2 || subtype == 1 || subtype == 4) {
                                netType = 102;
                            } else if (subtype == 3 || (subtype >= 5 && subtype < 13)) {
                                netType = 103;
                            } else if (subtype >= 13) {
                                netType = 104;
                            } else {
                                netType = 100;
                            }
                        } else {
                            netType = 2;
                        }
                    } else {
                        netType = 0;
                    }
                } catch (Exception e) {
                    BLLog.e("get network info exception.", e);
                    netType = 0;
                }
            } else {
                netType = 0;
            }
            map.put("ntype", "" + netType);
            map.put("osver", "" + Build.VERSION.SDK_INT);
            map.put("brand", Build.BRAND);
            map.put("cts", "" + System.currentTimeMillis());

            // The event is sent only once BLData holds a context; otherwise the map is built and
            // dropped.
            if (BLData.getInstance().context != null) {
                // Printed only at log level 1, which MsgApplication.init sets for debuggable apps.
                if (1 >= BLLog.mLevel) {
                    BLLog.print(1, String.format("%s:%s", "f_event", map));
                }
                WKData.onEvent("f_event", map);
            }
            return this;
        }
    };

    /**
     * Filled by MsgApplication.register in registration order; MsgApplication.onCreate walks it in
     * the same order.
     */
    public List<BLApp> apps = new ArrayList<BLApp>();

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (BLApp app : apps) {
            // One fully qualified class name per line, so the fallback appears under its anonymous
            // class name.
            sb.append(app.getClass().getName()).append("\n");
        }
        return sb.toString();
    }
}
