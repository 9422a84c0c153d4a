/*
 * String identifiers for the four vehicle types used across the driver app.
 */
package com.mirenix.driver.utils

object VehicleIds {
    const val MOTORCYCLE = "vehicle-motorcycle"
    const val CAR = "vehicle-car"
    const val SMALL_VAN = "vehicle-small-van"
    const val LARGE_VAN = "vehicle-large-van"
}
