/*
 * Static helpers for hiding and showing the soft keyboard and for starting components without
 * letting exceptions escape. Each closeKeyboard overload finds a view whose window token is passed
 * to InputMethodManager, trying the focused view first, then the decor view, then a new View.
 * showKeyboard delays focusing and showing by 100 ms on the edit text's message queue. The
 * safeStart methods report success as a boolean and print any throwable instead of passing it on.
 */
package com.elbebex.module.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ComponentUtil {


    public static float slideStartX;
    public static float slideStartY;
    public static long slideStartTime;
    public static int HALF_SCREEN_WIDTH;

    public static void closeKeyboard(Context context, View tarView) {
        if (context == null || tarView == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tarView.getWindowToken(), 0);
    }

    public static void closeKeyboard(Activity activity) {
        View tarView = activity.getCurrentFocus();
        if (tarView == null) {
            tarView = activity.getWindow().peekDecorView();
            if (tarView == null) {
                // A new View is not attached to any window, so its window token is null.
                tarView = new View(activity);
            }
        }
        closeKeyboard(activity, tarView);
    }

    public static void closeKeyboard(Dialog dialog) {
        View tarView = dialog.getCurrentFocus();
        Context context = dialog.getContext();
        if (tarView == null) {
            if (context instanceof Activity) {
                // A dialog with no focused view defers to its activity's lookup, then returns so
                // the keyboard is not closed twice.
                closeKeyboard((Activity) context);
                return;
            }else {
                tarView = new View(context);
            }
        }
        closeKeyboard(context, tarView);
    }

    public static void showKeyboard(final Context context, final EditText editText, final OnShowKeyboardListener showKeyboardListener) {
        if (editText == null) {
            return;
        }

        // Posted through the edit text so it runs on that view's thread after 100 ms. Any
        // throwable inside is swallowed, which can skip the listener calls after it.
        editText.postDelayed(new Runnable() {

            @Override
            public void run() {

                try {

                    editText.requestFocus();
                    int length = editText.length();
                    // The cursor moves to the end only when it sits at the start, so a cursor
                    // placed elsewhere is kept.
                    if (length > 0 && editText.getSelectionEnd() == 0) {
                        editText.setSelection(length);
                    }

                    if (showKeyboardListener != null) {
                        showKeyboardListener.showBefore();
                    }

                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, 0);

                    if (showKeyboardListener != null) {
                        showKeyboardListener.showIng();
                    }
                } catch (Throwable t) {
                    // Ignore
                }

            }

        }, 100);

    }

    public static boolean safeStart(Context context, Intent intent) {
        return safeStart(context, intent, ComponentType.ACTIVITY);
    }

    /**
     * ACTIVITY_FOR_RESULT and null start nothing and return false. A service counts as started
     * only when startService returns a component name. A broadcast counts as sent whenever
     * sendBroadcast does not throw.
     */
    public static boolean safeStart(Context context, Intent intent, ComponentType cpTp) {
        try {
            if (cpTp == ComponentType.ACTIVITY) {
                context.startActivity(intent);
                return true;
            } else if (cpTp == ComponentType.SERVICE) {
                return context.startService(intent) != null;
            } else if (cpTp == ComponentType.BROADCAST) {
                context.sendBroadcast(intent);
                return true;
            }



        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;

    }



    public static boolean safeStartForResult(Context context, Intent intent, int requestCode) {
        try {
            // A context that is not an Activity cannot start for a result, so nothing starts and
            // false is returned.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
                return true;
            }
            return false;
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }

    }

    public static boolean safeStartForResult(Fragment fragment, Intent intent, int requestCode) {
        try {
            fragment.startActivityForResult(intent, requestCode);
            return true;
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }

    }



    /**
     * showBefore runs just before the keyboard request and showIng just after it, both on the edit
     * text's thread.
     */
    public interface OnShowKeyboardListener {

        void showBefore();

        void showIng();

    }

    /**
     * safeStart has no branch for ACTIVITY_FOR_RESULT; the safeStartForResult methods handle
     * starting for a result.
     */
    public enum ComponentType {

        ACTIVITY,

        ACTIVITY_FOR_RESULT,

        SERVICE,

        BROADCAST

    }
}
