/*
 * Holds the driver role as an Int plus latitude and longitude, and sits inside RequestRouteBody.
 */
package com.mirenix.driver.data.command.body

data class RequestRouteLocation(
    val driver_role: Int,
    val latitude: Double,
    val longitude: Double
)
