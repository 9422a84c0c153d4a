/*
 * Rx predicate that passes a Nullable LastMileListener only when it holds a value, so a following
 * requireValue does not fail.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.LastMileListener
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.functions.Predicate

internal object RollBackListenerPresentFilter : Predicate<Nullable<LastMileListener>> {

    override fun test(it: Nullable<LastMileListener>): Boolean = it.isNotNull
}
