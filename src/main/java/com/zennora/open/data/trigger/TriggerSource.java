/*
 * Owns the trigger event sources and funnels them into triggerPolicy: a lifecycle listener, a
 * crash handler, a broadcast receiver and a background handler that repeats a MAX_DELAY check.
 * Each call queues a TriggerTask on one single-thread executor, so policy sets are evaluated one
 * at a time in call order before TriggerWorker hands matching triggers to its own pool.
 */
package com.zennora.open.data.trigger;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.zennora.lifecycle.AppLifecycleDetector;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 触发源
 */
public class TriggerSource {


    /**
     * These message codes are read by TriggerSourceHandler, which treats any code other than the
     * two three-second ones as the periodic MAX_DELAY tick.
     */
    public final static int MSG_MAX_DELAY = 1;
    public final static int MSG_START_DELAY_3_SECONDS = 2;
    public final static int MSG_SCREEN_ON_3_SECONDS = 3;
    public final TriggerWorker triggerWorker;

    public final AppLifecycleDetector detector;
    public final CrashListener crashListener;

    public BroadcastReceiver receiver;
    public Handler handler;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TriggerSource(Application application, Map<Trigger, Set<String>> triggerMap) {
        // 注册ActivityLC
        AppLifecycleDetector.initialize(application);
        detector = AppLifecycleDetector.getInstance();
        detector.registerListener(new AppListener(this));

        // 注册Crash
        crashListener = new CrashListener(this);

        Context ctx = application.getApplicationContext();

        // 初始化trigger执行器
        triggerWorker = new TriggerWorker(ctx, triggerMap);

        // 启动handler
        HandlerThread handlerThread = new HandlerThread("com.zennora.open.data.trigger", Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        handler = new TriggerSourceHandler(this, handlerThread.getLooper());
        // Starts the periodic cycle; the handler re-sends this message after each tick.
        handler.sendEmptyMessageDelayed(MSG_MAX_DELAY, Def.TRIGGER_CHECK_INTERVAL);

        // 注册广播
        receiver = new TriggerReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        ctx.registerReceiver(receiver, filter);
    }

    public void onFirstActivityOpenAfterBoot() {
        triggerPolicy("FIRST_ACTIVITY_START");
        // Follows the immediate FIRST_ACTIVITY_START with START_DELAY_3_SECONDS 3000 ms later.
        handler.sendEmptyMessageDelayed(MSG_START_DELAY_3_SECONDS, 3000);
    }

    public void triggerPolicy(int params, String... polices) {
        // Guards calls that arrive while the constructor is still running, because the lifecycle
        // listener and crash handler are registered before triggerWorker is assigned.
        if (triggerWorker != null) {
            executor.execute(new TriggerTask(this, polices, params));
        }
    }

    public void triggerPolicy(String... polices) {
        // -1 is the tag passed when no count value is given.
        this.triggerPolicy(-1, polices);
    }

}
