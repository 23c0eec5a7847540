package com.zennora.open.sec.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Numbers the security records: each new record gets the next sequence number, kept across starts.
 */
public class RecordsTracer {
    private static final RecordsTracer INSTANCE = new RecordsTracer();

    public static RecordsTracer getInstance() {
        return INSTANCE;
    }

    public synchronized long createARecordIseq(Context context) {
        if (context == null) {
            return -1;
        }
        SharedPreferences sp = context.getSharedPreferences("__wk_sec_seq", Context.MODE_PRIVATE);
        long next = sp.getLong("iseq", 0) + 1;
        sp.edit().putLong("iseq", next).apply();
        return next;
    }
}
