package com.mirenix.driver.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.mirenix.driver.utils.DateTimeUtils

/**
 * Represents a row in the local `firebase_images` database table: an image waiting to be uploaded
 * to storage, then reported to the REST endpoint in urlPath with its params.
 */
@Entity(tableName = "firebase_images")
class FirebaseImage {
	/**
	 * Leave this at 0 and Room assigns the next id on insert.
	 */
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "id")
	var uid: Int = 0

	@ColumnInfo(name = "image", typeAffinity = ColumnInfo.BLOB)
	var image: ByteArray? = null

	@ColumnInfo(name = "storage_path")
	var storagePath: String? = null

	@ColumnInfo(name = "url_path")
	var urlPath: String? = null

	@ColumnInfo(name = "params")
	var params: String? = null

	/**
	 * Set when the object is created, not when the row is stored.
	 */
	@ColumnInfo(name = "upload_timestamp")
	var uploadTimestamp: String = DateTimeUtils.currentDateTime

	@ColumnInfo(name = "fail_count")
	var failCount: Int = 0
}
