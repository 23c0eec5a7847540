package com.zennora.open.data.core;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One event as the report SDK stores it: id, properties, time, and for local events the
 * process's event sequence number.
 */
public class EventRecord {
    public final String funId;
    public final Map<String, String> levels;
    public final long timestamp;
    public final long seq;
    public final String sessionId;

    private EventRecord(String funId, Map<String, String> levels, long timestamp, long seq) {
        this.funId = funId;
        this.levels = levels;
        this.timestamp = timestamp;
        this.seq = seq;
        this.sessionId = DcVersion.sessionId;
    }

    public static EventRecord createRecord(String funId, Map<String, String> levels, long timestamp) {
        return new EventRecord(funId, levels, timestamp, -1);
    }

    public static EventRecord createRecord(String funId, Map<String, String> levels, long timestamp, long seq) {
        return new EventRecord(funId, levels, timestamp, seq);
    }

    /**
     * The properties with the event's time ("ts"), session ("sid") and sequence ("seq", local
     * events only); null when a value can not be written.
     */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            if (levels != null) {
                for (Map.Entry<String, String> entry : levels.entrySet()) {
                    if (entry.getKey() != null) {
                        json.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            json.put("ts", timestamp);
            if (sessionId != null) {
                json.put("sid", sessionId);
            }
            if (seq >= 0) {
                json.put("seq", seq);
            }
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The extra the event is stored with: the original id, session and whether it came from another
     * process.
     */
    public String serialize(boolean fromOtherProcess) {
        JSONObject ext = new JSONObject();
        try {
            ext.put("funId", funId);
            if (sessionId != null) {
                ext.put("sid", sessionId);
            }
            ext.put("mp", fromOtherProcess ? 1 : 0);
        } catch (JSONException ignored) {
            // funId and the flags are plain values
        }
        return ext.toString();
    }
}
