/*
 * Room access to stored Firebase images, read oldest upload first either as a live stream or as a
 * one-shot list, plus insert, delete and fail-count update.
 */
package com.mirenix.driver.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mirenix.driver.data.db.entity.FirebaseImage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
interface FirebaseImagesDao {
	@Query("SELECT * FROM firebase_images ORDER BY upload_timestamp")
	fun getAll(): Observable<List<FirebaseImage>>

	// Non-Observable-based functions:
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insertAll(vararg images: FirebaseImage): Completable

	/**
	 * This runs the same query as getAll, but the Single emits one snapshot and completes instead
	 * of re-emitting on each table change.
	 */
	@Query("SELECT * FROM firebase_images ORDER BY upload_timestamp")
	fun getAllOnce(): Single<List<FirebaseImage>>

	@Delete
	fun delete(firebaseImage: FirebaseImage)

	/**
	 * The result is the number of rows changed, so 0 means no image has that id.
	 */
	@Query("UPDATE firebase_images SET fail_count = :failCount WHERE id = :uid")
	fun updateFailCount(uid: Int, failCount: Int): Int
}
