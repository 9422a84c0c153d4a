/*
 * Switches an optional LastMileListener to its futureRoutes stream, which is passed through
 * unchanged because it already emits Nullable lists.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.LastMileListener
import com.mirenix.driver.data.model.LastMileFutureRoute
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal object FutureRoutesSelector : Function<Nullable<LastMileListener>, ObservableSource<out Nullable<List<LastMileFutureRoute>>>> {
    override fun apply(lastMileListener: Nullable<LastMileListener>): ObservableSource<out Nullable<List<LastMileFutureRoute>>> =
        when {
            // With no listener, a single empty Nullable is emitted instead.
            lastMileListener.isNull -> Observable.just(Nullable())
            else -> lastMileListener.requireValue.futureRoutes
        }
}
