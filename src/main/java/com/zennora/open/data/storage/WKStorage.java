package com.zennora.open.data.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.data.storage.meta.ColumnInfo;
import com.zennora.open.data.storage.sql.QueryCallback;
import com.zennora.open.data.storage.sql.SQLiteTemplate;
import com.zennora.open.data.storage.sql.SchemaMgr;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Small object store over one SQLite file: entities are classes marked with Table whose Column
 * fields are the columns. Tables are created and widened on first use.
 */
public class WKStorage {
    public final SQLiteTemplate template;
    public final WKStorageConfig config;

    public WKStorage(Context context, String dbName, WKStorageConfig config) {
        this.config = config == null ? new WKStorageConfig() : config;
        this.template = new SQLiteTemplate(context, dbName, null);
    }

    /**
     * The storage that holds the rows (there is no separate backup copy).
     */
    public WKStorage getMainStorage() {
        return this;
    }

    private String prepare(Class<?> clazz) {
        SchemaMgr schema = SchemaMgr.getInstance();
        if (!schema.updateSchemaIfNeeded(template, clazz)) {
            throw new IllegalArgumentException("not a storable entity: " + clazz);
        }
        return schema.getTableName(clazz);
    }

    /**
     * @return the new row id, or -1 when the row could not be written
     */
    public long insert(Object entity) {
        try {
            String table = prepare(entity.getClass());
            ContentValues values = new ContentValues();
            for (ColumnInfo column : SchemaMgr.getInstance().getColumnInfoList(entity.getClass())) {
                if (column.isPrimaryKey && column.isAutoIncrement) {
                    continue;
                }
                Field field = column.field;
                field.setAccessible(true);
                Object value = field.get(entity);
                if (value == null) {
                    values.putNull(column.name);
                } else if (value instanceof byte[]) {
                    values.put(column.name, (byte[]) value);
                } else if (value instanceof Long || value instanceof Integer || value instanceof Short) {
                    values.put(column.name, ((Number) value).longValue());
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(column.name, ((Number) value).doubleValue());
                } else if (value instanceof Boolean) {
                    values.put(column.name, (Boolean) value ? 1 : 0);
                } else {
                    values.put(column.name, String.valueOf(value));
                }
            }
            return template.insert(table, values);
        } catch (Exception e) {
            WKLog.e(e, "insert failed");
            return -1;
        }
    }

    public int deleteAll(Class<?> clazz) {
        try {
            return template.delete(prepare(clazz), null, null);
        } catch (Exception e) {
            WKLog.e(e, "deleteAll failed");
            return -1;
        }
    }

    /**
     * Rows of the entity's table, oldest first.
     *
     * @param selection WHERE clause with ? placeholders, or null for all rows
     * @param limit     at most this many rows (0 or less: no limit)
     */
    public <T> List<T> queryForList(final Class<T> clazz, String selection, String[] args, int limit) {
        final List<T> result = new ArrayList<>();
        String table;
        try {
            table = prepare(clazz);
        } catch (Exception e) {
            WKLog.e(e, "query failed");
            return result;
        }
        String sql = "SELECT * FROM " + table + (selection == null ? "" : " WHERE " + selection)
                + (limit > 0 ? " LIMIT " + limit : "");
        template.rawQuery(sql, args, new QueryCallback<Void>() {
            @Override
            public Void doInQuery(Cursor cursor) {
                if (cursor == null) {
                    return null;
                }
                List<ColumnInfo> columns = SchemaMgr.getInstance().getColumnInfoList(clazz);
                while (cursor.moveToNext()) {
                    try {
                        T entity = clazz.getDeclaredConstructor().newInstance();
                        for (ColumnInfo column : columns) {
                            int index = cursor.getColumnIndex(column.name);
                            if (index >= 0 && !cursor.isNull(index)) {
                                setField(entity, column.field, cursor, index);
                            }
                        }
                        result.add(entity);
                    } catch (Exception e) {
                        WKLog.e(e, "read row failed");
                    }
                }
                return null;
            }
        });
        return result;
    }

    private static void setField(Object entity, Field field, Cursor cursor, int index) throws IllegalAccessException {
        field.setAccessible(true);
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(entity, cursor.getString(index));
        } else if (type == long.class || type == Long.class) {
            field.set(entity, cursor.getLong(index));
        } else if (type == int.class || type == Integer.class) {
            field.set(entity, cursor.getInt(index));
        } else if (type == short.class || type == Short.class) {
            field.set(entity, cursor.getShort(index));
        } else if (type == double.class || type == Double.class) {
            field.set(entity, cursor.getDouble(index));
        } else if (type == float.class || type == Float.class) {
            field.set(entity, cursor.getFloat(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(entity, cursor.getInt(index) != 0);
        } else if (type == byte[].class) {
            field.set(entity, cursor.getBlob(index));
        }
    }
}
