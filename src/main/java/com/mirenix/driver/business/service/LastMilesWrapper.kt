/*
 * Wraps each LastMiles in a Nullable so that present values share one stream type with the empty
 * placeholders.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.business.factory.lastmile.LastMiles
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.functions.Function

internal object LastMilesWrapper : Function<LastMiles, Nullable<LastMiles>> {
    override fun apply(it: LastMiles): Nullable<LastMiles> = Nullable(it)
}
