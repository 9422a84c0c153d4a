/*
 * Picks failure reasons for a business and falls back to a shared default set. Each list getter
 * returns the business's list when it is non-empty, else the default's list when that is
 * non-empty, else an empty list, so callers never get null. Title lookup by key searches the
 * business, then the default, then every other business, and returns fixed text when nothing
 * matches.
 */
package com.mirenix.driver.business.factory.lastmile.failures

data class FailureReasonsByBusiness(
    private val businesses: Map<String, FailureReasons> = emptyMap(),
    private val default: FailureReasons?
) {
    private fun getBusiness(businessId: String?): FailureReasons? {
        return when {
            // A null or blank id never reaches the map, so those calls go straight to the default
            // and the other fallbacks.
            businessId.isNullOrBlank() -> null
            else -> businesses[businessId]
        }
    }

    fun getWaypointReasons(businessId: String?): List<FailureReason> {
        val business = getBusiness(businessId)
        val defaultWaypointFailures = this@FailureReasonsByBusiness.default?.waypointFailures
        // An empty business list counts as absent. For example, a business with zero waypoint
        // reasons and a default with three returns the default's three. The four getters below
        // follow the same rule.
        return when {
            !business?.waypointFailures.isNullOrEmpty() -> business?.waypointFailures
            !defaultWaypointFailures.isNullOrEmpty() -> defaultWaypointFailures
            else -> emptyList()
        } ?: emptyList()
    }

    fun getContactReasons(businessId: String?): List<FailureReason> {
        val business = getBusiness(businessId)
        val defaultContactFailures = this@FailureReasonsByBusiness.default?.contactFailures
        return when {
            !business?.contactFailures.isNullOrEmpty() -> business?.contactFailures
            !defaultContactFailures.isNullOrEmpty() -> defaultContactFailures
            else -> emptyList()
        } ?: emptyList()
    }

    fun getParcelReasons(businessId: String?): List<FailureReason> {
        val business = getBusiness(businessId)
        val defaultParcelsFailures = this@FailureReasonsByBusiness.default?.parcelsFailures
        return when {
            !business?.parcelsFailures.isNullOrEmpty() -> business?.parcelsFailures
            !defaultParcelsFailures.isNullOrEmpty() -> defaultParcelsFailures
            else -> emptyList()
        } ?: emptyList()
    }

    fun getWarehouseWaypointReasons(businessId: String?): List<FailureReason> {
        val business = getBusiness(businessId)
        val defaultWarehouseWaypointFailures = this@FailureReasonsByBusiness.default?.warehouseWaypointFailures
        return when {
            !business?.warehouseWaypointFailures.isNullOrEmpty() -> business?.warehouseWaypointFailures
            !defaultWarehouseWaypointFailures.isNullOrEmpty() -> defaultWarehouseWaypointFailures
            else -> emptyList()
        } ?: emptyList()
    }

    fun getWarehouseParcelReasons(businessId: String?): List<FailureReason> {
        val business = getBusiness(businessId)
        val defaultWarehouseParcelFailures = this@FailureReasonsByBusiness.default?.warehouseParcelFailures
        return when {
            !business?.warehouseParcelFailures.isNullOrEmpty() -> business?.warehouseParcelFailures
            !defaultWarehouseParcelFailures.isNullOrEmpty() -> defaultWarehouseParcelFailures
            else -> emptyList()
        } ?: emptyList()
    }

    private fun failureReasonByKeyBestEffort(businessId: String?, key: String): FailureReason? {
        val business = getBusiness(businessId)
        // The business's own lists win over the default. The scan over all businesses runs only
        // when both miss, and it takes the first match in the map's iteration order.
        return business?.failureReasonByKeyBestEffort(key)
            ?: this@FailureReasonsByBusiness.default?.failureReasonByKeyBestEffort(key)
            ?: businesses.values.firstNotNullOfOrNull { it.failureReasonByKeyBestEffort(key) }
    }

    fun failureReasonTitleByKeyBestEffort(businessId: String?, key: String): String {
        val failureReason = failureReasonByKeyBestEffort(businessId, key)
        return when {
            failureReason != null -> {
                failureReason.title
            }
            // This check runs only after the lookup fails, so a listed "not-paying" reason keeps
            // its own title.
            key == "not-paying" -> {
                // Fixed title for a key that may not be in any of the lists
                "Parcel(s) not paid"
            }
            else -> "Failure reason unknown"
        }
    }
}
