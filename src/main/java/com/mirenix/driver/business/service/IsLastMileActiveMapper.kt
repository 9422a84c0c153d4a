/*
 * Returns true when a LastMile is present and false for an empty Nullable, the same test
 * HasActiveLastMileMapper makes.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.data.model.LastMile
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.functions.Function

internal object IsLastMileActiveMapper : Function<Nullable<LastMile>, Boolean> {
    override fun apply(it: Nullable<LastMile>): Boolean = it.isNotNull
}
