/*
 * Switches an optional LastMileListener to its activeRouteId stream, wrapping each RouteHistory in
 * a Nullable through RouteHistoryWrapper.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.LastMileListener
import com.mirenix.driver.business.factory.lastmile.RouteHistory
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal object ActiveRouteIdSelector : Function<Nullable<LastMileListener>, ObservableSource<out Nullable<RouteHistory>>> {
    override fun apply(lastMileListener: Nullable<LastMileListener>): ObservableSource<out Nullable<RouteHistory>> =
        when {
            // With no listener, one empty Nullable is emitted, so downstream still gets a value
            // rather than an empty stream.
            lastMileListener.isNull -> Observable.just(Nullable())
            else -> lastMileListener.requireValue.activeRouteId.map(RouteHistoryWrapper)
        }
}
