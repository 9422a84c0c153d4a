package com.mirenix.driver.utils

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger

/**
 * Bypasses observable duplication on asynchronous events. If in need please see the documentation
 * file in GuardHotCompletable.kt.
 *
 * Guard HotSingle:
 * Prevents duplicate hot calls to a given provider returning the same inflight request to
 * all comers. If the call has been fulfilled or invalidated, a new request will be made
 * to the provider.
 */
open class GuardHotSingle<T : Any>(
  private val provider: () -> Single<T>,
  private val scheduler: Scheduler = Schedulers.io()
) {

  /** Holds the hot instance that is tagged and represents the active request. Cleared
   * after success, error or ignoreNext(). */
  private var inFlightRequest: Single<T>? = null

  /** Used to tag and tie a request to the single provider instance and subsequent onSuccess
   * and onError calls. */
  private val tagGenerator = AtomicInteger(0)

  /** Call if onSuccess and onError will never arrive and the guard should disasociate
   * from the underlying provider. */
  fun ignoreNext() {
    // The tag moves first so callbacks arriving from the abandoned Single are ignored instead of
    // clearing a newer request.
    tagGenerator.getAndIncrement()
    synchronized(this) {
      inFlightRequest = null
    }
  }

  /** If there is an inFlightRequest that is not complete or erroneous, it will be returned. If another
   * observer exists and is active it will be returned otherwise a new call will be made to the
   * single provider. */
  val single: Single<T> get() {
    synchronized(this) {
      if (inFlightRequest == null) {
        // Assigned under the lock, so at most one provider call is pending for every tag.
        val myTag = tagGenerator.incrementAndGet()
        inFlightRequest = provider()
          .doOnSubscribe {
            if (myTag != tagGenerator.get()) {
              return@doOnSubscribe
            }

            onNew()
          }
          .doOnSuccess {
            if (myTag != tagGenerator.get()) {
              return@doOnSuccess
            }

            // A Single ends with success or error only; both paths clear the slot before running
            // the hook, so the hook can start a new request.
            synchronized(this) {
              inFlightRequest = null
            }

            onSuccess(it)
          }
          .doOnError {
            if (myTag != tagGenerator.get()) {
              return@doOnError
            }

            // Without this, a failed Single would be returned to every later caller forever.
            synchronized(this) {
              inFlightRequest = null
            }

            onError(it)
          }
          .hot(scheduler)
      }

      // Set or seen under this lock, so never null at this point.
      return inFlightRequest!!
    }
  }

  open fun onSuccess(result: T) {

  }

  open fun onError(error: Throwable) {

  }

  open fun onNew() {

  }

}
