/*
 * Driver record as stored in Firestore. Every property has a default, so the data class also gets
 * a no-argument constructor for deserialization.
 */
package com.mirenix.driver.data.model.firestore

data class FirestoreDriver(
    val id: String = "",
    val email: String = "",
    val name: String = "",
    val phone: String = "",
    @JvmField
    val is_activated: Boolean = false,
    val role: Int = 0,
    var active_vehicle: String? = null,
    // Ids of the businesses the driver belongs to
    val business_ids: List<String>? = null,
    val account_number: String? = null,
    val branch_code: String? = null,
    val profile_url: String? = null,
    val can_see_earnings: Boolean? = null,
    val city: String? = null,
    val suburb: String? = null,
    val capabilities: List<String>? = null
)
