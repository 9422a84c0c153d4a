/*
 * Predicate that passes only location pairs whose Boolean flag is true, so every pair from
 * LocationToUnflaggedPair is rejected.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.location.Location

import io.reactivex.rxjava3.functions.Predicate

internal object FlaggedPairPredicate : Predicate<Pair<Boolean, Location>> {
    override fun test(it: Pair<Boolean, Location>): Boolean = it.first
}
