package com.mirenix.driver.data.model

import com.mirenix.driver.utils.DateTimeUtils
import com.squareup.moshi.Json

/**
 * Object to serialize metadata to Json.
 */

data class MetaData(
    @Json(name = "driver_id")
    val driverId: String,
    val location: Location,
    val timestamp: String = DateTimeUtils.getCurrentDateTime()
)
