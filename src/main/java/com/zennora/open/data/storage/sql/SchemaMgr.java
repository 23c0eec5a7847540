/*
 * Caches table names and column descriptions per class, built by reflection, and brings each
 * entity's table in line with its class once per database. updateSchemaIfNeeded resolves the table
 * name and columns, then either creates a missing table or reads the existing column names from an
 * empty query and appends the missing ones with ALTER TABLE. Tables that pass are recorded per
 * database name, so later calls return at once until clearDbCache or clearAllCache forgets them.
 * Lookups and the update are synchronized on the instance.
 */
package com.zennora.open.data.storage.sql;

import android.database.Cursor;
import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.data.storage.meta.ColumnInfo;
import com.zennora.open.data.storage.utils.ReflectUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Creates and modifies the database schema.
 */
public class SchemaMgr {
    /**
     * <p>
     * 这里存放的是Class -> tableName 缓存
     * </p>
     */
    public final Map<Class<?>, String> tableNameCache = new ConcurrentHashMap<>();
    /**
     * <p>
     * 这里存放的是Class->Field列表 缓存
     * </p>
     */
    public final Map<Class<?>, List<Field>> columnFieldsCache = new ConcurrentHashMap<>();
    /**
     * <p>
     * 这里存放的是列信息缓存
     * </p>
     */
    public final Map<Class<?>, List<ColumnInfo>> columnInfosCache = new ConcurrentHashMap<>();
    /**
     * <p>
     * 这里存放的是每个Database下面所有检查过的Table的缓存
     * </p>
     */
    public final Map<String, Set<String>> allCheckedTables = new ConcurrentHashMap<>();

    public static final SchemaMgr ourInstance = new SchemaMgr();

    /**
     * 缺少的字段追加进入表
     *
     * @param tableName
     * @param needUpgradeColumns
     * @return
     */
    final boolean addColumns(String tableName, List<ColumnInfo> needUpgradeColumns,
            SQLiteTemplate sqLiteTemplate) {
        // Starts true and turns false on any failed ALTER, but the loop still tries the remaining
        // columns.
        boolean needCheck = true;
        String sql;
        String prefix = "ALTER TABLE " + tableName + " ADD COLUMN ";

        for (ColumnInfo column : needUpgradeColumns) {
            boolean result;
            // Primary-key columns can't be added this way, and backup columns are left out as in
            // createTable. Both are skipped without changing the result, so such columns stay
            // absent from the table.
            if (column.isPrimaryKey) {
                WKLog.e("add primaryKey column is not supported!");
                continue;
            }
            if (column.isBackupKey) {
                continue;
            }
            // Example: table user missing a String field nick gives ALTER TABLE user ADD COLUMN
            // nick TEXT DEFAULT "".
            sql = prefix + column.columnSQL();
            result = sqLiteTemplate.execSQL(sql);
            WKLog.d("execute success[%s] sql[%s]", result, sql);
            if (!result) {
                needCheck = false;
            }
        }
        return needCheck;
    }

    /**
     * 创建新表，剔除备份字段
     *
     * @param tableName
     * @param columnInfoList
     * @param sqLiteTemplate
     * @return
     */
    private boolean createTable(String tableName, List<ColumnInfo> columnInfoList,
            SQLiteTemplate sqLiteTemplate) {
        // An empty name or no columns returns false without running any SQL.
        if (TextUtils.isEmpty(tableName)) {
            return false;
        }
        if (columnInfoList == null || columnInfoList.size() == 0) {
            return false;
        }
        StringBuilder createTable = new StringBuilder();
        createTable.append("CREATE TABLE IF NOT EXISTS " + tableName + " ( ");
        boolean isFirst = true;
        for (ColumnInfo columnInfo : columnInfoList) {
            if (columnInfo.isBackupKey) {
                continue;
            }
            // The comma flag changes only after the backup-column skip, so a skipped first column
            // leaves no leading comma. Example: columns id (long primary key), backup b and name
            // (String) give CREATE TABLE IF NOT EXISTS t (  id INTEGER PRIMARY KEY DEFAULT 0, name
            // TEXT DEFAULT "" );
            if (isFirst) {
                isFirst = false;
            } else {
                createTable.append(",");
            }
            createTable.append(columnInfo.columnSQL());
        }
        createTable.append(" );");
        final boolean result = sqLiteTemplate.execSQL(createTable.toString());
        WKLog.d("execute success[%s] sql[%s]", result, createTable.toString());
        return result;
    }

    public static SchemaMgr getInstance() {
        return ourInstance;
    }

    /**
     * 获得所有所有创建和检查的TABLE
     */
    final synchronized Set<String> getCheckedTables(String dbName) {
        Set<String> allTables;
        // An empty name gets a fresh set that isn't stored, so tables added to it are forgotten
        // and checked again on every call.
        if (TextUtils.isEmpty(dbName)) {
            return new HashSet<>();
        }
        // Returns the stored set itself, and callers add table names to it directly.
        if (allCheckedTables.containsKey(dbName)) {
            allTables = allCheckedTables.get(dbName);
        } else {
            allTables = new HashSet<>();
            allCheckedTables.put(dbName, allTables);
        }
        return allTables;
    }

    /**
     * 清除所有的缓存数据
     */
    public void clearAllCache() {
        tableNameCache.clear();
        columnFieldsCache.clear();
        columnInfosCache.clear();
        allCheckedTables.clear();
    }

    /**
     * 清除数据库下检查过的表的缓存，再次使用的时候，依旧可以再次创建出来
     *
     * @param dbName
     */
    public void clearDbCache(String dbName) {
        // Drops only the checked-table record; the class caches stay. The next update therefore
        // reruns the existence and column checks for this database.
        allCheckedTables.remove(dbName);
    }

    /**
     * 获取某个 Java 类的所有 有效字段列表
     *
     * @param clazz Javabean类
     * @return not null, may empty. 所有字段列表
     */
    public synchronized List<ColumnInfo> getColumnInfoList(Class<?> clazz) {
        if (!isEntityClass(clazz)) {
            return Collections.emptyList();
        }
        List<ColumnInfo> columnInfoList;
        // A cache hit returns the shared list itself, so every caller sees the same list object.
        if (columnInfosCache.containsKey(clazz)) {
            columnInfoList = columnInfosCache.get(clazz);
            return columnInfoList;
        }
        List<Field> allFields;
        if (columnFieldsCache.containsKey(clazz)) {
            allFields = columnFieldsCache.get(clazz);
        } else {
            allFields = ReflectUtils.getAllColumnFields(clazz);
            // Empty field lists aren't cached, but the resulting empty column list is, so later
            // calls hit the column cache first.
            if (allFields.size() > 0) {
                columnFieldsCache.put(clazz, allFields);
            }
        }
        columnInfoList = new ArrayList<>();
        for (Field field : allFields) {
            columnInfoList.add(ReflectUtils.getColumnInfo(field));
        }
        columnInfosCache.put(clazz, columnInfoList);

        return columnInfoList;
    }

    /**
     * 获取Java 类的主键字段
     *
     * @param clazz Javabean类
     * @return null, if no field is the primary key. 主键字段
     */
    public synchronized ColumnInfo getPrimaryColumnInfo(Class<?> clazz) {
        List<ColumnInfo> columnInfos = getColumnInfoList(clazz);

        for (ColumnInfo columnInfo : columnInfos) {
            if (columnInfo.isPrimaryKey) {
                return columnInfo;
            }
        }
        return null;
    }

    public synchronized String getTableName(Class<?> clazz) {
        String tableName;
        if (tableNameCache.containsKey(clazz)) {
            tableName = tableNameCache.get(clazz);
            return tableName;
        }
        tableName = ReflectUtils.getTableName(clazz);
        // Null or blank names aren't cached, so reflection repeats on every call for classes that
        // aren't entities.
        if (tableName == null || TextUtils.isEmpty(tableName.trim())) {
            return null;
        }
        tableNameCache.put(clazz, tableName);
        return tableName;
    }

    /**
     * Has the java bean a primary key defined ?
     *
     * @param javaBeanClass The java bean class
     * @return True if the java bean has a primary key, otherwise false
     */
    public synchronized boolean hasPrimaryKey(Class<?> javaBeanClass) {

        List<ColumnInfo> columnInfos = getColumnInfoList(javaBeanClass);
        for (ColumnInfo columnInfo : columnInfos) {
            if (columnInfo.isPrimaryKey) {
                return true;
            }
        }
        return false;
    }

    public synchronized boolean isEntityClass(Class<?> clazz) {
        if (clazz == null) {
            return false;
        }
        // A class counts as an entity exactly when it yields a non-blank table name.
        return getTableName(clazz) != null;
    }

    /**
     * 数据库初始化
     *
     * @param sqLiteTemplate
     * @param clazz
     * @return
     */
    public synchronized boolean updateSchemaIfNeeded(final SQLiteTemplate sqLiteTemplate, final Class clazz) {
        if (clazz == null || !isEntityClass(clazz)) {
            return false;
        }
        final String tableName = getTableName(clazz);
        // 如果已经检查过该表，直接返回TRUE
        if (getCheckedTables(sqLiteTemplate.getDbName()).contains(tableName)) {
            return true;
        }
        final List<ColumnInfo> columnInfoList = getColumnInfoList(clazz);
        if (columnInfoList == null || columnInfoList.size() == 0) {
            return false;
        }
        if (!sqLiteTemplate.tableExists(tableName)) {
            boolean success = createTable(tableName, columnInfoList, sqLiteTemplate);
            if (!success) {
                return false;
            }
            getCheckedTables(sqLiteTemplate.getDbName()).add(tableName);
            return true;
        }
        // 如果表已经存在，进行数据库升级
        Boolean result = sqLiteTemplate.rawQuery(" SELECT * FROM " + tableName + " LIMIT 0", new QueryCallback<Boolean>() {
            @Override
            public Boolean doInQuery(Cursor cursor) {
                boolean hasCursor = cursor != null ? true : false;
                if (!hasCursor) {
                    return false;
                }
                List<ColumnInfo> needAdd = new ArrayList<>();
                for (ColumnInfo column : columnInfoList) {
                    // A column needs adding when the cursor has no column of that name, that is
                    // when getColumnIndex returns -1.
                    boolean needUpgrade = cursor.getColumnIndex(column.name) == -1;
                    if (needUpgrade) {
                        needAdd.add(column);
                    }
                }
                boolean result = addColumns(tableName, needAdd, sqLiteTemplate);
                // Any failed ALTER leaves the table unrecorded, so the next call compares the
                // columns again.
                if (!result) {
                    //单纯的更新失败就直接返回
                    return false;
                }
                getCheckedTables(sqLiteTemplate.getDbName()).add(tableName);
                return true;
            }
        });
        return result.booleanValue();
    }
}
