package com.mirenix.driver.data.model

/**
 * Throws IllegalArgumentException on a blank waybill, so an empty scan never matches parcels with
 * empty waybills.
 */
fun lastOrNull(byWaybill: String, parcels: List<LastMileParcel>): LastMileParcel? {
    require(byWaybill.isNotBlank())

    return parcels.lastOrNull { it.waybill == byWaybill }
}

/**
 * Same blank-waybill rule; returns the earliest match where lastOrNull returns the latest.
 */
fun firstOrNull(byWaybill: String, parcels: List<LastMileParcel>): LastMileParcel? {
    require(byWaybill.isNotBlank())

    return parcels.firstOrNull { it.waybill == byWaybill }
}

const val USE_TRACKING_NUMBER = "UseTrackingNumber"
const val DO_NOT_SCAN = "DoNotScan"
const val USE_PARCEL_WAYBILL = "UseParcelWaybill"
const val DO_NOT_ASSIGN = "DoNotAssign"
