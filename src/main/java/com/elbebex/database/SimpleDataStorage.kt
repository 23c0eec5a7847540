/*
 * Gives app-wide access to one lazily created SQLite open helper and runs queries against its
 * database.
 */
package com.elbebex.database

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.elbebex.module.core.base.BaseApplication

object SimpleDataStorage {
	/**
	 * Created on first use, so the application context must be available by then.
	 */
	private val helper by lazy { SimpleDatabaseOpenHelper(BaseApplication.getAppContext()) }

	@JvmStatic
	val readableDatabase: SQLiteDatabase
		get() {
			// All accesses share one helper. The first open of the file creates the table
			// through onCreate.
			return helper.readableDatabase
		}

	@JvmStatic
	val writableDatabase: SQLiteDatabase
		get() {
			return helper.writableDatabase
		}

	@JvmStatic
	fun query(tableName: String,
					 columns: Array<String>?,
					 selection: String?,
					 selectionArgs: Array<String>?,
					 groupBy: String?,
					 having: String?,
					 orderBy: String?,
					 limit: String?): Cursor? {
		var result: Cursor? = null
		val database = readableDatabase
		// The query runs inside a transaction that is always marked successful and ended, even
		// when the query threw and the result stays null.
		database.beginTransaction()
		try {
			result = database.query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy, limit)
		} catch (e: Exception) {
		}

		database.setTransactionSuccessful()
		database.endTransaction()
		return result
	}
}
