/*
 * Room access to queued online/offline reports: insert them, read all oldest first as a one-shot
 * list, and delete single reports.
 */
package com.mirenix.driver.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mirenix.driver.data.db.entity.OnlineOfflineReport

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface OnlineOfflineReportDao {
	// Non-Observable-based functions:
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insertAll(vararg pendingReports: OnlineOfflineReport): Completable

	/**
	 * The Single emits one snapshot, ordered by the text timestamp column.
	 */
	@Query("SELECT * FROM online_offline_reports ORDER BY timestamp")
	fun getAll(): Single<List<OnlineOfflineReport>>

	@Delete
	fun delete(pendingReport: OnlineOfflineReport): Completable
}
