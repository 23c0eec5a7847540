package com.elbebex.module.core.base;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.elbebex.module.core.log.WtLog;

/**
 * Background service that keeps the app's process, and with it push and chat message delivery,
 * alive; started on app start-up, from the home screen and whenever the daemon reports alive.
 */
public class MsgService extends Service {

    public static void startSelf(Context context) {
        try {
            context.startService(new Intent(context, MsgService.class));
        } catch (Exception e) {
            // Background start limits (API 26+) refuse the start while the app is in background.
            WtLog.e(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
