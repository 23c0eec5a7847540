/*
 * Runs a background service that polls a server for event configuration and stores the result
 * through ConfigStore. onStartCommand reads the URL from the intent and queues a request on a
 * dedicated background looper. The handler builds the request from the stored version and the
 * shared business parameters. responseListener parses the protobuf commands and writes them either
 * as a full replacement or as a merge. It then saves the new version in shared preferences and
 * queues the next poll an hour later.
 */
package com.elbebex.core.configuration;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.google.protobuf.InvalidProtocolBufferException;
import com.elbebex.core.business.BusinessManager;
import com.elbebex.core.protobuf.config.CommandsResponseBean;
import com.elbebex.core.request.FcompRequest;
import com.elbebex.core.request.ResponseBytes;
import com.zennora.open.net.http.WkResponse;
import com.zennora.open.net.http.WkResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动拉取动态配置
 * 写入配置 ContentProvider
 */
public class ConfigService extends Service {

    /**
     * Handler on the background "Request" thread, created in onCreate; onStartCommand and
     * responseListener both schedule polls through it.
     */
    public RequestHandler mRequester;
    public SharedPreferences sharedPreferences;
    /**
     * Version sent with each request; it is read from the preferences in onCreate and is 0 when
     * none has been stored.
     */
    public int mVersion;
    /**
     * Set only from the CONFIG_URL extra; a null intent, as on a sticky restart, leaves the field
     * unchanged, which is null on a fresh instance.
     */
    public String mUrl;
    public ConfigObserver mObserver;
    /**
     * Built-in events at level 1 with Integer.MAX_VALUE as lifetime; ConfigStore seeds its map
     * with these before loading stored rows.
     */
    public static List<EventConfig> DefaultConfigs;
    /**
     * Parses the server reply and stores it; the next-poll line is reached whether parsing
     * succeeded, threw or the response failed.
     */
    public WkResponseListener<ResponseBytes> responseListener = new WkResponseListener<ResponseBytes>() {

        @Override
        public void onResult(WkResponse<ResponseBytes> wkResponse) {
            if (wkResponse.isSuccess) {
                try {
                    byte[] data = wkResponse.result.data;
                    CommandsResponseBean.Commands commands = CommandsResponseBean.Commands.parseFrom(data);
                    List<EventConfig> configs = new ArrayList<>();
                    // Only the exact string "1" selects a full update; any other value, including
                    // empty, is handled as an incremental merge.
                    boolean isAll = "1".equals(commands.getAll());
                    for (int i = 0; i < commands.getCommandList().size(); i++) {
                        CommandsResponseBean.Command cmd = commands.getCommand(i);
                        if (cmd != null) {
                            // A command whose level or time is not numeric is skipped alone, e.g.
                            // level "x" throws NumberFormatException and the loop continues with
                            // the next command.
                            try {
                                EventConfig config = new EventConfig(cmd.getEventId(),
                                    Integer.parseInt(cmd.getLevel()),
                                    Long.parseLong(cmd.getAvailableTime()));
                                configs.add(config);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // A non-numeric version throws here, before anything is written, and is caught
                    // below; no configs are stored and the saved version is unchanged.
                    int version = Integer.valueOf(commands.getVersion());
                    if (isAll) {  // 全量更新
                        // Full update: the version is saved only when bulkInsert reports at least
                        // one row, so an empty list or a failed write keeps the old version for
                        // the next request.
                        if(ConfigStore.getInstance(ConfigService.this).insert(configs)!=0) {
                            saveVersion(version);
                        }
                    }else {
                        // Incremental update: the version is saved after the merge even when the
                        // command list is empty.
                        ConfigStore.getInstance(ConfigService.this).upsert(configs);
                        saveVersion(version);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Next poll in one hour (3,600,000 ms); this does nothing if a poll is already queued.
            mRequester.checkAndSendDelay(3600000);
        }
    };

    // 记录版本号
    private void saveVersion(int version) {
        // Opens the same config_sp file that onCreate reads, if the field is not yet set.
        if (sharedPreferences == null) {
            sharedPreferences =
                getApplicationContext().getSharedPreferences("config_sp", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        mVersion = version;
        editor.putInt("version", mVersion);
        // commit writes synchronously, so the new version is persisted before the next poll is
        // queued.
        editor.commit();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started service only; binding returns no interface.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Requests are built and submitted on this background-priority thread rather than the main
        // thread; onDestroy quits its looper.
        HandlerThread thread = new HandlerThread("Request", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        mRequester = new RequestHandler(thread.getLooper());
        if (sharedPreferences == null) {
            sharedPreferences = getApplicationContext().getSharedPreferences("config_sp", Context.MODE_PRIVATE);
        }
        mVersion = sharedPreferences.getInt("version", 0);
        // The observer uses a Handler on the calling thread's looper and also watches descendant
        // URIs (true); onDestroy unregisters it.
        mObserver = new ConfigObserver(new Handler());
        getContentResolver().registerContentObserver(com.bytedance.tea.crash.util.CrashUtil.getConfigProviderUri(ConfigService.this), true, mObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            mUrl = intent.getStringExtra("CONFIG_URL");
        }
        // First poll 3 s after each start; repeated starts do not queue extra polls because
        // checkAndSendDelay skips when one is pending.
        mRequester.checkAndSendDelay(3000);
        // START_STICKY lets the system recreate the service after it is killed, with a null
        // intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        getContentResolver().unregisterContentObserver(mObserver);
        // Pending polls are removed before the background looper is stopped.
        mRequester.removeCallbacksAndMessages(null);
        mRequester.getLooper().quit();
        super.onDestroy();
    }

    /**
     * Receives change notifications for the config provider URI; onChange only calls the base
     * implementation.
     */
    public class ConfigObserver extends ContentObserver {
        public ConfigObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
        }
    }

    static {
        DefaultConfigs = new ArrayList<>();
        DefaultConfigs.add(new EventConfig("installdevice", 1, Integer.MAX_VALUE));
        DefaultConfigs.add(new EventConfig("activeuser", 1, Integer.MAX_VALUE));
        DefaultConfigs.add(new EventConfig("appopen", 1, Integer.MAX_VALUE));
        DefaultConfigs.add(new EventConfig("wificonnect", 1, Integer.MAX_VALUE));
        DefaultConfigs.add(new EventConfig("keywificonnect", 1, Integer.MAX_VALUE));
        DefaultConfigs.add(new EventConfig("jumptofeed", 1, Integer.MAX_VALUE));
        DefaultConfigs.add(new EventConfig("feed_pv_src", 1, Integer.MAX_VALUE));
    }

    /**
     * Runs on the background looper; a message with what 0 sends one configuration request.
     */
    @SuppressLint("HandlerLeak")
    public class RequestHandler extends Handler {

        public RequestHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                BusinessManager manager = BusinessManager.instance;
                // If the business manager or its parameters are not ready, this returns without
                // queuing another poll, so polling resumes only on the next onStartCommand.
                if (manager == null || manager.params == null || manager.paramsReader == null) {
                    return;
                }
                try {
                    // Sends the current URL and mVersion; the reply goes to responseListener,
                    // which queues the next poll.
                    FcompRequest request =
                        new FcompRequest(mUrl, mVersion, manager.params, manager.paramsReader, responseListener);
                    request.submit();
                } catch (Exception e) {
                    // The request could not be built (e.g. no AES key yet); polling stops as when
                    // there is no response.
                }
            }
        }

        //分发请求
        void checkAndSendDelay(int delay) {
            // hasMessages(0) keeps at most one poll queued, e.g. a start while the hourly poll is
            // pending leaves only that pending message.
            boolean msgValid = this.hasMessages(0);
            if (!msgValid) {
                this.sendEmptyMessageDelayed(0, delay);
            }
        }
    }
}
