/*
 * Reports to Firebase. It tags Analytics and Crashlytics with the user's uid whenever the auth
 * state shows a signed-in user, and it logs screen views by name.
 */
package com.mirenix.driver.business.service

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.utils.subscribeIgnoringErrors
import com.mirenix.driver.utils.suppressDisposable

class AnalyticsService(
    private val application: Application,
    private val authService: AuthService
) {
    companion object {
        val SCREEN_IGNORE = 0
    }

    /**
     * Collection is switched on only at first access, which happens either when a signed-in user
     * first appears or at the first logScreenView call.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(application).apply {
            this.setAnalyticsCollectionEnabled(true)
        }
    }

    init {
        // States without a current user are dropped, so only states that have a user set the ids.
        authService.firebaseAuthStateChanges
            .filter { it.currentUser != null }
            .map { requireNotNull(it.currentUser) }
            .subscribeIgnoringErrors {
                firebaseAnalytics.setUserId(it.uid)
                FirebaseCrashlytics.getInstance().setUserId(it.uid)
            }.suppressDisposable()
    }

    fun logScreenView(name: String) {
        // A blank name throws IllegalArgumentException before any event is logged.
        require(name.isNotBlank())
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
            // The screen class is sent as null, so each event carries only the given name.
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, null)
        }
        firebaseAnalytics.logEvent("screen_view", bundle)
    }
}
