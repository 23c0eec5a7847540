/*
 * Keeps an in-memory map of event configurations, keyed by event ID, in step with a content
 * provider. The single instance seeds the map with event IDs from the business parameters and with
 * the built-in defaults. It then overlays the rows stored in the provider. ConfigService writes
 * server results through insert and upsert, which write provider rows. getConfig serves lookups
 * from the map.
 */
package com.elbebex.core.configuration;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.elbebex.core.business.BusinessManager;
import com.elbebex.core.business.IPubParams;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigStore {

    /**
     * Column names used for reads and writes; availbletime must match the provider's column
     * spelling exactly.
     */
    public static final String[] PROJECTION = {"eventid", "level", "availbletime"};

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    public static volatile ConfigStore instance;  //单例
    public Uri uri;
    /**
     * ConcurrentHashMap keyed by event ID; a later put with the same ID replaces the earlier
     * entry.
     */
    public Map<String, EventConfig> configs;   //模块配置
    public ContentResolver resolver;

    /**
     * 获取单例对象
     *
     * @param context 上下文
     */
    public static ConfigStore getInstance(Context context) {
        // The context passed on the first call fixes the resolver and URI; contexts passed later
        // are ignored.
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ConfigStore(Context context) {
        resolver = context.getApplicationContext().getContentResolver();
        uri = com.bytedance.tea.crash.util.CrashUtil.getConfigProviderUri(context);
        configs = new ConcurrentHashMap<>();
        // BusinessManager.instance must exist before the first getInstance call, otherwise this
        // throws NullPointerException.
        IPubParams params = BusinessManager.instance.params;
        if (params != null && params.getInsEvents() != null) {
            for (String eventId : BusinessManager.instance.params.getInsEvents()) {
                EventConfig cfg = new EventConfig(eventId, 1, Integer.MAX_VALUE);
                configs.put(cfg.eventId, cfg);
            }
        }
        // Defaults are put after the business events, so a default with the same ID replaces it;
        // provider rows loaded next override both.
        for (int i = 0; i < ConfigService.DefaultConfigs.size(); i++) {
            EventConfig cfg = ConfigService.DefaultConfigs.get(i);
            configs.put(cfg.eventId, cfg);
        }

        loadConfigs();
        // The no-arg Handler constructor binds to the current thread's looper, so the thread
        // making the first getInstance call needs one.
        new ReloadHandler();
    }

    /**
     * 获取模块配置
     *
     * @param eventId 模块
     * @return 模块配置
     */
    public synchronized EventConfig getConfig(String eventId) {
        // Returns null for an unknown ID; being synchronized, it waits for a running loadConfigs
        // to finish.
        return configs.get(eventId);
    }

    public final synchronized void loadConfigs() {
        // A null cursor leaves the map as seeded.
        Cursor cursor = resolver.query(uri, PROJECTION, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            // On an empty cursor moveToFirst leaves it after the last row, so the loop runs zero
            // times.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                EventConfig cfg = new EventConfig();
                cfg.eventId = cursor.getString(cursor.getColumnIndex("eventid"));
                cfg.level = cursor.getInt(cursor.getColumnIndex("level"));
                cfg.availableTime = cursor.getLong(cursor.getColumnIndex("availbletime"));
                // Rows replace same-ID entries and nothing is removed, so IDs not in the provider
                // keep their seeded values.
                configs.put(cfg.eventId, cfg);
                cursor.moveToNext();
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Puts every entry into the map, then writes all rows in one bulkInsert; returns the
     * provider's row count, or 0 for a null list.
     */
    public int insert(List<EventConfig> list) {
        int insertCount = 0;
        if (list != null) {
            ContentValues[] valuesArray = new ContentValues[list.size()];
            for (int index = 0; index < list.size(); index++) {
                EventConfig config = list.get(index);
                ContentValues values = new ContentValues();
                values.put("eventid", config.eventId);
                values.put("level", config.level);
                values.put("availbletime", config.availableTime);
                valuesArray[index] = values;
                configs.put(config.eventId, config);
            }
            insertCount = resolver.bulkInsert(uri, valuesArray);
        }
        return insertCount;
    }

    public void upsert(List<EventConfig> list) {
        for(EventConfig config : list){
            boolean exist = false;
            // Checks for an existing row by event ID; a null cursor counts as not existing, so the
            // entry is inserted.
            Cursor cursor = resolver.query(uri, null, "eventid = ? ", new String[]{config.eventId}, null);
            if (cursor != null) {
                if (cursor.getCount() != 0) {
                    exist = true;
                }
                cursor.close();
            }
            if(exist){
                ContentValues values = new ContentValues();
                values.put("level", config.level);
                values.put("availbletime", config.availableTime);
                // An existing row gets the new level and time, matched by event ID.
                resolver.update(uri, values,"eventid = ? ",new String[]{config.eventId});
            }else{
                ContentValues values = new ContentValues();
                values.put("eventid", config.eventId);
                values.put("level", config.level);
                values.put("availbletime", config.availableTime);
                configs.put(config.eventId, config);
                // Parses the new row URI's last segment as a long; a null URI or a non-numeric
                // segment throws out of upsert, which stops the remaining commands and leaves the
                // version unsaved.
                Long.parseLong(resolver.insert(uri, values).getLastPathSegment());
            }
        }
    }

    @SuppressLint("HandlerLeak")
    public class ReloadHandler extends Handler {

        public ReloadHandler() {

        }

        // 收到 what 为 1 的消息时重新加载配置
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                loadConfigs();
            }
        }
    }
}
