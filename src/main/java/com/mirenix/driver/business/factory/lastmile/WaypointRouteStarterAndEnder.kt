/*
 * Tracks the lifecycle of one last-mile waypoint route and drives the REST calls that move it
 * between states. The start and end methods check the current state under a shared lock, then hand
 * off to guarded completables whose callbacks publish each transition to a BehaviorSubject.
 * Observers follow transitions through routeStates or take a snapshot through state. The soft
 * override methods let route status learned elsewhere replace the local state, and they call
 * ignoreNext on both guards.
 */
package com.mirenix.driver.business.factory.lastmile

import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.utils.GuardHotCompletable
import com.mirenix.driver.utils.InputGuardHotCompletable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class WaypointRouteStarterAndEnder(private val lastMileId: String,
                                   private val restService: RestService) {
    enum class States {
        NONE,
        STARTING,
        STARTED,
        ENDING,
        ENDED
    }

    /**
     * Pairs the current state with the state a failure happened in and its error; every factory
     * method clears both error fields.
     */
    data class RouteState(val state: States, val errorState: States?, val error: Throwable?) {
        companion object {
            fun none() = RouteState(States.NONE, null, null)
            fun starting() = RouteState(States.STARTING, null, null)
            fun started() = RouteState(States.STARTED, null, null)
            fun ending() = RouteState(States.ENDING, null, null)
            fun ended() = RouteState(States.ENDED, null, null)
        }

        val isNone = state == States.NONE
        val isStarting = state == States.STARTING
        val isStarted = state == States.STARTED
        val isEnding = state == States.ENDING
        val isEnded = state == States.ENDED

        /**
         * A failure counts only when error and errorState are both set, so a state with just one
         * of them reports none.
         */
        val hasFailure = error != null && errorState != null
        val hasStartingFailure = hasFailure && errorState == States.STARTING
        val hasEndingFailure = hasFailure && errorState == States.ENDING

        val requireError: Throwable
            get() = requireNotNull(error)

        // Moves to newState and keeps the current state as the state the error happened in
        fun error(newState: States, error: Throwable) = copy(error = error, errorState = state, state = newState)
    }

    init {
        require(lastMileId.isNotBlank())
    }

    private val lock = Object()

    private val routeStateSubject = BehaviorSubject.createDefault(RouteState.none())
    /**
     * BehaviorSubject replays the latest value to each new subscriber, and distinctUntilChanged
     * relies on data-class equality, so an identical RouteState emitted twice in a row reaches
     * observers once.
     */
    val routeStates: Observable<RouteState> = routeStateSubject.hide().serialize().distinctUntilChanged()
    val state: RouteState
        get() = synchronized(lock) { requireNotNull(routeStateSubject.value) }

    val isNone: Boolean
        get() = state.isNone
    val isStarted: Boolean
        get() = state.isStarted
    val isStarting: Boolean
        get() = state.isStarting
    val isEnded: Boolean
        get() = state.isEnded
    val isEnding: Boolean
        get() = state.isEnding

    val hasStartingFailure: Boolean
        get() = synchronized(lock) { state.hasFailure && state.errorState == States.STARTING }
    val hasEndingFailure: Boolean
        get() = synchronized(lock) { state.hasFailure && state.errorState == States.ENDING }

    val failure: Throwable?
        get() = state.error

    private var endingForRouteId: String? = null

    /**
     * Taking the lock here keeps emissions ordered with the state checks in the start, end and
     * override methods.
     */
    private fun setState(value: RouteState) = synchronized(lock) {routeStateSubject.onNext(value)}

    private val guardedRouteStartRequester =
            object : InputGuardHotCompletable<RequestWaypointRouteParameters>({
                restService.requestWaypointRoute(parameters = it)
            }) {
                override fun onNew() {
                    setState(RouteState.starting())
                }

                override fun onComplete() {
                    setState(RouteState.started())
                }

                // Emits twice so the failure is seen once and does not linger: from STARTING with
                // error e, observers get RouteState(NONE, STARTING, e) and then RouteState(NONE,
                // null, null).
                override fun onError(error: Throwable) = synchronized(lock) {
                    setState(state.error(States.NONE, error))
                    setState(RouteState.none())
                }
            }
    private val guardedRouteEndRequester =
            object : GuardHotCompletable({ restService.endWaypointRoute(lastMileId = lastMileId) }) {
                override fun onNew() {
                    setState(RouteState.ending())
                }

                override fun onComplete() {
                    setState(RouteState.ended())
                }

                // A failed end falls back to STARTED so the end can be retried: from ENDING with
                // error e, observers get RouteState(STARTED, ENDING, e) and then a plain started
                // state.
                override fun onError(error: Throwable) = synchronized(lock) {
                    setState(state.error(States.STARTED, error))
                    setState(RouteState.started())
                }
            }

    /**
     * STARTED completes at once without a request; NONE, STARTING and ENDED all move to STARTING
     * and clear the recorded route id; only ENDING yields an error Completable.
     */
    fun startWaypointRoute(driverActingAs: Int, location: Location): Completable = synchronized(lock) {
        when {
            state.isStarted -> Completable.complete()
            state.isNone || state.isStarting || state.isEnded -> {
                setState(RouteState.starting())
                endingForRouteId = null
                guardedRouteStartRequester.completable(input = RequestWaypointRouteParameters(
                        lastMileId = lastMileId, driverActingAs = driverActingAs, location = location))
            }
            else -> Completable.error(IllegalStateException("Expected route to be in the ${States.NONE} " +
                    "state but is $state instead."))
        }
    }

    /**
     * The route id is stored so softOverrideRouteToStarted can tell whether a later override
     * concerns the route being ended; ENDED completes at once, and NONE or STARTING yields an
     * error.
     */
    fun endWaypointRoute(routeId: String): Completable {
        require(routeId.isNotBlank())
        return synchronized(lock) {
            when {
                state.isEnded -> Completable.complete()
                state.isStarted || state.isEnding -> {
                    endingForRouteId = routeId
                    guardedRouteEndRequester.completable
                }
                else -> Completable.error(IllegalStateException("Expected route to be in the ${States.STARTED} " +
                        "state but is $state instead."))
            }
        }
    }

    /**
     * Returns false only when routeId matches the id passed to endWaypointRoute; while that id is
     * null, every routeId is accepted.
     */
    fun softOverrideRouteToStarted(routeId: String): Boolean = synchronized(lock) {
        if (routeId != endingForRouteId) {
            setState(RouteState.started())
            endingForRouteId = null
            guardedRouteStartRequester.ignoreNext()
            guardedRouteEndRequester.ignoreNext()
            true
        } else false
    }
    /**
     * Refused while STARTING; from NONE it emits nothing but still clears the recorded id and
     * calls ignoreNext on both guards.
     */
    fun softOverrideRouteToEnded(): Boolean = synchronized(lock) {
        if (!state.isStarting) {
            if (!state.isNone) {
                setState(RouteState.ended())
            }
            endingForRouteId = null
            guardedRouteStartRequester.ignoreNext()
            guardedRouteEndRequester.ignoreNext()
            true
        } else false
    }
}
