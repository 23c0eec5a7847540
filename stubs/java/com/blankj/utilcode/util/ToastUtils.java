// Stand-in for blankj utilcode's ToastUtils (not on the registries): long toasts on the main thread through the
// running application.
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showLong(final CharSequence text) {
        final Application app = application();
        if (app == null || text == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app, text, Toast.LENGTH_LONG).show();
            }
        });
    }

    public static void showLong(int resId) {
        Application app = application();
        if (app != null) {
            showLong(app.getString(resId));
        }
    }

    /** The process's application, as the library finds it (ActivityThread.currentApplication). */
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
