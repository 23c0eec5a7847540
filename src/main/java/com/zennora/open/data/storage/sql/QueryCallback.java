package com.zennora.open.data.storage.sql;

import android.database.Cursor;

/**
 * Reads the cursor of a query; the template closes the cursor afterwards.
 */
public interface QueryCallback<T> {
    T doInQuery(Cursor cursor);
}
