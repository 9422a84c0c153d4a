/*
 * Supplies an access token for the AccMe API by trading a Firebase ID token for it through a login
 * call, and caches the result until it expires. getToken runs under the instance lock. It returns
 * the cached token if there is one, otherwise it joins a login already in flight, otherwise it
 * starts a new login. A new login's result is published through a SingleSubject shared by every
 * caller that arrives in the meantime. The subscription callbacks update the cache and clear the
 * in-flight slot under the same lock.
 */
package com.mirenix.driver.business.service

import com.mirenix.driver.data.client.RestClient
import com.mirenix.driver.data.model.AccMeAuthException
import com.mirenix.driver.data.rest.AccMeApi
import com.mirenix.driver.utils.JwtToken
import com.mirenix.driver.utils.suppressDisposable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject

class AccMeTokenService(
    private val firebaseAuthService: FirebaseAuthService,
    private val restClient: RestClient
) {

    private val accMeApi: AccMeApi by lazy {
        restClient.accMeRestAdapter.create(AccMeApi::class.java)
    }

    /**
     * Holds the subject of the login currently running, or null when none is running.
     */
    private var inFlightRequest: SingleSubject<String>? = null
    private var token: JwtToken? = null

    @Synchronized
    fun getToken(): Single<String> {
        val token = token
        if (token != null && !token.expiredRelativeToNow()) {
            return Single.just(token.token)
        }

        val inFlight = inFlightRequest
        // The error is published before the slot is cleared, so this check keeps a caller arriving
        // in that gap from receiving the old failure; that caller starts a new login instead.
        if (inFlight != null && !inFlight.hasThrowable()) {
            // hide() keeps callers from completing or failing the shared subject themselves.
            return inFlight.hide()
        }

        val newInFlight = SingleSubject.create<String>()
        inFlightRequest = newInFlight

        val retrieveTokenDisposable = firebaseAuthService.firebaseAuthIdToken()
            .flatMap { fbToken ->
                accMeApi.accMeLogin(fbToken).flatMap { accMeLoginResponse ->
                    when {
                        // A non-blank access token wins even when Errors is also set. Next, a
                        // non-null Errors is turned into a failure carrying its text, and anything
                        // else gets a generic failure.
                        accMeLoginResponse.AccessToken.isNotBlank() -> {
                            Single.just(JwtToken(accMeLoginResponse.AccessToken))
                        }
                        accMeLoginResponse.Errors != null -> {
                            Single.error(
                                AccMeAuthException(
                                    "AccMe Auth error. AccMeErrorMessage: ${accMeLoginResponse.Errors}",
                                    null
                                )
                            )
                        }
                        else -> {
                            Single.error(AccMeAuthException("AccMe Auth error. AccMeErrorMessage: none", null))
                        }
                    }
                }
                    .mapNetworkErrors()
                    .retryBackingOff()
                    .logProblemDetails()
            }
            .subscribe({ token ->
                synchronized(this) {
                    // The token is cached before the subject fires, so a caller that calls
                    // getToken again from its success handler hits the cache.
                    this.token = token
                }
                newInFlight.onSuccess(token.token)
                synchronized(this) {
                    // The identity check clears only this login's own slot.
                    if (inFlightRequest === newInFlight) inFlightRequest = null
                }
            }, { ex ->
                newInFlight.onError(ex)
                synchronized(this) {
                    if (inFlightRequest === newInFlight) inFlightRequest = null
                }
            })
        // The subscription is not tied to any caller, so the login runs to completion even if
        // every caller disposes.
        retrieveTokenDisposable.suppressDisposable()
        return newInFlight.hide()
    }
}
