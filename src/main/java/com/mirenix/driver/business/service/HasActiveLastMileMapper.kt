/*
 * Maps an optional LastMile to true when it is present; after ActiveLastMileSelector, being
 * present means the route is active.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.data.model.LastMile
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.functions.Function

internal object HasActiveLastMileMapper : Function<Nullable<LastMile>, Boolean> {
    override fun apply(it: Nullable<LastMile>): Boolean = it.isNotNull
}
