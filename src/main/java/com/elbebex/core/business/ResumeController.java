package com.elbebex.core.business;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.elbebex.core.log.CoreLog;
import com.elbebex.core.request.EncryptedRequest;
import com.elbebex.core.request.ResponseBytes;
import com.elbebex.core.storage.StorageManager;
import com.zennora.open.net.http.WkResponse;
import com.zennora.open.net.http.WkResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the stored events to the DC server when a trigger fires, and deletes them once the server
 * took them. One batch is in flight at a time.
 */
public class ResumeController {
    public static final String DC_PID = "00500201";
    public static final int BATCH_SIZE = 50;

    public final Context mContext;
    public final StorageManager storage;
    public final ConfigProvider configProvider;
    private volatile boolean uploading;

    public ResumeController(Context context, StorageManager storage, ConfigProvider configProvider) {
        this.mContext = context;
        this.storage = storage;
        this.configProvider = configProvider;
    }

    /**
     * Starts one upload of up to BATCH_SIZE stored events, oldest first. Does nothing while a batch
     * is in flight, when nothing is stored, or when there is no DC URL.
     */
    public synchronized void resume() {
        if (uploading || configProvider == null) {
            return;
        }
        String url = configProvider.getDcmdaaUrl();
        BusinessManager manager = BusinessManager.instance;
        if (TextUtils.isEmpty(url) || manager == null || manager.params == null) {
            return;
        }
        final List<Long> keys = new ArrayList<>();
        JSONArray batch = readBatch(keys);
        if (keys.isEmpty()) {
            return;
        }
        try {
            EncryptedRequest request = new EncryptedRequest(DC_PID, url, batch.toString().getBytes("UTF-8"),
                    manager.params, manager.paramsReader, new WkResponseListener<ResponseBytes>() {
                        @Override
                        public void onResult(WkResponse<ResponseBytes> response) {
                            if (response.isSuccess) {
                                delete(keys);
                            }
                            CoreLog.log("", "upload " + keys.size() + " events, success = " + response.isSuccess);
                            uploading = false;
                        }
                    });
            uploading = true;
            request.submit();
        } catch (Exception e) {
            // the request could not be built (e.g. no AES key yet): the events stay for the next trigger
            CoreLog.log("", "upload not started: " + e);
            uploading = false;
        }
    }

    /**
     * Reads the oldest stored events into a JSON array and their keys into keys.
     */
    public JSONArray readBatch(List<Long> keys) {
        JSONArray batch = new JSONArray();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = storage.dbHelper.getReadableDatabase();
            cursor = db.query(BusinessHandler.TABLE,
                    new String[]{"KEY_TIME", "EVENT_ID", "EVENT_LEVEL", "EVENT_BODY", "EVENT_SOURCE", "EVENT_APP_STATE"},
                    null, null, null, null, "KEY_TIME ASC", String.valueOf(BATCH_SIZE));
            while (cursor.moveToNext()) {
                JSONObject item = new JSONObject();
                item.put("ts", cursor.getLong(0));
                item.put("eventId", cursor.getString(1));
                item.put("level", cursor.getInt(2));
                item.put("data", cursor.isNull(3) ? "" : cursor.getString(3));
                item.put("source", cursor.isNull(4) ? "" : cursor.getString(4));
                item.put("appState", cursor.getInt(5));
                batch.put(item);
                keys.add(cursor.getLong(0));
            }
        } catch (JSONException | RuntimeException e) {
            CoreLog.log("", "read events failed: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return batch;
    }

    public void delete(List<Long> keys) {
        try {
            SQLiteDatabase db = storage.dbHelper.getWritableDatabase();
            for (Long key : keys) {
                db.delete(BusinessHandler.TABLE, "KEY_TIME = ?", new String[]{String.valueOf(key)});
            }
        } catch (RuntimeException e) {
            CoreLog.log("", "delete events failed: " + e);
        }
    }
}
