/*
 * Shares one running Completable per input value: completable(input) wraps provider(input) in a
 * GuardHotCompletable, stores that guard beside its input, and later calls with an equal input get
 * the same guard's completable rather than a fresh provider call. This class reads and writes
 * input and guard under its own monitor, setting them together and clearing them together, either
 * in ignoreNext() or when the current guard reports completion or error. The open hooks onNew,
 * onComplete and onError receive the guard's callbacks so subclasses can react.
 */
package com.mirenix.driver.utils

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

open class InputGuardHotCompletable<I : Any>(
    internal val provider: (I) -> Completable,
    private val scheduler: Scheduler = Schedulers.io(),
) {
    internal var input: I? = null
    internal var guard: GuardHotCompletable? = null

    fun ignoreNext() {
        synchronized(this) {
            guard?.ignoreNext()
            input = null
            guard = null
        }
    }

    fun completable(input: I): Completable = synchronized(this) {
        val currentInput = this.input
        val currentGuard = this.guard

        if (input == currentInput) {
            requireNotNull(currentGuard).completable
        } else {
            this.input = input
            // The provider lambda captures the parameter, not the field, so this guard always
            // calls provider with the input it was built for, even after the field is replaced.
            object : GuardHotCompletable(
                provider = { provider(input) },
                scheduler = scheduler
            ) {
                override fun onNew() = this@InputGuardHotCompletable.onNew()
                override fun onComplete() {
                    // This locks the outer instance, so it serialises with completable() and
                    // ignoreNext(), and clears the state only while this guard is still current.
                    synchronized(this@InputGuardHotCompletable) {
                        if (this@InputGuardHotCompletable.guard === this) {
                            this@InputGuardHotCompletable.input = null
                            this@InputGuardHotCompletable.guard = null
                        }
                    }
                    // The hook runs after the monitor is released, so subclass code never executes
                    // while this instance's lock is held.
                    this@InputGuardHotCompletable.onComplete()
                }

                override fun onError(error: Throwable) {
                    synchronized(this@InputGuardHotCompletable) {
                        if (this@InputGuardHotCompletable.guard === this) {
                            this@InputGuardHotCompletable.input = null
                            this@InputGuardHotCompletable.guard = null
                        }
                    }
                    this@InputGuardHotCompletable.onError(error)
                }
            }.also { guard = it }.completable
        }
    }

    open fun onNew() {}
    open fun onComplete() {}
    open fun onError(error: Throwable) {}
}
