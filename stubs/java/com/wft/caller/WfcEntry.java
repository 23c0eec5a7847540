// Stand-in for the app wake-up SDK com.wft.caller (no published artifact): keeps the registered listener;
// no other app wakes this one here, so nothing calls it back.
package com.wft.caller;

import android.content.Context;

public class WfcEntry {

    public static Context sContext;
    public static IWfcListener sListener;

    public static void init(Context context, IWfcListener listener) {
        sContext = context.getApplicationContext();
        sListener = listener;
    }
}
