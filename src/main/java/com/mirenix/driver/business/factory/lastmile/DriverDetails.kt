/*
 * Pairs a driver id with an acting-as value and rejects blank ids.
 */
package com.mirenix.driver.business.factory.lastmile

data class DriverDetails(
    val driverId: String,
    val driverActingAs: Int
) {
    init {
        require(driverId.isNotBlank())
    }
}
