/* Stand-in for Tencent Youtu face liveness of the face SDK (com.tencent.youtuface / youtufacelive): called members only. */
package com.tencent.youtufacelive.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class YTUtils {
    private static String appVersion;

    /** The stand-in engine needs no model files, so loading always succeeds. */
    public static boolean initModel(Context context) {
        return context != null;
    }

    public static boolean initModel(Context context, String path) {
        return context != null && path != null;
    }

    public static void setAppVersion(String version) {
        appVersion = version;
    }

    /** Window brightness, 0..255. */
    public static void setAppBrightness(Activity activity, int brightness) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(lp);
    }

    /** A rect in preview pixels (previewWidth x previewHeight) scaled to screen pixels. */
    public static Rect trans2ScreenRect(Context context, int previewWidth, int previewHeight, Rect rect) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float sx = previewWidth > 0 ? (float) dm.widthPixels / previewWidth : 1f;
        float sy = previewHeight > 0 ? (float) dm.heightPixels / previewHeight : 1f;
        return new Rect((int) (rect.left * sx), (int) (rect.top * sy), (int) (rect.right * sx), (int) (rect.bottom * sy));
    }

    /** A rect in a view of the given size to camera area coordinates (-1000..1000). */
    public static Rect translateToMeteringAreaCoordinate(int width, int height, Rect rect) {
        if (width <= 0 || height <= 0) {
            return new Rect(-100, -100, 100, 100);
        }
        Rect out = new Rect(rect.left * 2000 / width - 1000, rect.top * 2000 / height - 1000,
                rect.right * 2000 / width - 1000, rect.bottom * 2000 / height - 1000);
        out.intersect(-1000, -1000, 1000, 1000);
        return out;
    }
}
