/*
 * Reports that the driver is heading to a waypoint of one fixed last mile. enRoute bundles its
 * arguments with that id, and the guard builds the Completable from driverEnRouteWaypoint.
 */
package com.mirenix.driver.business.factory.lastmile

import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.utils.InputGuardHotCompletable
import io.reactivex.rxjava3.core.Completable

class WaypointEnRouter(
    val lastMileId: String,
    private val restService: RestService
) {
    private val guard = InputGuardHotCompletable<EnRouteToWaypointParameters>({
        restService.driverEnRouteWaypoint(
            it
        )
    })

    fun enRoute(waypointIndex: Int, driverActingAs: Int, location: Location): Completable =
        guard.completable(EnRouteToWaypointParameters(lastMileId, waypointIndex, driverActingAs, location))

}
