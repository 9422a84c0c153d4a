/*
 * Logs errors from updating parcels at error level, tagged with LastMileService's simple class
 * name and with the throwable attached.
 */
package com.mirenix.driver.business.service

import android.util.Log

import io.reactivex.rxjava3.functions.Consumer

internal object ParcelPaymentErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.e(LastMileService::class.simpleName, "Error updating parcels!", error)
    }
}
