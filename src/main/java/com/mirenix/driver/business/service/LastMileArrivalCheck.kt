/*
 * Checks a possibly absent LastMile against one fixed location by calling tryAutoArrive. With no
 * last mile, it short-circuits to a Single of false.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.data.model.LastMile
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * The location is captured when the object is built, so each instance checks only that position.
 */
internal class LastMileArrivalCheck(
    private val location: Location
) : Function<Nullable<LastMile>, SingleSource<out Boolean>> {

    override fun apply(nullableLastMile: Nullable<LastMile>): SingleSource<out Boolean> {
        val lastMile: LastMile? = nullableLastMile.value
        return lastMile
            ?.tryAutoArrive(location)
            ?: Single.just(false)
    }
}
