package com.zennora.data.open.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Session state of the analytics SDK: the current session id and the page visits of this process.
 * A new session starts when the app comes back after more than SESSION_TIMEOUT in the background
 * and after each manual page end.
 */
public class DataConfig {
    public static final long SESSION_TIMEOUT = 30 * 1000L;
    private static final DataConfig INSTANCE = new DataConfig();

    private SharedPreferences prefs;
    private String sessionId;
    private long lastPageEnd;
    private String currentPage;
    private int pageCount;

    public static DataConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("__wk_agent_session", Context.MODE_PRIVATE);
            lastPageEnd = prefs.getLong("last_page_end", 0L);
        }
    }

    public synchronized String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString().replace("-", "");
        }
        return sessionId;
    }

    /**
     * A page start after more than SESSION_TIMEOUT without a page starts a new session.
     */
    public synchronized void recordPageStart(String pageName, int hashCode, long time) {
        if (lastPageEnd > 0 && currentPage == null && time - lastPageEnd > SESSION_TIMEOUT) {
            sessionId = null;
        }
        currentPage = pageName;
        pageCount++;
    }

    public synchronized void recordPageEnd(String pageName, int hashCode, long time) {
        if (pageName != null && pageName.equals(currentPage)) {
            currentPage = null;
        }
        lastPageEnd = time;
        if (prefs != null) {
            prefs.edit().putLong("last_page_end", time).apply();
        }
    }

    public synchronized void resetPageSession() {
        sessionId = null;
    }

    public synchronized String getCurrentPage() {
        return currentPage;
    }

    public synchronized int getPageCount() {
        return pageCount;
    }
}
