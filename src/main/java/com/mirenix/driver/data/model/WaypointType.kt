package com.mirenix.driver.data.model

/**
 * What a driver does at a waypoint; EMPTY_WAREHOUSE is a warehouse with nothing to collect or
 * deliver.
 */
enum class WaypointType {
    COLLECTION, DELIVERY, BOTH, EMPTY_WAREHOUSE
}
