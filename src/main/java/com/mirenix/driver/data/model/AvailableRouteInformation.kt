/*
 * Says whether a route is available and, if so, gives its collection, delivery and return parcel
 * counts. The two factories build the only two shapes init accepts.
 */
package com.mirenix.driver.data.model

data class AvailableRouteInformation(
	val routeAvailable: Boolean,
	private val collectionParcelsCount: Int? = null,
	private val deliveryParcelsCount: Int? = null,
	private val returnParcelsCount: Int? = null
) {
	companion object {
		fun noAvailableRoute() = AvailableRouteInformation(
			routeAvailable = false
		)

		fun availableRoute(collectionParcelsCount: Int, deliveryParcelsCount: Int, returnParcelsCount: Int) = AvailableRouteInformation(
			routeAvailable = true,
			collectionParcelsCount = collectionParcelsCount,
			deliveryParcelsCount = deliveryParcelsCount,
			returnParcelsCount = returnParcelsCount
		)
	}

	init {
		if (routeAvailable) {
			// These checks also smart-cast the counts to non-null Int for the comparison below.
			requireNotNull(collectionParcelsCount)
			requireNotNull(deliveryParcelsCount)
			requireNotNull(returnParcelsCount)
			// For example, counts (0, 3, 0) pass, while (0, 0, 0) throws.
			require(collectionParcelsCount > 0 || deliveryParcelsCount > 0 || returnParcelsCount > 0)
		} else {
			// A route that is not available must carry no counts at all, not even zeros.
			require(collectionParcelsCount == null && deliveryParcelsCount == null && returnParcelsCount == null)
		}
	}
}
