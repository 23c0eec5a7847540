/*
 * Runs chat sync and incoming transfer messages on one background thread. The singleton's
 * constructor registers a receiver on the application context for the per-minute time tick and for
 * connectivity changes. Each such broadcast, like each call from ChatDataManager when it sees a
 * sequence gap, queues the one shared ChatSyncRunnable on a single-thread executor. Sync runs
 * therefore never overlap and execute in queue order.
 */
package com.elbebex.wtchat.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import com.elbebex.module.core.base.BaseApplication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChatReceiverManager {

    public static volatile ChatReceiverManager mInstance;

    /**
     * A single thread, so transfer messages and sync runs execute one at a time in submission
     * order.
     */
    public ExecutorService mThreadPool = Executors.newSingleThreadExecutor();
    public ChatSyncRunnable mChatSyncRunnable = new ChatSyncRunnable(new ChatSyncRunnable.Callback() {
    });

    public BroadcastReceiver mSyncChatReceiver = new ChatBroadcastReceiver();

    public ChatReceiverManager() {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        Context context = BaseApplication.getAppContext();
        // A registration failure is only printed; sync then happens only through explicit
        // startSync calls.
        try {
            context.registerReceiver(mSyncChatReceiver, intentFilter);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public class ChatBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("my_tag", "ChatBroadcastReceiver startSync()");
            ChatReceiverManager.this.startSync();
        }
    }

    public static ChatReceiverManager getInstance() {
        if (mInstance == null) {
            synchronized (ChatReceiverManager.class) {
                if (mInstance == null) {
                    mInstance = new ChatReceiverManager();
                }
            }
        }
        return mInstance;
    }

    public void receiveTransferMessage(String strJson) {
        ChatTransferRunnable chatTransferRunnable = new ChatTransferRunnable(strJson);

        // When the pool is missing or shut down, a transfer message still runs on its own thread,
        // whereas startSync skips the sync.
        if (mThreadPool != null && !mThreadPool.isShutdown()) {
            mThreadPool.submit(chatTransferRunnable);
        } else {
            new Thread(chatTransferRunnable).start();
        }
    }

    public void startSync() {
        if (mThreadPool != null && !mThreadPool.isShutdown()) {
            mThreadPool.submit(mChatSyncRunnable);
        }
    }
}
