/*
 * Reaches an optional device-ID SDK class by reflection, so the calls work whether or not that
 * class is present. init loads the class once and calls its static init. getDeviceId and
 * getDeviceIdAsync then call its static methods, caching the Method lookups in static fields.
 * getDeviceId stores the returned ID in dudid, and both getters return dudid directly once it is
 * non-empty. Every reflection failure is swallowed, so callers get null or no callback instead of
 * an exception.
 */
package com.zennora.open.sec;

import android.content.Context;
import android.text.TextUtils;

import com.zennora.open.sec.duapi.StringCallback;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class WKDuWrapper {
    public static Method getDeviceIdAsyncMethod;
    public static Method getDeviceIdMethod;
    public static Class sdkClass;
    public static String dudid;
    public static AtomicBoolean isInit = new AtomicBoolean(false);

    /**
     * synchronized so that concurrent first calls share one method lookup and one stored ID. It
     * returns null until init or getDeviceIdAsync has loaded sdkClass.
     */
    public static synchronized String getDeviceId() {
        if (!TextUtils.isEmpty(dudid)) {
            return dudid;
        } else if (sdkClass == null) {
            return null;
        } else {
            try {
                if (!TextUtils.isEmpty(dudid)) {
                    return dudid;
                }

                String deviceId;
                if (getDeviceIdMethod == null) {
                    getDeviceIdMethod = sdkClass.getDeclaredMethod("getDeviceId");
                }
                if (getDeviceIdMethod != null) {
                    getDeviceIdMethod.setAccessible(true);
                    // A null receiver works because the method is called as a static. An empty or
                    // null result is stored, but the isEmpty checks treat it as not cached, so the
                    // next call asks the SDK again.
                    deviceId = (String) getDeviceIdMethod.invoke((Object) null);
                    dudid = deviceId;
                    return deviceId;
                }
            } catch (Throwable e) {

            }

            return dudid;
        }
    }

    /**
     * Not synchronized. It loads sdkClass itself if init has not run, but it does not call the
     * SDK's init. A cached ID reaches the callback at once on the caller's thread. Otherwise the
     * callback goes to the SDK, and if the class or method is missing it is never called.
     */
    public static void getDeviceIdAsync(StringCallback callback) {
        if (callback == null) {
            return;
        } else if (!TextUtils.isEmpty(dudid)) {
            callback.callback(dudid);
        } else {
            try {
                if (sdkClass == null) {
                    try {
                        sdkClass = Class.forName("com.zennora.open.sec.du.WKDu");
                    } catch (Throwable e) {
                    }
                }

                if (getDeviceIdAsyncMethod == null && sdkClass != null) {
                    getDeviceIdAsyncMethod = sdkClass.getDeclaredMethod("getDeviceIdAsync", StringCallback.class);
                }

                if (!TextUtils.isEmpty(dudid)) {
                    callback.callback(dudid);
                    return;
                }

                if (getDeviceIdAsyncMethod != null) {
                    getDeviceIdAsyncMethod.setAccessible(true);
                    getDeviceIdAsyncMethod.invoke((Object) null, new Object[]{callback});
                }
            } catch (Throwable e) {

            }

        }
    }

    public static void init(Context context, String appId, String appKey) {
        // getAndSet(true) lets only the first call through, even if that call then fails, so a
        // failed load is not retried by later init calls.
        if (isInit.getAndSet(true)) {
            return;
        } else {
            try {
                sdkClass = Class.forName("com.zennora.open.sec.du.WKDu");
                Method initMethod = sdkClass.getDeclaredMethod("init", Context.class, String.class, String.class);
                if (initMethod != null) {
                    initMethod.setAccessible(true);
                    initMethod.invoke((Object) null, new Object[]{context, appId, appKey});
                }
            } catch (Throwable e) {

            }

        }
    }
}
