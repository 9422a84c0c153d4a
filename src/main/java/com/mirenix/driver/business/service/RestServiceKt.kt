package com.mirenix.driver.business.service

import android.util.Log
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.util.concurrent.TimeUnit
import retrofit2.HttpException

/**
 * The shared stages of every REST call, in RestService's order: map network errors, [treat a
 * duplicate operation as success,] retry backing off, log problem details.
 */
private const val MAX_RETRIES = 3
/**
 * The delay doubles with each attempt: 1000, 2000, then 4000 ms.
 */
private const val FIRST_RETRY_DELAY_MILLIS = 1000L
private const val logTag = "RestService"

/**
 * An HTTP error status becomes a ResponseError (which parses problem details), a request that got
 * no response a NoResponseError; anything else passes unchanged.
 */
private fun networkError(error: Throwable): Throwable = when (error) {
    is HttpException -> ResponseError(error)
    is IOException -> NoResponseError(error)
    else -> error
}

/**
 * Must run before retryBackingOff, which retries only NoResponseError.
 */
fun <T : Any> Single<T>.mapNetworkErrors(): Single<T> = onErrorResumeNext { Single.error(networkError(it)) }

fun Completable.mapNetworkErrors(): Completable = onErrorResumeNext { Completable.error(networkError(it)) }

/**
 * The server already carried out this command, so it counts as done.
 */
fun Completable.mapDuplicateOperationErrorToSuccess(): Completable = onErrorResumeNext { error ->
    if ((error as? ResponseError)?.problemDetails?.duplicateOperation == true) Completable.complete()
    else Completable.error(error)
}

/**
 * Only a request that got no response is tried again, after 1, 2 then 4 seconds; once those fail
 * too, the last error is wrapped in a MaxRetriesError. An answer from the server is never retried.
 */
private fun backingOff(errors: Flowable<Throwable>): Flowable<Long> {
    // retryWhen calls backingOff for each subscription, so each subscription counts its own
    // attempts.
    var attempt = 0
    return errors.flatMap { error ->
        attempt += 1
        when {
            error !is NoResponseError -> Flowable.error(error)
            // The fourth failure gives up, so at most four requests are made in all.
            attempt > MAX_RETRIES -> Flowable.error(MaxRetriesError(error))
            else -> Flowable.timer(FIRST_RETRY_DELAY_MILLIS shl (attempt - 1), TimeUnit.MILLISECONDS)
        }
    }
}

fun <T : Any> Single<T>.retryBackingOff(): Single<T> = retryWhen { backingOff(it) }

fun Completable.retryBackingOff(): Completable = retryWhen { backingOff(it) }

private fun logProblemDetails(error: Throwable) {
    if (error is ResponseError && error.hasProblemDetails) {
        // Only a ResponseError that carries problem details is logged.
        Log.w(logTag, "HTTP ${error.responseCode} problem details: ${error.rawProblemDetails}")
    }
}

fun <T : Any> Single<T>.logProblemDetails(): Single<T> = doOnError(::logProblemDetails)

fun Completable.logProblemDetails(): Completable = doOnError(::logProblemDetails)
