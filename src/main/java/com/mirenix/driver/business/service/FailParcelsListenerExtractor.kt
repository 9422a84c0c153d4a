/*
 * Unwraps the LastMileListener with requireValue; placing it after
 * FailParcelsListenerPresenceFilter means only non-empty Nullables reach it.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.LastMileListener
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.functions.Function

internal object FailParcelsListenerExtractor : Function<Nullable<LastMileListener>, LastMileListener> {
    override fun apply(it: Nullable<LastMileListener>): LastMileListener = it.requireValue
}
