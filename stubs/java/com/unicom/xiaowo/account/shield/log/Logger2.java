// Stand-in for com.unicom.xiaowo.account.shield.log.Logger2 of China Unicom's sign-in SDK (not on
// Maven Central): the error log ResultDispatcher calls.
package com.unicom.xiaowo.account.shield.log;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void error(String message) {
        Log.e("UniAccount", message);
    }
}
