/*
 * Runs one per-second countdown at a time and publishes whether it is active and how many seconds
 * remain, through two subjects. run becomes true only when a countdown expires, and cancelWorker
 * resets it.
 */
package com.mirenix.driver.business.service

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class BlockFailOnWaypointService {

  internal var disposable: Disposable? = null
  var run: Boolean = false

  val blockingFailTimerBehaviorSubject = BehaviorSubject.create<Boolean>()
  val blockingFailTimerValueBehaviorSubject = BehaviorSubject.create<Long>()

  fun startWorker(minutes: Long) {
    // A call made while a countdown is running is ignored.
    if (disposable == null) {
      blockingFailTimerBehaviorSubject.onNext(true)
      disposable = Observable.interval(1, TimeUnit.SECONDS).subscribe {
        // interval emits 0, 1, 2… at one-second steps, so the remaining value falls from the full
        // total to 1; the tick equal to the total then publishes 0 and stops.
        if (it >= minutes * BlockFailOnWaypointAdapter.SECONDS_IN_MINUTE) {
          run = true
          blockingFailTimerBehaviorSubject.onNext(false)
          blockingFailTimerValueBehaviorSubject.onNext(0)
          disposable?.dispose()
          disposable = null
        } else {
          blockingFailTimerValueBehaviorSubject.onNext(
            minutes * BlockFailOnWaypointAdapter.SECONDS_IN_MINUTE - it
          )
        }
      }
    }
  }

  fun cancelWorker() {
    run = false
    blockingFailTimerBehaviorSubject.onNext(false)
    disposable?.dispose()
    disposable = null
  }
}
