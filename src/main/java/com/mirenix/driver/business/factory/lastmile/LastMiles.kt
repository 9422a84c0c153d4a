/*
 * Pairs a driver id with the previous and current LastMile, either of which may be null.
 */
package com.mirenix.driver.business.factory.lastmile

import com.mirenix.driver.data.model.LastMile

data class LastMiles(
    val driverId: String,
    val previousLastMile: LastMile?,
    val currentLastMile: LastMile?
)
