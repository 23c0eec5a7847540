// Stand-in for com.elvishew:xlog (not served): the one call the app makes, XLog.d(String), written to
// Android's log under the tag "XLog".
package com.elvishew.xlog;

import android.util.Log;

public class XLog {

    public static void d(String msg) {
        Log.d("XLog", String.valueOf(msg));
    }
}
