package com.mirenix.driver.data.db

import androidx.room.RoomDatabase
import com.mirenix.driver.data.db.dao.FirebaseImagesDao
import com.mirenix.driver.data.db.dao.LocationBreadcrumbsDao
import com.mirenix.driver.data.db.dao.OnlineOfflineReportDao

/**
 * Abstract because Room generates the concrete implementation; each abstract accessor returns the
 * DAO for one stored dataset.
 */
abstract class PicupDriverDatabase : RoomDatabase() {

    abstract fun firebaseImagesDao(): FirebaseImagesDao
    abstract fun locationBreadcrumbsDao(): LocationBreadcrumbsDao
    abstract fun onlineOfflineReportDao(): OnlineOfflineReportDao
}
