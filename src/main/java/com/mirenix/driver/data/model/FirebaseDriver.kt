package com.mirenix.driver.data.model

/**
 * Every property has a default so the class has a no-argument constructor, which Firebase needs to
 * map stored records onto it; missing fields keep these defaults.
 */
data class FirebaseDriver(
    val user_id: String = "",
    val email: String = "",
    val name: String = "",
    val phone: String = "",
    val is_activated: Boolean = false,
    val is_deleted: Boolean = false,
    val is_online: Boolean = false,
    val acting_as: Int = 0,
    val role: Int = 0,
    val location: Location? = null,
    val registration_id: String? = null,
    val vehicles: List<String>? = emptyList(),
    val business_ids: List<String> = emptyList(), // List of business IDs this driver works for
    val account_number: String = "",
    val branch_code: String = "",
    val profile_picture: String? = null,
    val profile_url: String? = null,
    val unique_device_identifier: String? = null, // Unique device identifier
    val can_see_earnings: Boolean? = null, // Permission to view earnings
    val city: String? = null, // User's city
    val suburb: String? = null // User's suburb
) {
    // Extra bean-style accessors for the "is_" flags
    fun isIs_activated(): Boolean = is_activated

    /**
     * Bean-style getters named from the property, so a mapper reading "is" getters still finds the
     * snake_case is_ fields.
     */
    fun isIs_deleted(): Boolean = is_deleted

    fun isIs_online(): Boolean = is_online
}
