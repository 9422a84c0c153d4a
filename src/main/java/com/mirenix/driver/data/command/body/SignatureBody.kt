/*
 * Signature submission body in which every property has an explicit @Json name, so its JSON keys
 * are the snake_case names rather than the Kotlin property names.
 */
package com.mirenix.driver.data.command.body

import com.squareup.moshi.Json

/**
 * Delivered waybills and failedWaybills are separate lists, and driverLocation nests a
 * LastMileRequestMetadata object.
 */
data class SignatureBody(
    @Json(name = "signature_type")
    val signatureType: Int,
    @Json(name = "signature_url")
    val signatureUrl: String,
    @Json(name = "waybills")
    val waybills: List<String>,
    @Json(name = "failed_waybills")
    val failedWaybills: List<String>,
    @Json(name = "relationship")
    val relationship: String,
    @Json(name = "signee")
    val signee: String,
    @Json(name = "route_number")
    val routeNumber: String,
    @Json(name = "timestamp")
    val timestamp: String,
    @Json(name = "driver_location")
    val driverLocation: LastMileRequestMetadata
)
