/*
 * Describes one database column, built from a field and its column descriptor, and renders it as a
 * definition fragment for CREATE TABLE and ALTER TABLE statements. The constructor fixes the name,
 * SQL type and default from the field's Java type, and columnSQL joins them with the constraint
 * flags.
 */
package com.zennora.open.data.storage.meta;

import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;

import java.lang.reflect.Field;

public class ColumnInfo {
    public final String name;
    public final String sqlType;
    public final String defaultValue;

    public final boolean isPrimaryKey;
    public final boolean isNotNull;
    public final boolean isAutoIncrement;
    public final boolean isUnique;
    public final boolean isClassifyKey;
    public final boolean isBackupKey;
    public final Field field;

    /**
     * Starts with a space so it can follow a prefix or a comma directly. Example: a long field
     * named Id marked primary key and autoincrement gives " id INTEGER PRIMARY KEY AUTOINCREMENT
     * DEFAULT 0", with constraints always in this order.
     */
    public String columnSQL() {
        StringBuilder sb = new StringBuilder(" ");
        sb.append(name).append(" ").append(sqlType);
        if (isPrimaryKey) {
            sb.append(" PRIMARY KEY");
        }
        if (isUnique) {
            sb.append(" UNIQUE");
        }
        if (isNotNull) {
            sb.append(" NOT NULL");
        }
        if (isAutoIncrement) {
            sb.append(" AUTOINCREMENT");
        }
        if (!TextUtils.isEmpty(defaultValue)) {
            sb.append(" DEFAULT ").append(defaultValue);
        }
        return sb.toString();
    }

    public ColumnInfo(Column column, Field field) {
        this.field = field;
        // Lowercased, so descriptor names that differ only in case become the same column name.
        this.name = column.value().toLowerCase();
        this.isPrimaryKey = column.primaryKey();
        this.isAutoIncrement = column.autoIncrement();
        this.isUnique = column.unique();
        this.isNotNull = column.notNull();
        Class fieldType = field.getType();
        this.sqlType = getSQLType(fieldType);
        this.defaultValue = getDefaultValue(fieldType);
        this.isClassifyKey = column.classifyKey();
        this.isBackupKey = column.backupKey();
    }

    /**
     * Numeric primitives and wrappers default to 0 and byte arrays get no default. Every other
     * type, such as String or boolean, gets a pair of double quotes as its default text.
     */
    private String getDefaultValue(Class fieldType) {
        try {
            if (fieldType == long.class
                    || fieldType == int.class
                    || fieldType == Long.class
                    || fieldType == Integer.class
                    || fieldType == float.class
                    || fieldType == Float.class
                    || fieldType == double.class
                    || fieldType == Double.class) {
                return "0";
            } else if (fieldType == Class.forName("[B")) {
                return null;
            } else {
                return "\"\"";
            }
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Integral types map to INTEGER, floating types to REAL and byte arrays to BLOB. Anything
     * else, including boolean and char, falls back to TEXT.
     */
    private String getSQLType(Class fieldType) {
        try {
            if (fieldType == long.class || fieldType == int.class
                    || fieldType == Long.class
                    || fieldType == Integer.class) {
                return "INTEGER";
            } else if (fieldType == double.class || fieldType == float.class
                    || fieldType == Double.class
                    || fieldType == Float.class) {
                return "REAL";
            } else if (fieldType == Class.forName("[B")) {
                return "BLOB";
            }
        } catch (ClassNotFoundException e) {
            WKLog.e(e);
        }
        return "TEXT";
    }
}
