/*
 * Picks the current LastMile out of an optional LastMiles snapshot and emits it as a single
 * Nullable only when that last mile has an active route; a missing snapshot, a missing current
 * last mile or an inactive route all emit one empty Nullable.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.LastMiles
import com.mirenix.driver.data.model.LastMile
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal object ActiveLastMileSelector : Function<Nullable<LastMiles>, ObservableSource<out Nullable<LastMile>>> {
    override fun apply(lastMiles: Nullable<LastMiles>): ObservableSource<out Nullable<LastMile>> {
        val lastMilesValue = lastMiles.value
        val currentLastMile = lastMilesValue?.currentLastMile

        return when {
            // The null checks come before hasActiveRoute, so that property is read only on a
            // present last mile.
            lastMilesValue != null && currentLastMile != null && currentLastMile.hasActiveRoute -> Observable.just(Nullable(currentLastMile))
            else -> Observable.just(Nullable())
        }
    }
}
