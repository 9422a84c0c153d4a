/*
 * Models one driver's last-mile route as a snapshot. Waypoints hold contacts, and contacts hold
 * collection, delivery and return parcels; the lookups here flatten that tree to find parcels,
 * waybills and waypoints by index or visit state. The route status flags read routeState once,
 * when the object is built, so a changed state needs a new LastMile. Starting and ending the route
 * go through the injected starter-and-ender. The top-level helpers search a parcel list by waybill
 * and reject blank waybills.
 */
package com.mirenix.driver.data.model

import com.mirenix.driver.business.factory.lastmile.DriverDetails
import com.mirenix.driver.business.factory.lastmile.WaypointRouteStarterAndEnder
import com.mirenix.driver.business.factory.lastmile.configuration.Configuration
import com.mirenix.driver.business.factory.lastmile.failures.FailureReasonsByBusiness
import com.mirenix.driver.business.factory.location.Location
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

data class LastMile(
  val id: String,
  val activeRouteId: String?,
  val waypoints: List<LastMileWaypoint>,
  val references: List<String>?,
  val businessNames: List<String>?,
  private val roundTripWarehouseId: String?,
  val availableRouteInformation: AvailableRouteInformation,
  val availableDoOvers: AvailableDoOvers,
  val freshworksMetaData: Map<String, String>,
  val configuration: Configuration,
  val failureReasonsByBusiness: FailureReasonsByBusiness,
  private val driverDetails: DriverDetails,
  private val routeStarterAndEnder: WaypointRouteStarterAndEnder,
  val routeState: WaypointRouteStarterAndEnder.RouteState,
) {
  /**
   * Blank IDs count as no route as well as null ones, so "  " gives hasActiveRoute false.
   */
  val doesNotHaveActiveRoute: Boolean = activeRouteId.isNullOrBlank()
  val hasActiveRoute: Boolean = doesNotHaveActiveRoute.not()

  val requireActiveRouteId: String
    get() {
      // Throws IllegalArgumentException when there is no active route; once this passes, the
      // requireNotNull below cannot fail.
      require(hasActiveRoute)
      return requireNotNull(activeRouteId)
    }

  // Part of the active route ID after the "route-" prefix
  val requireActiveRouteNumber: String
    get() = requireActiveRouteId.substringAfter("route-")

  /**
   * Only null means a one-way route; a blank warehouse ID still counts as a round trip.
   */
  val isRoundTrip = roundTripWarehouseId != null

  val isRouteNotStartedYet: Boolean = routeState.isNone
  val isRouteStarted: Boolean = routeState.isStarted
  val isRouteStarting: Boolean = routeState.isStarting
  val hasRouteStartingFailure: Boolean = routeState.hasStartingFailure
  val isRouteEnded: Boolean = routeState.isEnded
  val isRouteEnding: Boolean = routeState.isEnding
  val hasRouteEndingFailure: Boolean = routeState.hasEndingFailure

  /**
   * Returns the first contact, in waypoint order, whose delivery parcels carry the waybill;
   * collection and return parcels are not searched.
   */
  fun deliveryContactByWaybillOrNull(waybill: String): LastMileContact? =
    waypoints.map { it.contacts }.flatten()
      .find {
        it.deliveryParcels.any { it.waybill == waybill }
      }

  /**
   * Rebuilt on every access; for each contact the order is collection, then delivery, then return
   * parcels, so one waybill can appear more than once.
   */
  val allParcels: List<LastMileParcel>
    get() = waypoints.flatMap { waypoint ->
      waypoint.contacts.flatMap { contact ->
        (contact.collectionParcels + contact.deliveryParcels + contact.returnParcels)
      }
    }

  /**
   * Returns the earliest of any duplicates in allParcels order and throws on a blank waybill.
   */
  fun firstParcelOrNull(byWaybill: String): LastMileParcel? =
    firstOrNull(byWaybill, allParcels)

  /**
   * Returns the latest of any duplicates, so it can differ from firstParcelOrNull for a waybill
   * that appears more than once.
   */
  fun lastParcelOrNull(byWaybill: String): LastMileParcel? =
    lastOrNull(byWaybill, allParcels)

  val allWaybills: List<String>
    get() = allParcels.map { it.waybill }

  fun waypointOrNull(byIndex: Int): LastMileWaypoint? =
    waypoints.find {
      it.waypointIndex == byIndex
    }

  fun firstWaypointByStatesOrNull(matchingStates: List<VisitState>): LastMileWaypoint? =
    waypoints.find { matchingStates.contains(it.visitState) }

  /**
   * Chooses the highest waypointIndex, not the last list entry, and gives null for an empty list.
   */
  val lastWaypointOrNull: LastMileWaypoint?
    get() = waypoints.maxByOrNull { it.waypointIndex }

  fun firstEnRouteOrVisitingWaypointOrNull(): LastMileWaypoint? =
    firstWaypointByStatesOrNull(
      listOf(VisitState.EN_ROUTE, VisitState.VISITING)
    )

  fun firstEnRouteWaypointOrNull(): LastMileWaypoint? =
    firstWaypointByStatesOrNull(
      listOf(VisitState.EN_ROUTE)
    )

  fun activeWaypointOrNull(): LastMileWaypoint? =
    firstEnRouteOrVisitingWaypointOrNull()

  fun hasActiveWaypoint(): Boolean =
    activeWaypointOrNull() != null

  /**
   * Compares with the list's first element rather than the smallest index; an empty list gives
   * false.
   */
  fun isFirstWaypoint(byIndex: Int): Boolean {
    return waypoints.firstOrNull()?.waypointIndex == byIndex
  }

  fun tryAutoArrive(at: Location): Single<Boolean> {
    // Only an EN_ROUTE waypoint is tried; if only VISITING ones exist, this gives false without
    // any call.
    return firstEnRouteWaypointOrNull()?.tryAutoArrive(at) ?: Single.just(false)
  }

  fun startRoute(from: Location): Completable {
    return routeStarterAndEnder.startWaypointRoute(
      driverActingAs = driverDetails.driverActingAs,
      location = from
    )
  }

  fun endRoute(): Completable {
    // Fails through the returned Completable instead of throwing, so the error reaches the
    // subscriber.
    return if (activeRouteId.isNullOrBlank()) {
      val message = "Developer error! Ending a route requires that a route ID be present first!"

      Completable.error(
        IllegalStateException(message)
      )
    } else {
      routeStarterAndEnder.endWaypointRoute(
        routeId = activeRouteId
      )
    }
  }
}

fun lastOrNull(byWaybill: String, parcels: List<LastMileParcel>): LastMileParcel? {
    require(byWaybill.isNotBlank())

    return parcels.lastOrNull { it.waybill == byWaybill }
}

fun firstOrNull(byWaybill: String, parcels: List<LastMileParcel>): LastMileParcel? {
    require(byWaybill.isNotBlank())

    return parcels.firstOrNull { it.waybill == byWaybill }
}

const val USE_TRACKING_NUMBER = "UseTrackingNumber"
const val DO_NOT_SCAN = "DoNotScan"
const val USE_PARCEL_WAYBILL = "UseParcelWaybill"
const val DO_NOT_ASSIGN = "DoNotAssign"
