/*
 * Rx error consumer that logs each Throwable at error level as a parcel roll-back failure.
 */
package com.mirenix.driver.business.service

import android.util.Log

import io.reactivex.rxjava3.functions.Consumer

internal object RollBackErrorLogger : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Log.e(LastMileService::class.simpleName, "Error rolling back parcels!", error)
    }
}
