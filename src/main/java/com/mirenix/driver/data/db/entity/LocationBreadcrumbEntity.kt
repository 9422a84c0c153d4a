/*
 * Room row for one location fix recorded for a driver on a route. fromLocation copies position,
 * bearing, accuracy and speed from a Location and stamps the current date-time.
 * LocationBreadcrumbsDao stores these rows and reads them back by driver and route.
 */
package com.mirenix.driver.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.utils.DateTimeUtils

/**
 * Represents a row in the local `location_breadcrumbs` database table.
 */
@Entity(tableName = "location_breadcrumbs")
class LocationBreadcrumbEntity {
	/**
	 * Leaving this at 0 lets Room assign the key on insert.
	 */
	@PrimaryKey(autoGenerate = true)
	var uid: Int = 0

	/**
	 * This is set when the entity is built, not taken from the Location.
	 */
	@ColumnInfo(name = "timestamp")
	var timestamp: String? = null

	@ColumnInfo(name = "driver_id")
	var driverId: String? = null

	@ColumnInfo(name = "latitude")
	var latitude: Double = 0.0

	@ColumnInfo(name = "longitude")
	var longitude: Double = 0.0

	@ColumnInfo(name = "bearing")
	var bearing: Float = 0.0f

	@ColumnInfo(name = "accuracy")
	var accuracy: Float = 0.0f

	@ColumnInfo(name = "speed")
	var speed: Float = 0.0f

	@ColumnInfo(name = "route_number")
	var routeNumber: String? = null

	companion object {
		/**
		 * require throws IllegalArgumentException on a blank driver or route, so every breadcrumb
		 * built here can be found by the DAO's driver-and-route queries.
		 */
		fun fromLocation(location: Location, driverId: String, routeNumber: String): LocationBreadcrumbEntity {
			require(driverId.isNotBlank())
			require(routeNumber.isNotBlank())

			val entity = LocationBreadcrumbEntity()
			entity.timestamp = DateTimeUtils.currentDateTime
			entity.driverId = driverId
			entity.latitude = location.latitude
			entity.longitude = location.longitude
			entity.bearing = location.bearing
			entity.accuracy = location.accuracy
			entity.speed = location.speed
			entity.routeNumber = routeNumber
			return entity
		}
	}
}
