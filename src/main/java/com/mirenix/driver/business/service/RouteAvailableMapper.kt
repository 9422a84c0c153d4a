/*
 * Maps a LastMiles emission to the current last mile's route availability. When there is no value
 * or no current last mile, it falls back to AvailableRouteInformation.noAvailableRoute().
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.LastMiles
import com.mirenix.driver.data.model.AvailableRouteInformation
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.functions.Function

internal object RouteAvailableMapper : Function<Nullable<LastMiles>, AvailableRouteInformation> {

    override fun apply(lastMiles: Nullable<LastMiles>): AvailableRouteInformation {
        return lastMiles.value?.currentLastMile?.availableRouteInformation ?: AvailableRouteInformation.noAvailableRoute()
    }
}
