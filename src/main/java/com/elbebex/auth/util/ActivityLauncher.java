package com.elbebex.auth.util;

import android.content.Context;
import android.content.Intent;

import com.elbebex.auth.core.AuthLog;

import java.lang.reflect.Method;

/**
 * Starts activities without letting a missing target crash the caller; small view helpers.
 */
public class ActivityLauncher {

    /** Returns false when no activity takes the intent. */
    public static boolean launch(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            AuthLog.e("launch failed " + e.getMessage());
            return false;
        }
    }

    /** Calls a public method by name when the running platform has it; the argument types are
     * taken from the values, with primitive wrappers unboxed. */
    public static Object invokeMethod(Object target, String name, Object... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> c = args[i].getClass();
            if (c == Boolean.class) {
                c = boolean.class;
            } else if (c == Integer.class) {
                c = int.class;
            } else if (c == Long.class) {
                c = long.class;
            }
            types[i] = c;
        }
        Method method = target.getClass().getMethod(name, types);
        return method.invoke(target, args);
    }

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
