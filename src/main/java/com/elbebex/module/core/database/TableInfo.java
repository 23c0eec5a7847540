package com.elbebex.module.core.database;

/**
 * One table of a BaseDatabaseHelper: its name, the name of the temporary copy used while upgrading,
 * and its column definitions ("name TYPE ...").
 */
public class TableInfo {
    public final String tableName;
    public final String tempTableName;
    public final String[] columns;

    public TableInfo(String tableName, String tempTableName, String[] columns) {
        this.tableName = tableName;
        this.tempTableName = tempTableName;
        this.columns = columns;
    }

    public String createSql(String name) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sql.append(',');
            }
            sql.append(columns[i].trim());
        }
        return sql.append(')').toString();
    }

    /** The column names, the first word of each definition. */
    public String[] columnNames() {
        String[] names = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            names[i] = columns[i].trim().split("\\s+")[0];
        }
        return names;
    }
}
