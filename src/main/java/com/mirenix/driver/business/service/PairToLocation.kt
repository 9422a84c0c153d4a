/*
 * Drops the Boolean flag from a flagged location pair and returns the location alone.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.location.Location

import io.reactivex.rxjava3.functions.Function

internal object PairToLocation : Function<Pair<Boolean, Location>, Location> {
    override fun apply(it: Pair<Boolean, Location>): Location = it.second
}
