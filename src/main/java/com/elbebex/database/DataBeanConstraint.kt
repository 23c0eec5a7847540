package com.elbebex.database

import android.content.ContentValues

/**
 * A bean stored as one row of a SimpleDataStorage table: its table, the column that identifies
 * the row, that column's value, and the row's values.
 */
interface DataBeanConstraint {
    val tableName: String

    val uniqueColumnName: String

    val uniqueValue: String

    fun toContentValues(): ContentValues
}
