/*
 * Maps each vehicle identifier to a display label; identifiers not listed give null on lookup.
 */
package com.mirenix.driver.utils

object VehicleNameMapping {
    val vehicleIdNameMap = mapOf(
        VehicleIds.MOTORCYCLE to "Motorcycle",
        VehicleIds.CAR to "Car",
        VehicleIds.SMALL_VAN to "Small van",
        VehicleIds.LARGE_VAN to "Large van"
    )
}
