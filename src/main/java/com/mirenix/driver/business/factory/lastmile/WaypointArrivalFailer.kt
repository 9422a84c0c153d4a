/*
 * Reports through the rest service that a waypoint could not be reached on one fixed last mile.
 * Each call bundles its arguments with that id, and the guard builds the returned Completable from
 * driverUnableToArriveAtWaypoint.
 */
package com.mirenix.driver.business.factory.lastmile

import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.utils.InputGuardHotCompletable
import io.reactivex.rxjava3.core.Completable

class WaypointArrivalFailer(
    val lastMileId: String,
    private val restService: RestService
) {
    private val guard = InputGuardHotCompletable<FailWaypointArrivalParameters>({
        restService.driverUnableToArriveAtWaypoint(it)
    })

    /**
     * The reasonKey is forwarded unchanged inside the parameters.
     */
    fun failArrival(waypointIndex: Int, driverActingAs: Int, location: Location, reasonKey: String): Completable =
        guard.completable(
            FailWaypointArrivalParameters(
                lastMileId,
                waypointIndex,
                driverActingAs,
                location,
                reasonKey
            )
        )

}
