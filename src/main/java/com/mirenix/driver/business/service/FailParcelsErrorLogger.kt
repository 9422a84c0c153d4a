/*
 * Logs errors from failing parcels at error level, tagged with LastMileService's simple class
 * name.
 */
package com.mirenix.driver.business.service

import android.util.Log

import io.reactivex.rxjava3.functions.Consumer

internal object FailParcelsErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.e(LastMileService::class.simpleName, "Error failing parcels!", error)
    }
}
