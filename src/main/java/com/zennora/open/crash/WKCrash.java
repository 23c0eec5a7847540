package com.zennora.open.crash;

import com.zennora.lifecycle.CrashMgr;
import com.zennora.openapi.common.WKCommon;

/**
 * Crash entry of the app: {@link #init} (after WKCommon.init) chains CrashMgr in front of the
 * current uncaught-exception handler, so a crash saves the session's last active time before the
 * earlier handler runs.
 */
public final class WKCrash {
    private WKCrash() {
    }

    public static void init() {
        if (WKCommon.getInstance().getApplication() != null) {
            CrashMgr.getInstance().init(WKCommon.getInstance().getApplication());
        }
    }
}
