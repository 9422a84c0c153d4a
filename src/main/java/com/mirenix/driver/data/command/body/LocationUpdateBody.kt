/*
 * Request body that pairs a route number, sent under the "route_number" key, with metadata.
 */
package com.mirenix.driver.data.command.body

import com.mirenix.driver.data.model.MetaData
import com.squareup.moshi.Json

data class LocationUpdateBody(
    @Json(name = "route_number")
    val routeNumber: String,
    val metadata: MetaData
)
