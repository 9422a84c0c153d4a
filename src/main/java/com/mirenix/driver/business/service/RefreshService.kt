/*
 * Restarts location tracking and the firestoreService connection, and publishes progress and
 * errors as RefreshState values through one subject whose latest value answers isRefreshing.
 * Unrecoverable REST errors cancel any pending timed refresh and publish a terminal state. A
 * read-model wait request schedules refresh() after the given delay unless a refresh is already
 * running. requestRefresh runs a user refresh after a fixed three-second pause. refresh() stops
 * tracking and firestoreService, then re-enables tracking only if the driver reports online within
 * five seconds.
 */
package com.mirenix.driver.business.service

import android.util.Log
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.utils.suppressDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.rxCompletable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class RefreshService(
  private val restService: RestService,
  private val firestoreService: FirestoreService,
  private val locationService: LocationService,
  private val driverService: DriverService,
  private val lastMileService: LastMileService
) {
  private val logTag = RefreshService::class.simpleName
  private var afterTimedRefreshDisposable: Disposable? = null
  /**
   * Starts not refreshing, so isRefreshing() has a value to read at once.
   */
  private val refreshingSubject: BehaviorSubject<RefreshState> =
    BehaviorSubject.createDefault(RefreshState(false))

  /**
   * Data-class equality suppresses repeated identical states; the error field compares by
   * Throwable identity.
   */
  val refreshing = refreshingSubject
    .hide()
    .distinctUntilChanged()

  init {
    restService.errors
      .observeOn(Schedulers.computation())
      .subscribe { pue ->
        if (pue.unrecoverable) {
          Log.i(logTag, "Unrecoverable error encountered!")

          // Cancels a timer refresh still pending, so it cannot later overwrite the unrecoverable
          // state.
          afterTimedRefreshDisposable?.dispose()

          setRefreshing(
            RefreshState(
              isRefreshing = false,
              unrecoverable = true,
              error = pue.picupError
            )
          )
        } else if (pue.shouldWaitForReadModel) {
          Log.i(logTag, "Read model wait requested.")

          // A wait request must carry a wait time; null throws inside this subscriber.
          val refreshDelay = requireNotNull(pue.readModelWaitTime)
          val isCurrentlyRefreshing = isRefreshing().blockingGet()

          if (isCurrentlyRefreshing) {
            Log.w(logTag, "Refresh is already underway - skipping.")
          } else {
            Log.i(logTag, "Commence refresh delay for ${refreshDelay.inWholeMilliseconds} milliseconds.")

            // Marked refreshing before the timer starts, so later wait or user requests are
            // skipped until it ends.
            setRefreshing(
              RefreshState(
                isRefreshing = true,
                error = pue.picupError ?: pue.error
              )
            )

            // A wait time of 1.5 s gives a 1500 ms timer, after which refresh() runs as a
            // Completable.
            val timer = Flowable.timer(
              refreshDelay.inWholeMilliseconds,
              TimeUnit.MILLISECONDS
            )
              .ignoreElements()
              .andThen(rxCompletable { refresh() })
              .subscribeOn(Schedulers.computation())
              .observeOn(Schedulers.computation())

            // Kept so an unrecoverable error can dispose this pending refresh.
            afterTimedRefreshDisposable = timer.subscribe({
              setRefreshing(RefreshState(isRefreshing = false))
            }, { error ->
              setRefreshing(
                RefreshState(
                  isRefreshing = false,
                  error = error
                )
              )
            })
          }
        }
      }.suppressDisposable()
  }

  fun isRefreshing(): Single<Boolean> {
    return refreshing.map { it.isRefreshing }.firstOrError()
  }

  internal fun setRefreshing(state: RefreshState) {
    refreshingSubject.onNext(state)
  }

  fun clearErrors() {
    setRefreshing(RefreshState(isRefreshing = false))
  }

  fun requestRefresh() {
    CoroutineScope(Dispatchers.Default).launch { requestRefreshBlocking() }
  }

  private suspend fun requestRefreshBlocking() = withContext(Dispatchers.Default) {
    Log.i(logTag, "User requested refresh.")
    val isCurrentlyRefreshing = isRefreshing().blockingGet()

    if (isCurrentlyRefreshing) {
      Log.w(logTag, "Refresh is already underway - skipping user refresh request.")
    } else {
      setRefreshing(RefreshState(true))
      // The flag is already set, so repeated requests during this pause are skipped.
      delay(3000)

      try {
        refresh()
        setRefreshing(RefreshState(isRefreshing = false))
      } catch (error: Throwable) {
        // Either outcome clears the flag; a failure also carries its error.
        setRefreshing(RefreshState(isRefreshing = false, error = error))
      }
    }
  }

  internal suspend fun refresh() = withContext(Dispatchers.Default) {
    Log.i(logTag, "Commence refresh.")
    // Both are stopped first and tracking is restarted only for an online driver.
    locationService.disableTracking()
    firestoreService.stop()

    // Treat the driver as offline if no driver arrives in time.
    val isOnline = try {
      // Takes the first non-null driver; a timeout or any error counts as offline and leaves
      // tracking off.
      driverService.driverChange
        .filter { it.isNotNull }
        .map { it.requireValue }
        .firstOrError()
        .timeout(5, TimeUnit.SECONDS)
        .blockingGet()
        .isOnline
    } catch (error: Throwable) {
      false
    }

    if (isOnline) {
      val isAssigned = lastMileService.isLastMileActive().blockingGet()
      locationService.enableTracking(isAssigned)
    }
  }
}
