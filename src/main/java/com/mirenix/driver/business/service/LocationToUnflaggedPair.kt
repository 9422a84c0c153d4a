/*
 * Pairs each location with a false flag, so FlaggedPairPredicate rejects it and PairToLocation can
 * unwrap it.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.location.Location

import io.reactivex.rxjava3.functions.Function

internal object LocationToUnflaggedPair : Function<Location, Pair<Boolean, Location>> {
    override fun apply(it: Location): Pair<Boolean, Location> = false to it
}
