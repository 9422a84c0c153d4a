/*
 * Rx mapper that unwraps a Nullable LastMileListener with requireValue; it throws on an empty
 * value, so filter out empty ones first.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.LastMileListener
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.functions.Function

internal object RollBackListenerValueMapper : Function<Nullable<LastMileListener>, LastMileListener> {

    override fun apply(it: Nullable<LastMileListener>): LastMileListener = it.requireValue
}
