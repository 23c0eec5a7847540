/*
 * Creates and opens the simple.db file at version 1, holding the single user table.
 */
package com.elbebex.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class SimpleDatabaseOpenHelper(context: Context): SQLiteOpenHelper(context, DATA_BASE_NAME, null, DATA_BASE_VERSION) {
	companion object {
		private const val DATA_BASE_NAME = "simple.db"
		private const val DATA_BASE_VERSION = 1
	}

	override fun onCreate(database: SQLiteDatabase?) {
		// IF NOT EXISTS makes a repeated create harmless; userId is UNIQUE, so a second row with
		// the same id is rejected, and gender defaults to 0.
		database?.execSQL("CREATE TABLE IF NOT EXISTS table_persistence_user( _id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT UNIQUE, name TEXT, headIcon TEXT, gender int default 0, reservedColumn1 TEXT, reservedColumn2 TEXT, reservedColumn3 TEXT, reservedColumn4 TEXT, reservedColumn5 TEXT, reservedColumn6 TEXT, reservedColumn7 TEXT, reservedColumn8 TEXT, reservedColumn9 TEXT);")
	}

	override fun onUpgrade(database: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
	}
}
