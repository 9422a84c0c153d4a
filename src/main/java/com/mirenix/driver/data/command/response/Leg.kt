/*
 * Describes one indexed leg: its parcel action, shipment and parcel counts, businesses, fractional
 * distance, earnings and adjustments.
 */
package com.mirenix.driver.data.command.response

data class Leg(
    val Adjustments: Double,
    val BusinessNames: List<String>,
    val BusinessReferences: List<String>,
    val DistanceInMeters: Double,
    val Earnings: Double,
    val Id: Int,
    val Index: Int,
    val LegParcelAction: String,
    val ShipmentCount: Int,
    val ParcelCount: Int
)
