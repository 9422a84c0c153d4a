/*
 * Crashlytics error consumer: each Throwable it receives is recorded as a non-fatal exception
 * report.
 */
package com.mirenix.driver.business.service

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.rxjava3.functions.Consumer

internal object ConfirmationImageErrorRecorder : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
