package com.elbebex.core.business;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.elbebex.core.configuration.ConfigStore;
import com.elbebex.core.configuration.EventConfig;
import com.elbebex.core.log.CoreLog;
import com.elbebex.core.storage.StorageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores events in wk_analytics_table on its own thread. Message what 0 carries a business event
 * (arg1 = app state), what 1 a DB error report; both carry a {@link BusinessEvent} as obj.
 */
public class BusinessHandler {
    public static final String TABLE = "wk_analytics_table";

    /**
     * Told when an event could not be stored.
     */
    public interface EventListener {
        void reportDbError(String errMsg);
    }

    public final Context mContext;
    public final StorageManager storage;
    public final IPubParams params;
    public final PubParamsReader paramsReader;
    public final Handler handler;
    public EventListener eventListener;
    private long lastKeyTime;

    public BusinessHandler(Context context, StorageManager storage, IPubParams params, PubParamsReader paramsReader) {
        this.mContext = context;
        this.storage = storage;
        this.params = params;
        this.paramsReader = paramsReader;
        HandlerThread thread = new HandlerThread("wk_business");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if ((msg.what == 0 || msg.what == 1) && msg.obj instanceof BusinessEvent) {
                    store((BusinessEvent) msg.obj, msg.arg1, msg.what == 0);
                }
            }
        };
    }

    /**
     * Writes one event row; returns the row's key time, or -1 when the event was dropped or failed.
     * Events whose configured level is 0 or below are dropped. KEY_TIME is the primary key, so a
     * key equal to the last one is moved one ms later.
     */
    public long store(BusinessEvent event, int appState, boolean reportFailure) {
        if (storage == null || !storage.enabled || event == null || event.eventId == null) {
            return -1;
        }
        int level = levelOf(event.eventId);
        if (level <= 0) {
            CoreLog.log("", "drop eventId = " + event.eventId);
            return -1;
        }
        long key = event.timestamp > 0 ? event.timestamp : System.currentTimeMillis();
        synchronized (this) {
            if (key <= lastKeyTime) {
                key = lastKeyTime + 1;
            }
            lastKeyTime = key;
        }
        ContentValues values = new ContentValues();
        values.put("KEY_TIME", key);
        values.put("EVENT_ID", event.eventId);
        values.put("EVENT_LEVEL", level);
        values.put("EVENT_BODY", event.data);
        values.put("EVENT_SOURCE", event.extra);
        values.put("EVENT_APP_STATE", appState);
        values.put("EVENT_PUB", publicParams().getBytes());
        try {
            SQLiteDatabase db = storage.dbHelper.getWritableDatabase();
            if (db.insert(TABLE, null, values) == -1) {
                throw new IllegalStateException("insert failed for " + event.eventId);
            }
            return key;
        } catch (Exception e) {
            if (reportFailure && eventListener != null) {
                eventListener.reportDbError(e.toString());
            }
            return -1;
        }
    }

    /**
     * Level from the event config; unknown events and a missing config store count as level 2
     * (stored, sent with the next batch).
     */
    private int levelOf(String eventId) {
        try {
            EventConfig config = ConfigStore.getInstance(mContext).getConfig(eventId);
            if (config != null) {
                return config.level;
            }
        } catch (Exception e) {
            CoreLog.log("", "config store unavailable: " + e);
        }
        return 2;
    }

    private String publicParams() {
        JSONObject pub = new JSONObject();
        try {
            if (params != null) {
                pub.put("appId", params.getAppId());
                pub.put("chanId", params.getChanId());
                pub.put("dhid", params.getDHID());
                pub.put("uhid", params.getUHID());
                pub.put("verCode", params.getVerCode());
                pub.put("verName", params.getVerName());
                pub.put("netModel", params.getNetModel());
            }
            if (paramsReader != null) {
                pub.put("lang", paramsReader.getLanguage());
            }
        } catch (JSONException | RuntimeException ignored) {
            // a value that can not be read is left out
        }
        return pub.toString();
    }

    public Looper getLooper() {
        return handler.getLooper();
    }
}
