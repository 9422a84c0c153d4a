/*
 * Wraps each RouteHistory in a Nullable so ActiveRouteIdSelector's stream has the same type as the
 * empty placeholder it emits when there is no listener.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.RouteHistory
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.functions.Function

internal object RouteHistoryWrapper : Function<RouteHistory, Nullable<RouteHistory>> {
    override fun apply(it: RouteHistory): Nullable<RouteHistory> = Nullable(it)
}
