package com.elbebex.module.core.widget;

import android.app.Activity;

/**
 * Builds the app's dialogs.
 */
public class DialogFactory {

    public static WtMenuDialog createMenuDialog(Activity activity, MenuOptions options, boolean showCancelButton) {
        WtMenuDialog dialog = new WtMenuDialog(activity);
        dialog.mMenuList = options.items;
        dialog.mShowCancelButton = showCancelButton;
        return dialog;
    }
}
