/*
 * Resolves configuration values by string key from four maps fixed at construction. It searches
 * warehouse settings, then business settings, then app-wide values, then global values, and
 * returns the first one present. Each public accessor calls get with only the scopes that setting
 * honours, casts the raw value to the expected type and supplies a fallback where one is given.
 * Settings that group several keys are assembled into WaypointBlockDistances,
 * RelationshipWithContact or InactiveRouteOptions. A stored value of a type other than the one the
 * cast expects raises ClassCastException in the accessor.
 */
package com.mirenix.driver.business.factory.lastmile.configuration

@Suppress("PrivatePropertyName")
class Configuration(
    private val warehouses: Map<String, Map<String, Any>> = emptyMap(),
    private val businesses: Map<String, Map<String, Any>> = emptyMap(),
    private val app: Map<String, Any> = emptyMap(),
    private val global: Map<String, Any> = emptyMap(),
) {
    /**
     * A null or blank id yields null, so get moves on to the business scope instead of looking up
     * a blank key.
     */
    private fun getWarehouse(key: String, warehouseId: String?): Any? {
        if (warehouseId.isNullOrBlank()) return null
        return warehouses[warehouseId]?.get(key)
    }

    /**
     * The same rule applies to business ids, and an unknown id also yields null because the outer
     * map has no entry for it.
     */
    private fun getBusiness(key: String, businessId: String?): Any? {
        if (businessId.isNullOrBlank()) return null
        return businesses[businessId]?.get(key)
    }

    // Lookup order: warehouse, business, app, global
    fun get(
        key: String,
        warehouseId: String? = null,
        businessId: String? = null,
    ): Any? {
        // Only an absent key falls through, since map values cannot be null. If warehouse W sets a
        // key to false and business B sets it to true, get(key, "W", "B") returns false; with a
        // blank warehouse id it returns true.
        return getWarehouse(key, warehouseId)
            ?: getBusiness(key, businessId)
            ?: app[key]
            ?: global[key]
    }

    // --- START CONFIGURATION VALUES ---

    // Arrival
    fun dontScanNullBarcodes(warehouseId: String?, businessId: String?): Boolean =
        get(
            key = "dont_scan_null_barcodes",
            warehouseId = warehouseId,
            businessId = businessId,
        ) as Boolean?
            ?: true

    /**
     * Casting to Number lets both whole and decimal values be read here, whereas the Long casts
     * elsewhere accept only Long.
     */
    fun endRouteRadiusMetres(warehouseId: String?, businessId: String?): Double? =
        (get(key = "end_route_radius", warehouseId = warehouseId, businessId = businessId) as Number?)?.toDouble()

    /**
     * No ids are passed, so only the app and global maps are consulted for this key.
     */
    fun useSlotsPlanner(): Boolean =
        get(key = "use_slots_planner") as Boolean?
            ?: false

    /**
     * Stays null when no scope sets the key, and that null is passed through inside
     * WaypointBlockDistances.
     */
    private fun collectionWaypointBlockDistanceMetres(warehouseId: String?, businessId: String?) =
        get(key = "block_distance_from_waypoint", warehouseId = warehouseId, businessId = businessId) as Long?

    private fun deliveryWaypointBlockDistanceMetres(warehouseId: String?, businessId: String?) =
        get(key = "block_distance_from_waypoint_delivery", warehouseId = warehouseId, businessId = businessId) as Long?

    private fun waypointBlockDistancesApplicableToDriverType(
        warehouseId: String?,
        businessId: String?,
    ) = get(key = "block_distance_from_waypoint_driver_type", warehouseId = warehouseId, businessId = businessId) as Long?

    fun waypointBlockDistances(warehouseId: String?, businessId: String?) =
        WaypointBlockDistances(
            collectionWaypointBlockDistance = collectionWaypointBlockDistanceMetres(
                warehouseId,
                businessId,
            ),
            deliveryWaypointBlockDistance = deliveryWaypointBlockDistanceMetres(
                warehouseId,
                businessId,
            ),
            applicableToDriverType = waypointBlockDistancesApplicableToDriverType(
                warehouseId,
                businessId,
            ),
        )

    // Scanning
    fun useGroupedScanning(businessId: String?): Boolean =
        get(key = "use_grouped_scanning", businessId = businessId) as Boolean?
            ?: false

    /**
     * Reads only the business, app and global scopes; an absent key keeps the defaults.
     */
    private fun ignoreDefaultRelationshipItem(businessId: String?): Boolean =
        get(key = "relationship_items_ignore_default", businessId = businessId) as Boolean?
            ?: false

    /**
     * The generic cast is unchecked, so a list holding non-strings fails only when an element is
     * read as a String.
     */
    private fun relationshipItems(businessId: String?): List<String>? =
        get(key = "relationship_items", businessId = businessId) as List<String>?

    fun relationshipWithContact(businessId: String?) =
        RelationshipWithContact(
            excludeDefaults = ignoreDefaultRelationshipItem(businessId),
            relationships = relationshipItems(businessId),
        ).options

    // Inactive Notification
    fun inactiveRouteOptions(): InactiveRouteOptions {
        // Only the app or global scope can hold this map, and a missing map or missing entry falls
        // back to the defaults below, which leaves the notification hidden.
        val options = get("inactive_route_options") as Map<String, Any?>?
        return InactiveRouteOptions(
            displayNotification = options?.get("inactive_noti_display") as Boolean?
                ?: false,
            notificationTitle = options?.get("inactive_noti_title") as String?
                ?: "You have an Available Route",
            notificationMessage = options?.get("inactive_noti_message") as String?
                ?: "You have an available route that has not been started. Please start your route.",
        )
    }

    /**
     * Defaults to false, so scanning is not blocked unless some scope enables it.
     */
    fun blockOnIncorrectScan(warehouseId: String?, businessId: String?): Boolean =
        get(key = "block_on_incorrect_scan", warehouseId = warehouseId, businessId = businessId) as Boolean?
            ?: false

    // Auto Arrive

    fun waypointAutoArriveDistance(): Long? =
        get(key = "auto_arrive_distance") as Long?

    // Confirmation Photo size
    fun confirmationPhotoShortestSidePixels(warehouseId: String?, businessId: String?): Int =
        (get(key = "confirmation_photo_shortest_side_pixels", warehouseId = warehouseId, businessId = businessId) as Long?)
            ?.toInt()
            ?: 512

    // Can change waypoint order
    fun canChangeWaypointOrderEnabled(): Boolean =
        get(key = "can_change_waypoint_order_enabled") as Boolean?
            ?: false

    // First collection arrival cannot fail
    fun firstCollectionWaypointArrivalCannotFail(): Boolean =
        get(key = "first_collection_waypoint_arrival_cannot_fail") as Boolean?
            ?: false

    // --- END CONFIGURATION VALUES ---
}
