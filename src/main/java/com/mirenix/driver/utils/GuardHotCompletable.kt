package com.mirenix.driver.utils

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger

/**
 * Guard HotCompletable:
 * Prefilters multiple requests to the provider Completable instance and only returns a new
 * instance once the prior instance has completed or failed.
 * Useful for the times when rapid or often repeated requests may occur and you want to avoid
 * spamming a particular resource.
 */
open class GuardHotCompletable(
  private val provider: () -> Completable,
  private val scheduler: Scheduler = Schedulers.io()
) {

  /** Holds the hot instance that is tagged and represents the active request. Cleared
   * after completion, error or ignoreNext(). */
  private var inFlightRequest: Completable? = null

  /** Used to tag and tie a request to the completable provider instance and subsequent onError
   * and onComplete calls. */
  private val tagGenerator = AtomicInteger(0)

  /** Call if onComplete and onError will never arrive and the guard should disasociate
   * from the underlying provider. */
  fun ignoreNext() {
    // Bumping the tag first makes callbacks of the dropped request fail their tag check, so they
    // neither clear a newer request nor fire the hooks.
    tagGenerator.getAndIncrement()
    synchronized(this) {
      inFlightRequest = null
    }
  }

  /** If there is an inFlightRequest that is not complete or erroneous, it will be returned. If another
   * observer exists and is active it will be returned otherwise a new call will be made to the
   * completable provider. */
  val completable: Completable get() {
    synchronized(this) {
      if (inFlightRequest == null) {
        // The tag is taken inside the lock, so each stored request owns a distinct value; any
        // later getCompletable or ignoreNext moves the counter past it.
        val myTag = tagGenerator.incrementAndGet()
        inFlightRequest = provider()
          .doOnSubscribe {
            // A stale request still runs for its subscribers, but onNew is skipped once the tag
            // has moved on.
            if (myTag != tagGenerator.get()) {
              return@doOnSubscribe
            }

            onNew()
          }
          .doOnError {
            if (myTag != tagGenerator.get()) {
              return@doOnError
            }

            // Clearing before onError means a retry issued from the hook gets a fresh provider
            // call rather than the finished instance.
            synchronized(this) {
              inFlightRequest = null
            }

            onError(it)
          }
          .doOnComplete {
            if (myTag != tagGenerator.get()) {
              return@doOnComplete
            }

            // Cleared before onComplete so a new getCompletable from inside the hook starts a new
            // request.
            synchronized(this) {
              inFlightRequest = null
            }

            onComplete()
          }
          .hot(scheduler)
      }

      // Non-null here because this thread set or saw it while holding the lock.
      return inFlightRequest!!
    }
  }

  open fun onComplete() {

  }

  open fun onError(error: Throwable) {

  }

  open fun onNew() {

  }

}
