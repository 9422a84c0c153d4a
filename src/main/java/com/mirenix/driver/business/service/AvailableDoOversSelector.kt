/*
 * Reads availableDoOvers from the current last mile of an optional LastMiles and always returns a
 * Nullable of it.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.LastMiles
import com.mirenix.driver.data.model.AvailableDoOvers
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.functions.Function

internal object AvailableDoOversSelector : Function<Nullable<LastMiles>, Nullable<AvailableDoOvers>> {
    override fun apply(lastMiles: Nullable<LastMiles>): Nullable<AvailableDoOvers> {
        val lastMilesValue = lastMiles.value
        val currentLastMile = lastMilesValue?.currentLastMile

        // Unlike ActiveLastMileSelector, no hasActiveRoute check applies here, and a missing
        // snapshot or current last mile gives an empty Nullable.
        val availableDoOvers = when {
            lastMilesValue != null && currentLastMile != null -> currentLastMile.availableDoOvers
            else -> null
        }

        return Nullable(availableDoOvers)
    }
}
