/*
 * Room database over three entity tables, with one DAO accessor for each. Room generates the
 * implementation of this abstract class and of its DAO methods.
 */
package com.mirenix.driver.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.mirenix.driver.data.db.dao.FirebaseImagesDao
import com.mirenix.driver.data.db.dao.LocationBreadcrumbsDao
import com.mirenix.driver.data.db.dao.OnlineOfflineReportDao
import com.mirenix.driver.data.db.entity.FirebaseImage
import com.mirenix.driver.data.db.entity.LocationBreadcrumbEntity
import com.mirenix.driver.data.db.entity.OnlineOfflineReport

/**
 * Changing any listed entity requires raising version and supplying a migration, or Room fails
 * when opening the database.
 */
@Database(entities = [FirebaseImage::class, LocationBreadcrumbEntity::class, OnlineOfflineReport::class], version = 1, exportSchema = false)
abstract class PicupDriverDatabase : RoomDatabase() {

    abstract fun firebaseImagesDao(): FirebaseImagesDao
    abstract fun locationBreadcrumbsDao(): LocationBreadcrumbsDao
    abstract fun onlineOfflineReportDao(): OnlineOfflineReportDao
}
