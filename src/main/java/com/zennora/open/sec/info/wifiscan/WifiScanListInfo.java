/*
 * Returns a JSON array text of nearby Wi-Fi access points, strongest first. It keeps at most 20
 * points and only those at -85 dBm or above. It returns "-999" when location use is required but
 * not allowed, "-998" when Wi-Fi scanning is unavailable or anything fails, and null without a
 * global context. Before reading results it registers a receiver for scan-done broadcasts, starts
 * a scan and waits up to two seconds on a lock. The receiver hands a MyTheard task to the shared
 * pool, and that task wakes the waiting caller and unregisters the receiver. The static myTheard
 * field is shared across calls.
 */
package com.zennora.open.sec.info.wifiscan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;

import com.zennora.open.sec.Global;
import com.zennora.open.sec.Tagable;
import com.zennora.open.sec.utils.Utils;
import com.zennora.openapi.common.permission.RomUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WifiScanListInfo implements Tagable {

    @Override
    public String getTag() {
        return "hots";
    }

    /**
     * Sorts arr in place by "lvl", highest first. For example, -40 and -70 give compare = -70 -
     * (-40) = -30, so -40 comes first. An element without "lvl" compares equal to the others. It
     * then returns the first min(size, arr.size()) elements. It returns null on any failure, and
     * ons then throws on toString and ends in its outer catch with "-998".
     */
    public static JSONArray listSort(ArrayList arr, int size) {
        try {
            Collections.sort(arr, new Comparator<JSONObject>() {
                @Override
                public final int compare(JSONObject a, JSONObject b) {
                    try {
                        return b.getInt("lvl") - a.getInt("lvl");
                    } catch (Throwable throwable) {
                    }
                    return 0;
                }
            });
            return new JSONArray(arr.subList(0, arr.size() <= size ? arr.size() : size));
        } catch (Throwable throwable) {
        }
        return null;
    }

    /**
     * The most recently queued notify-and-unregister task, shared by every ons call and replaced
     * on each broadcast.
     */
    public static MyTheard myTheard;

    /**
     * When run, it wakes the thread waiting on lock and unregisters receiver.
     */
    public static class MyTheard implements Runnable {
        public Context context;
        public Object lock;
        public BroadcastReceiver receiver;

        public MyTheard(Context context, Object lock, BroadcastReceiver receiver) {
            this.context = context;
            this.lock = lock;
            this.receiver = receiver;
        }

        @Override
        public void run() {
            try {
                synchronized (lock) {
                    try {
                        lock.notifyAll();
                    } catch (Throwable e) {
                    } finally {
                        // The finally step unregisters the receiver even if notifyAll throws.
                        // Unregistering a receiver that is no longer registered throws, and the
                        // outer catch swallows that.
                        context.unregisterReceiver(receiver);
                    }
                }
            } catch (Throwable e) {
            }
        }

        /**
         * Called when a queued task is removed before it runs, so its receiver is still
         * unregistered.
         */
        public void unRegisterReceiver() {
            if (receiver != null) {
                try {
                    context.unregisterReceiver(receiver);
                } catch (Throwable e) {
                }
            }
        }
    }

    public String ons() {
        Context context = Global.context;
        if (context == null) {
            return null;
        }

        // On API 23 and below, and on the two ROMs checked below, the scan list is given only when
        // location can be used.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            if (!Utils.canUseLocation(context)) {
                return "-999";
            }
        }

        if (RomUtil.isOppo() || RomUtil.isVivo()) {
            if (!Utils.canUseLocation(context)) {
                return "-999";
            }
        }

        try {
            WifiManager _wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // A scan is possible when Wi-Fi is on or background scanning is always available.
            // Otherwise the method falls through to "-998".
            if (_wifiManager.isWifiEnabled() || _wifiManager.isScanAlwaysAvailable()) {

                // Without CHANGE_WIFI_STATE no new scan is started, and whatever results the
                // system already holds are read below.
                if (Utils.checkPermission(context, "android.permission.CHANGE_WIFI_STATE")) {
                    try {
                        final Object lock = new Object();
                        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

                        BroadcastReceiver mReceiver = new BroadcastReceiver() {
                            public BroadcastReceiver mReceiver;
                            @Override
                            public void onReceive(Context c, Intent intent) {
                                this.mReceiver = this;
                                try {
                                    if (myTheard != null) {
                                        // remove succeeds only if the earlier task is still
                                        // waiting in the queue. Its receiver is then unregistered
                                        // here, because that task will never run.
                                        if (Pool.THREAD_POOL_EXECUTOR.remove(myTheard)) {
                                            myTheard.unRegisterReceiver();
                                        }
                                    }
                                    myTheard = new MyTheard(context, lock, mReceiver);
                                    Pool.THREAD_POOL_EXECUTOR.execute(myTheard);
                                } catch (Throwable e) {
                                    // If the hand-off fails, the receiver is unregistered directly
                                    // so it does not stay registered.
                                    if (mReceiver != null) {
                                        context.unregisterReceiver(mReceiver);
                                    }
                                }
                            }
                        };

                        // Registering before startScan means the scan-done broadcast can reach the
                        // receiver.
                        context.registerReceiver(mReceiver, filter);
                        _wifiManager.startScan();

                        synchronized (lock) {
                            // Returns early when MyTheard calls notifyAll, otherwise after 2000
                            // ms. Either way the results are read next.
                            lock.wait(2000);
                        }
                    } catch (Throwable th) {

                    }
                }

                List<ScanResult> scanResults = _wifiManager.getScanResults();
                if (scanResults != null) {
                    ArrayList list = new ArrayList();
                    for (ScanResult result : scanResults) {
                        // The threshold includes -85 itself, so -85 is kept and -86 is dropped.
                        if (result.level >= -85) {
                            JSONObject args = new JSONObject();
                            try {
                                args.put("id", result.BSSID);
                                args.put("n", result.SSID);
                                args.put("lvl", result.level);
                                args.put("fq", result.frequency);

                                if (Utils.versionGE(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
                                    args.put("ts", result.timestamp);
                                    // ScanResult.timestamp is in microseconds since boot, and now
                                    // minus elapsedRealtime is the wall-clock boot time in ms. For
                                    // example, now 1,000,000 and elapsed 400,000 give a boot time
                                    // of 600,000. Adding a timestamp of 350,000,000 µs, which is
                                    // 350,000 ms, gives 950,000 ms.
                                    args.put("sTs", (System.currentTimeMillis() - SystemClock.elapsedRealtime()) + (result.timestamp / 1000));
                                }
                                list.add(args);
                            } catch (Throwable th) {
                            }
                        }
                    }
                    return listSort(list, 20).toString();
                }
            }
        } catch (Throwable th) {

        }
        return "-998";

    }

}
