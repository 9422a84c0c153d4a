package com.mirenix.driver.business.service.driver

/**
 * The signed-in driver as the app sees it: the driver document merged with the driver state
 * (DriverService.syncToDriver). actingAs 0 is a Picup driver and 1 a contractor; a role of 0 or
 * 1 fixes it, any other role may act as either.
 */
data class Driver(
    val id: String? = null,
    val email: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val isActivated: Boolean = false,
    val isOnline: Boolean = false,
    val actingAs: Int = 0,
    val role: Int = 0,
    val registrationId: String? = null,
    val activeVehicle: String? = null,
    val businessIds: List<String>? = null,
    val accountNumber: String? = null,
    val branchCode: String? = null,
    val profileUrl: String? = null,
    val uniqueDeviceIdentifier: String? = null,
    val canSeeEarnings: Boolean? = null,
    val city: String? = null,
    val suburb: String? = null,
    val capabilities: List<String>? = null,
    val isSlotted: Boolean = false,
) {
    /**
     * Null counts as false, so earnings show only when the value is explicitly true.
     */
    val showEarnings: Boolean get() = canSeeEarnings == true

    // Only a driver whose role allows both may switch between acting as Picup driver and contractor.
    val showActingAs: Boolean get() = role != 0 && role != 1

    // A contractor runs their own route, so may end it from the dashboard.
    val hasRouteEndingPrivilege: Boolean get() = actingAs == 1
}
