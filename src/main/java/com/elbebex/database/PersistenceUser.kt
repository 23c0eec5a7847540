/*
 * Maps one stored user to a ContentValues row for table_persistence_user, with userId as the
 * unique key that identifies the row.
 */
package com.elbebex.database

import android.content.ContentValues

class PersistenceUser(
        @JvmField val userId: String
): DataBeanConstraint {
	@JvmField
	var name: String? = null

	@JvmField
	var headIcon: String? = null

	@JvmField
	var gender: Int = 0

	override val tableName: String
		get() = "table_persistence_user"

	override val uniqueColumnName: String
		get() = "userId"

	override val uniqueValue: String
		get() = userId

	/**
	 * Keys must match the column names that the open helper creates.
	 */
	override fun toContentValues(): ContentValues {
		return ContentValues().also {
			it.put("userId", userId)
			it.put("name", name)
			it.put("headIcon", headIcon)
			it.put("gender", gender)
		}
	}
}
