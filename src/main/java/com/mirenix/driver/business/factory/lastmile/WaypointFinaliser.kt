/*
 * Reports that a waypoint is finalised for one fixed last mile. finalise wraps its arguments and
 * that id in FinaliseWaypointParameters, and the guard builds the Completable from
 * driverFinalisedWaypoint.
 */
package com.mirenix.driver.business.factory.lastmile

import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.utils.InputGuardHotCompletable
import io.reactivex.rxjava3.core.Completable

class WaypointFinaliser(
    val lastMileId: String,
    private val restService: RestService
) {
    private val guard = InputGuardHotCompletable<FinaliseWaypointParameters>({
        restService.driverFinalisedWaypoint(it)
    })

    fun finalise(waypointIndex: Int, driverActingAs: Int, location: Location): Completable =
        guard.completable(FinaliseWaypointParameters(lastMileId, waypointIndex, driverActingAs, location))
}
