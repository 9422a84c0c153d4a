/*
 * Holds a driver's previous and current active route ids, and treats a null, empty or
 * whitespace-only id alike as absent.
 */
package com.mirenix.driver.business.factory.lastmile

data class RouteHistory(
    val driverId: String,
    val previousActiveRouteId: String? = null,
    val currentActiveRouteId: String? = null
) {
    val hasPreviousActiveRoute: Boolean
        get() = !doesNotHavePreviousActiveRoute

    val doesNotHavePreviousActiveRoute: Boolean
        get() = previousActiveRouteId.isNullOrBlank()

    /**
     * Throws IllegalArgumentException when the id is null or blank, such as "  "; the
     * requireNotNull only narrows the type to String.
     */
    val requirePreviousActiveRouteId: String
        get() {
            require(hasPreviousActiveRoute)
            return requireNotNull(previousActiveRouteId)
        }

    val hasCurrentActiveRoute: Boolean
        get() = !doesNotHaveCurrentActiveRoute

    val doesNotHaveCurrentActiveRoute: Boolean
        get() = currentActiveRouteId.isNullOrBlank()

    /**
     * Follows the same rule as the previous-route getter.
     */
    val requireCurrentActiveRouteId: String
        get() {
            require(hasCurrentActiveRoute)
            return requireNotNull(currentActiveRouteId)
        }
}
