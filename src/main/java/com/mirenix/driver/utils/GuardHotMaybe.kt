package com.mirenix.driver.utils

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger

/**
 * Bypasses observable duplication on asynchronous events. If in need please see the documentation
 * file in GuardHotCompletable.kt.
 *
 * Guard HotMaybe:
 * Prevents duplicate hot calls to a given provider returning the same inflight request to
 * all comers. If the call has been fulfilled or invalidated, a new request will be made
 * to the provider.
 */
open class GuardHotMaybe<T : Any>(
  private val provider: () -> Maybe<T>,
  private val scheduler: Scheduler = Schedulers.io()
) {

  /** Holds the hot instance that is tagged and represents the active request. Cleared
   * after success, completion, error or ignoreNext(). */
  private var inFlightRequest: Maybe<T>? = null

  /** Used to tag and tie a request to the maybe provider instance and subsequent onSuccess, onError
   * and onComplete calls. */
  private val tagGenerator = AtomicInteger(0)

  /** Call if onComplete, onSuccess and onError will never arrive and the guard should disasociate
   * from the underlying provider. */
  fun ignoreNext() {
    // Incrementing before clearing makes any late success, error or completion of the abandoned
    // request fail its tag check and leave the guard alone.
    tagGenerator.getAndIncrement()
    synchronized(this) {
      inFlightRequest = null
    }
  }

  /** If there is an inFlightRequest that is not complete or erroneous, it will be returned. If another
   * observer exists and is active it will be returned otherwise a new call will be made to the
   * maybe provider. */
  val maybe: Maybe<T> get() {
    synchronized(this) {
      if (inFlightRequest == null) {
        // Taken under the lock, so concurrent callers share one request and one tag; e.g. after
        // two ignoreNext calls from 1, the next request gets tag 4.
        val myTag = tagGenerator.incrementAndGet()
        inFlightRequest = provider()
          .doOnSubscribe {
            // Stale requests keep emitting to their own subscribers, but the guard's hooks stay
            // silent for them.
            if (myTag != tagGenerator.get()) {
              return@doOnSubscribe
            }

            onNew()
          }
          .doOnSuccess {
            if (myTag != tagGenerator.get()) {
              return@doOnSuccess
            }

            // A Maybe ends through exactly one of success, error or empty completion, so each path
            // must clear the slot or the guard would keep handing out a finished request.
            synchronized(this) {
              inFlightRequest = null
            }

            onSuccess(it)
          }
          .doOnError {
            if (myTag != tagGenerator.get()) {
              return@doOnError
            }

            // Clearing happens before the hook so the hook may safely request again.
            synchronized(this) {
              inFlightRequest = null
            }

            onError(it)
          }
          .doOnComplete {
            if (myTag != tagGenerator.get()) {
              return@doOnComplete
            }

            // Empty completion also frees the slot; without it every later call would replay the
            // empty result.
            synchronized(this) {
              inFlightRequest = null
            }

            onComplete()
          }
          .hot(scheduler)
      }

      // Read under the same lock that assigned it, so it cannot be null.
      return inFlightRequest!!
    }
  }

  open fun onComplete() {

  }

  open fun onSuccess(result: T) {

  }

  open fun onError(error: Throwable) {

  }

  open fun onNew() {

  }

}
