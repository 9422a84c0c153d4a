/*
 * Predicate that passes only Nullables that hold a LastMileListener, so emissions are skipped
 * while no listener is present.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.LastMileListener
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.functions.Predicate

internal object FailParcelsListenerPresenceFilter : Predicate<Nullable<LastMileListener>> {
    override fun test(it: Nullable<LastMileListener>): Boolean = it.isNotNull
}
