package com.elbebex.module.core.database;

/**
 * A table of a BaseDatabaseHelper database: its name, the name it is moved to while its data is
 * carried into a new schema, and its column definitions ("name TYPE ...").
 */
public class TableInfo {

    public String tableName;
    public String tempTableName;
    public String[] columns;

    public TableInfo(String tableName, String tempTableName, String[] columns) {
        this.tableName = tableName;
        this.tempTableName = tempTableName;
        this.columns = columns;
    }

    public String getCreateSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName).append(" (");
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(columns[i].trim());
        }
        return sb.append(")").toString();
    }

    /**
     * Name of each column: the first word of its definition.
     */
    public String[] getColumnNames() {
        String[] names = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            names[i] = columns[i].trim().split("\\s+")[0];
        }
        return names;
    }
}
