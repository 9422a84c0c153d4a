/*
 * Models one stop on a last-mile route and drives its visit through injected collaborators. Each
 * action method first checks visitState: it delegates to enRouter, arriver, arrivalFailer or
 * finaliser with the waypoint index and the driver's acting role; returns an IllegalStateException
 * Completable for states it does not accept; and, except failArrival, completes immediately when
 * the step's resulting state already holds. Per-business settings are looked up from the first
 * parcel of the first derived contact.
 */
package com.mirenix.driver.data.model

import com.mirenix.driver.business.factory.lastmile.DriverDetails
import com.mirenix.driver.business.factory.lastmile.WaypointArrivalFailer
import com.mirenix.driver.business.factory.lastmile.WaypointArriver
import com.mirenix.driver.business.factory.lastmile.WaypointEnRouter
import com.mirenix.driver.business.factory.lastmile.WaypointFinaliser
import com.mirenix.driver.business.factory.lastmile.configuration.Configuration
import com.mirenix.driver.business.factory.lastmile.failures.FailureReasonsByBusiness
import com.mirenix.driver.business.factory.location.LatLon
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.utils.FlavorUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlin.math.ceil

data class LastMileWaypoint(
    val lastMileId: String,
    val waypointIndex: Int,
    val location: LatLon,
    val address: String,
    val visitState: VisitState,
    private val origContacts: List<LastMileContact>,
    val waypointType: WaypointType,
    val visitType: VisitType,
    val distance: Double?,
    val done: Boolean,
    val arrival: String?,
    val anyActiveOrdersDirectlyOrManuallyAssigned: Boolean,
    val configuration: Configuration,
    val failureReasons: FailureReasonsByBusiness,
    val driverDetails: DriverDetails,
    private val enRouter: WaypointEnRouter,
    private val arriver: WaypointArriver,
    private val arrivalFailer: WaypointArrivalFailer,
    private val finaliser: WaypointFinaliser
) {

    val isWarehouse: Boolean = visitType == VisitType.WAREHOUSE

    // A contact with returns alongside collections or deliveries is split into two contacts
    val contacts: List<LastMileContact>
        get() =
            origContacts.flatMap {
                val hasReturn = it.returnParcels.isNotEmpty()
                val hasCollection = it.collectionParcels.isNotEmpty()
                val hasDelivery = it.deliveryParcels.isNotEmpty()

                // A contact is split only when it has returns plus collections or deliveries. For
                // example, 2 returns and 1 delivery yield one contact keeping the delivery and one
                // keeping the 2 returns. A contact with only returns, or none, is kept unchanged.
                // The list is rebuilt with fresh copies on every read.
                if (hasReturn && (hasCollection || hasDelivery)) {
                    listOf(
                        it.copy(returnParcels = mutableListOf()),
                        it.copy(collectionParcels = mutableListOf(), deliveryParcels = mutableListOf())
                    )
                } else listOf(it)
            }

    /**
     * True when there are no contacts, since all() on an empty list is true.
     */
    val allContactsComplete: Boolean
        get() = contacts.all { it.complete }

    val totalParcels: Int
        get() = contacts.sumOf { it.collectionParcels.size + it.deliveryParcels.size + it.returnParcels.size }

    /**
     * Divides by 1000 and rounds up, clamping null or negative distances to 0. For example, 1500
     * gives 1.5 and then 2, and 1 gives 1.
     */
    val distanceInKm: Int
        get() = ceil((distance ?: 0.0).coerceAtLeast(0.0) / 1000.toDouble()).toInt()

    fun isDriverWithinBlockDistance(driverLocation: com.mirenix.driver.business.factory.location.Location): Boolean {
        if (FlavorUtils.driverIsAlwaysInWaypointRadius) return true

        // With no contacts or no parcels, both ids are null and are passed to the configuration
        // lookup as null.
        val allParcels = contacts.firstOrNull()?.allParcels()
        val warehouseId = allParcels?.firstOrNull()?.warehouseId
        val businessId = allParcels?.firstOrNull()?.ownerBusinessId
        val blockDistances = configuration.waypointBlockDistances(warehouseId, businessId)
        // Returning true means the driver is not blocked. That happens when the limits do not
        // apply to the acting role, or when no limit is set for this waypoint type.
        if (!blockDistances.blockDistancesApplicableToDriver(driverDetails.driverActingAs)) return true
        // Every waypoint type other than DELIVERY uses the collection limit.
        val blockDistance = if (waypointType == WaypointType.DELIVERY) blockDistances.deliveryWaypointBlockDistance else blockDistances.collectionWaypointBlockDistance
        if (blockDistance == null) return true
        // The boundary is inclusive: a driver exactly at the limit counts as within it.
        return location distanceTo driverLocation <= blockDistance
    }

    fun enRoute(from: Location): Completable {
        return when (visitState) {
            VisitState.NONE -> enRouter.enRoute(waypointIndex, driverDetails.driverActingAs, from)
            // Already en route, so enRouter is not called again.
            VisitState.EN_ROUTE -> Completable.complete()
            else -> Completable.error(IllegalStateException("Waypoint is not in correct state to en-route: $visitState"))
        }
    }

    fun arrive(at: Location): Completable {
        return when (visitState) {
            VisitState.EN_ROUTE -> arriver.arrive(waypointIndex, driverDetails.driverActingAs, at)
            VisitState.VISITING -> Completable.complete()
            else -> Completable.error(IllegalStateException("Waypoint is not in correct state to arrive: $visitState"))
        }
    }

    fun failArrival(at: Location, reasonKey: String): Completable {
        return when (visitState) {
            // Only EN_ROUTE is accepted here. Unlike the other actions, there is no already-done
            // case.
            VisitState.EN_ROUTE -> arrivalFailer.failArrival(
                waypointIndex,
                driverDetails.driverActingAs,
                at,
                reasonKey
            )
            else -> Completable.error(IllegalStateException("Waypoint is not in correct state to fail arrival: $visitState"))
        }
    }

    fun tryAutoArrive(at: Location): Single<Boolean> {
        val autoArriveDistance = configuration.waypointAutoArriveDistance()

        // Returns false without calling arrive when no auto-arrive distance is configured or the
        // driver is farther away than it. Any error from arrive, including a wrong visitState,
        // becomes false instead of an error.
        return autoArriveDistance
            ?.takeIf { location distanceTo at <= it }
            ?.let { arrive(at).toSingleDefault(true).onErrorReturnItem(false) }
            ?: Single.just(false)
    }

    fun finalise(at: Location): Completable {
        return when (visitState) {
            VisitState.VISITING -> {
                // The contact check runs before the finaliser is called. A waypoint with no
                // contacts passes this check.
                if (!allContactsComplete) Completable.error(
                    IllegalStateException("All waypoint contacts must be completed.")
                ) else finaliser.finalise(waypointIndex, driverDetails.driverActingAs, at)
            }
            VisitState.FINALIZED -> Completable.complete()
            else -> Completable.error(IllegalStateException("Waypoint is not in correct state to finalise: $visitState"))
        }
    }

    fun confirmationPhotoShortestSidePixels(): Int {
        // Uses the same first-contact, first-parcel lookup as isDriverWithinBlockDistance, so the
        // ids can be null in the same cases.
        val allParcels = contacts.firstOrNull()?.allParcels()
        val warehouseId = allParcels?.firstOrNull()?.warehouseId
        val businessId = allParcels?.firstOrNull()?.ownerBusinessId
        return configuration.confirmationPhotoShortestSidePixels(warehouseId, businessId)
    }
}
