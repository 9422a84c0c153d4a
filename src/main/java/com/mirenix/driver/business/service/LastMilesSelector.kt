/*
 * Switches an optional LastMileListener to its lastMiles stream, wrapping each value through
 * LastMilesWrapper so the output type matches the input of ActiveLastMileSelector and
 * AvailableDoOversSelector.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.LastMileListener
import com.mirenix.driver.business.factory.lastmile.LastMiles
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal object LastMilesSelector : Function<Nullable<LastMileListener>, ObservableSource<out Nullable<LastMiles>>> {
    override fun apply(lastMileListener: Nullable<LastMileListener>): ObservableSource<out Nullable<LastMiles>> =
        when {
            // No listener yields one empty Nullable.
            lastMileListener.isNull -> Observable.just(Nullable())
            else -> lastMileListener.requireValue.lastMiles.map(LastMilesWrapper)
        }
}
