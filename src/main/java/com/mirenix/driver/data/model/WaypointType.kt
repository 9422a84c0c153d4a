package com.mirenix.driver.data.model

/**
 * What a driver does at a waypoint; EMPTY_WAREHOUSE is a warehouse with nothing to collect or
 * deliver. description is the label the route summary shows for it.
 */
enum class WaypointType(val description: String) {
    /**
     * description is display text only; name identifies the constant.
     */
    COLLECTION("Collection"), DELIVERY("Delivery"), BOTH("Collection & Delivery"), EMPTY_WAREHOUSE("Empty Warehouse")
}
