/*
 * Room access to location breadcrumbs grouped by driver and route number: it inserts points, lists
 * a driver's routes, reads one route's points in timestamp order and deletes one route's points.
 */
package com.mirenix.driver.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mirenix.driver.data.db.entity.LocationBreadcrumbEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface LocationBreadcrumbsDao {
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	fun insertAll(vararg crumbs: LocationBreadcrumbEntity): Completable

	/**
	 * UPPER makes the route ordering case-insensitive, but DISTINCT still compares exact text, so
	 * "b1" and "B1" both appear.
	 */
	@Query("SELECT DISTINCT route_number FROM location_breadcrumbs WHERE driver_id = :driverId ORDER BY UPPER(route_number)")
	fun distinctRouteNumbersByDriverId(driverId: String): Single<List<String>>

	/**
	 * The sort is on the text timestamp column as stored.
	 */
	@Query("SELECT * FROM location_breadcrumbs WHERE driver_id = :driverId AND route_number = :routeNumber ORDER BY timestamp")
	fun getAllByDriverIdAndRouteNumber(driverId: String, routeNumber: String): Single<List<LocationBreadcrumbEntity>>

	/**
	 * Only rows matching both the driver and the route number are removed.
	 */
	@Query("DELETE FROM location_breadcrumbs WHERE driver_id = :driverId AND route_number = :routeNumber")
	fun deleteAllForDriver(driverId: String, routeNumber: String): Completable
}
