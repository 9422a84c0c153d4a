/*
 * Route request body, in which warehouse_id and customer_references are nullable, so callers may
 * pass null for either.
 */
package com.mirenix.driver.data.command.body

data class RequestRouteBody(
    val driver_location: RequestRouteLocation,
    val warehouse_id: String?,
    val customer_references: List<String>?
)
