/*
 * Installs itself once as the default uncaught exception handler, keeping the handler it replaced.
 * On a crash it synchronously saves the current active timestamps through PersistMgr and then
 * passes the exception on to the previous handler.
 */
package com.zennora.lifecycle;

import android.content.Context;
import android.os.SystemClock;

public class CrashMgr implements Thread.UncaughtExceptionHandler {
    public static final CrashMgr ourInstance = new CrashMgr();
    
    public Thread.UncaughtExceptionHandler mDefaultHandler;
    public Context mCtx;
    /**
     * Not cleared anywhere, so only the first init call takes effect.
     */
    public boolean isInit = false;
    
    public static CrashMgr getInstance() {
        return ourInstance;
    }
    
    public void init(Context context) {
        if (isInit) {
            return;
        }
        
        // Prevents saving itself as mDefaultHandler, which would make uncaughtException call
        // itself.
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            return;
        }

        // Kept for uncaughtException, which needs it to reach PersistMgr.
        mCtx = context;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        isInit = true;
    }
    
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            // crash前同步更新一下activeTs
            PersistMgr.getInstance(mCtx).updateActiveTsSync(System.currentTimeMillis(), SystemClock.elapsedRealtime());

            // Delegates only when the saved handler is not the one currently installed. Any
            // exception is swallowed, and if the save throws, the previous handler is not called.
            if (mDefaultHandler != null && mDefaultHandler != Thread.getDefaultUncaughtExceptionHandler()) {
                mDefaultHandler.uncaughtException(t, e);
            }
        } catch (Throwable ignore) {
        }
    }
}
