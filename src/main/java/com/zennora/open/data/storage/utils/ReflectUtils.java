/*
 * Reflection helpers that read the storage annotations. They collect the column-marked fields
 * across a class hierarchy, wrap one field's column annotation, and derive a normalized table name
 * from a class annotation.
 */
package com.zennora.open.data.storage.utils;

import android.text.TextUtils;

import com.zennora.open.data.storage.meta.Column;
import com.zennora.open.data.storage.meta.ColumnInfo;
import com.zennora.open.data.storage.meta.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 反射工具
 */
public class ReflectUtils {

    /**
     * Returns the fields of clazz and of each superclass below Object that carry a column
     * annotation with a non-empty name, and makes each one accessible. A null class yields an
     * empty immutable list.
     */
    public static List<Field> getAllColumnFields(Class clazz) {
        if (clazz == null) {
            return Collections.emptyList();
        }
        List<Field> fieldList = new ArrayList<>();
        Field[] declaredFields = clazz.getDeclaredFields();
        if (declaredFields != null) {
            for (Field field : declaredFields) {
                ColumnInfo columnInfo = getColumnInfo(field);
                if (columnInfo != null && !TextUtils.isEmpty(columnInfo.name)) {
                    field.setAccessible(true);
                    fieldList.add(field);
                }
            }
        }
        // Recursion stops before Object, so the subclass's own fields come first, followed by
        // those of the nearest superclass and then each ancestor in turn.
        if (clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class) {
            fieldList.addAll(getAllColumnFields(clazz.getSuperclass()));
        }
        return fieldList;
    }

    /**
     * Returns null for a null field, for a field without the column annotation, or for an empty
     * annotation value. Otherwise it wraps the annotation and the field together.
     */
    public static ColumnInfo getColumnInfo(Field field) {
        if (field == null) {
            return null;
        }
        ColumnInfo columnInfo = null;
        Column column = field.getAnnotation(Column.class);
        if (column != null) {
            if (!TextUtils.isEmpty(column.value())) {
                if (!TextUtils.isEmpty(column.value())) {
                    columnInfo = new ColumnInfo(column, field);
                }
            }
        }
        return columnInfo;
    }

    public static String getTableName(Class<?> tableClass) {
        if (tableClass == null) {
            return null;
        }
        Table table = tableClass.getAnnotation(Table.class);
        if (table != null && !TextUtils.isEmpty(table.value())) {
            String value = table.value();
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            // The value is trimmed and lower-cased, so an annotation value of " User_Info " yields
            // "user_info".
            return value.trim().toLowerCase();
        }
        return null;
    }
}
