/*
 * Error consumer that hands each Throwable it receives to Crashlytics and does nothing else.
 */
package com.mirenix.driver.business.service

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.functions.Consumer

internal object WriteReportErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) = FirebaseCrashlytics.getInstance().recordException(error)
}
