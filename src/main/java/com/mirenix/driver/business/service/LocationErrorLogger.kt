/*
 * Error consumer for the location stream; logs at error level under LastMileService's simple class
 * name, with the throwable attached.
 */
package com.mirenix.driver.business.service

import android.util.Log

import io.reactivex.rxjava3.functions.Consumer

internal object LocationErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.e(
            LastMileService::class.simpleName,
            "Location wasn't available to check if the route should end!",
            error
        )
    }
}
