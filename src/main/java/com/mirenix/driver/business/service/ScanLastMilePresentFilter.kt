/*
 * Rx predicate that passes a Nullable LastMile only when it holds a value.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.data.model.LastMile
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.functions.Predicate

internal object ScanLastMilePresentFilter : Predicate<Nullable<LastMile>> {

    override fun test(lastMile: Nullable<LastMile>): Boolean = lastMile.isNotNull
}
