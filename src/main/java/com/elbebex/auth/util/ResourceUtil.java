package com.elbebex.auth.util;

import android.content.Context;

/**
 * Looks the SDK's resources up by name in the host app, so the SDK carries no R of its own.
 * A missing name gives 0 (or "" for getString).
 */
public class ResourceUtil {

    public static int getResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getStringId(String name, Context context) {
        return getResourceId(context, "string", name);
    }

    public static int getLayoutId(String name, Context context) {
        return getResourceId(context, "layout", name);
    }

    public static String getString(String name, Context context) {
        int id = getStringId(name, context);
        return id == 0 ? "" : context.getString(id);
    }
}
