package com.mirenix.driver.freshworks

/**
 * The chat user properties the app keeps up to date for the driver's current last mile, with the
 * values they hold when there is none.
 */
object FreshWorksMetaData {
    /**
     * Passed to updateUserEvents, this sets all four properties to their empty values in one call.
     */
    val lastMile: Map<String, String> = mapOf(
        "cf_current_last_mile" to "",
        "cf_current_customer_reference" to "",
        "cf_current_order_id" to "",
        "cf_battery_percentage" to "",
    )
}
