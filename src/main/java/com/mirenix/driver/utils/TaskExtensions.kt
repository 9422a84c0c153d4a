package com.mirenix.driver.utils

import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * A helper that will convert a [Task] from Play Services to an RxJava [Completable].
 *
 * @return A [Completable] that will emit success or failure as [Task] succeeds or fails.
 */
fun Task<Void>.completable(): Completable =
    Completable.create { emitter ->
        addOnSuccessListener {
            // Listeners may fire after unsubscribing; locking on the emitter keeps the disposed
            // check and the emit together.
            synchronized(emitter) {
                if (!emitter.isDisposed) {
                    // Check if emitter still listening.
                    emitter.onComplete()
                }
            }
        }.addOnFailureListener { e ->
            synchronized(emitter) {
                // tryOnError drops the error if the emitter has already ended rather than sending
                // it to the global handler.
                if (!emitter.isDisposed) {
                    // Check if emitter still listening.
                    emitter.tryOnError(e)
                }
            }
        }.addOnCanceledListener {
            // Cancellation is reported as a TaskCanceledError, so a cancelled task never completes
            // this Completable.
            synchronized(emitter) {
                if (!emitter.isDisposed) {
                    // Check if emitter still listening.
                    emitter.tryOnError(TaskCanceledError())
                }
            }
        }
    }

/**
 * A helper that will convert a [Task] from Play Services to an RxJava [Single] that is never nullable.
 *
 * @return A [Single] that will emit success or failure as [Task] succeeds or fails.
 */
fun <T : Any> Task<T>.single(): Single<T> =
    Single.create { emitter ->
        addOnSuccessListener { value ->
            synchronized(emitter) {
                // The T : Any bound keeps null out, since a Single cannot emit null.
                if (!emitter.isDisposed) {
                    // Check if emitter still listening.
                    emitter.onSuccess(value)
                }
            }
        }.addOnFailureListener { error ->
            synchronized(emitter) {
                if (!emitter.isDisposed) {
                    // Check if emitter still listening.
                    emitter.tryOnError(error)
                }
            }
        }.addOnCanceledListener {
            // Unlike maybe(), a cancelled task fails this Single instead of ending it quietly.
            synchronized(emitter) {
                if (!emitter.isDisposed) {
                    // Check if emitter still listening.
                    emitter.tryOnError(TaskCanceledError())
                }
            }
        }
    }

/**
 * A helper that will convert a [Task] from Play Services to an RxJava [Maybe] that completes empty when cancelled.
 *
 * @return A [Maybe] that will emit success or failure as [Task] succeeds or fails.
 */
fun <T : Any> Task<T>.maybe(): Maybe<T> =
    Maybe.create { emitter ->
        addOnSuccessListener { value ->
            synchronized(emitter) {
                if (!emitter.isDisposed) {
                    // Check if emitter still listening.
                    emitter.onSuccess(value)
                }
            }
        }.addOnFailureListener { error ->
            synchronized(emitter) {
                if (!emitter.isDisposed) {
                    // Check if emitter still listening.
                    emitter.tryOnError(error)
                }
            }
        }.addOnCanceledListener {
            // Cancellation ends the Maybe empty, with no error, so callers cannot tell it apart
            // from no result.
            synchronized(emitter) {
                if (!emitter.isDisposed) {
                    // Check if emitter still listening.
                    emitter.onComplete()
                }
            }
        }
    }
