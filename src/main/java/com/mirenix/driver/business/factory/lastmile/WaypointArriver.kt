/*
 * Reports arrival at a waypoint for one fixed last mile id. arrive bundles its arguments with that
 * id, and the guard turns them into a Completable through driverArrivedWaypoint.
 */
package com.mirenix.driver.business.factory.lastmile

import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.utils.InputGuardHotCompletable
import io.reactivex.rxjava3.core.Completable

class WaypointArriver(
    val lastMileId: String,
    private val restService: RestService
) {
    private val guard = InputGuardHotCompletable<ArriveAtWaypointParameters>({
        restService.driverArrivedWaypoint(
            it
        )
    })

    /**
     * The id comes from the constructor, not from the caller.
     */
    fun arrive(waypointIndex: Int, driverActingAs: Int, location: Location): Completable =
        guard.completable(ArriveAtWaypointParameters(lastMileId, waypointIndex, driverActingAs, location))
}
