/*
 * Room row recording that a driver went online or offline, with its uid assigned by Room on
 * insert.
 */
package com.mirenix.driver.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.mirenix.driver.utils.DateTimeUtils

/**
 * Represents a row in the local `online_offline_reports` database table.
 */
@Entity(tableName = "online_offline_reports")
class OnlineOfflineReport {
	@PrimaryKey(autoGenerate = true)
	var uid: Int = 0

	@ColumnInfo(name = "driver_id")
	var driverId: String? = null

	@ColumnInfo(name = "online")
	var online: Boolean = false

	/**
	 * This defaults to the date-time at which the object is constructed.
	 */
	@ColumnInfo(name = "timestamp")
	var timestamp: String = DateTimeUtils.currentDateTime
}
