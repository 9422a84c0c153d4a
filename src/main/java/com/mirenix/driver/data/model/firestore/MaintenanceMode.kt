/*
 * Holds the mobile maintenance flag, title and message, inactive by default.
 */
package com.mirenix.driver.data.model.firestore

data class MaintenanceMode(
    val mobile_is_active : Boolean = false,
    val mobile_title : String? = null,
    val mobile_message : String? = null,
)
