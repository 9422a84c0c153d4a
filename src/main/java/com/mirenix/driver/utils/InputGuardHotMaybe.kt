/*
 * Caches one running Maybe per input value: maybe(input) builds a GuardHotMaybe over
 * provider(input) and keeps it with that input, so repeated calls with an equal input share that
 * guard's maybe instead of calling provider again. Under this instance's monitor, input and guard
 * are set together and cleared together, by ignoreNext() or by the current guard's success, empty
 * completion or error. Each of those three outcomes also reaches the matching open hook, and onNew
 * is forwarded as well.
 */
package com.mirenix.driver.utils

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

open class InputGuardHotMaybe<I : Any, O : Any>(
    internal val provider: (I) -> Maybe<O>,
    private val scheduler: Scheduler = Schedulers.io(),
) {
    internal var input: I? = null
    internal var guard: GuardHotMaybe<O>? = null

    fun ignoreNext() {
        synchronized(this) {
            guard?.ignoreNext()
            input = null
            guard = null
        }
    }

    fun maybe(input: I): Maybe<O> = synchronized(this) {
        val currentInput = this.input
        val currentGuard = this.guard

        // Reuse is decided by equals() of I; because input and guard are stored as a pair, a
        // matching non-null input means a guard is present.
        if (input == currentInput) {
            requireNotNull(currentGuard).maybe
        } else {
            this.input = input
            // The lambda uses the parameter input, not the field, so a later maybe() call cannot
            // change what this guard asks provider for.
            object : GuardHotMaybe<O>(
                provider = { provider(input) },
                scheduler = scheduler
            ) {
                override fun onNew() = this@InputGuardHotMaybe.onNew()
                override fun onSuccess(result: O) {
                    // Synchronizes on the outer instance that maybe() and ignoreNext() lock, and
                    // clears state only while this guard is still the current one.
                    synchronized(this@InputGuardHotMaybe) {
                        // If ignoreNext() or maybe() with a different input has already replaced
                        // this guard, the check fails and the newer pair stays untouched.
                        if (this@InputGuardHotMaybe.guard === this) {
                            this@InputGuardHotMaybe.input = null
                            this@InputGuardHotMaybe.guard = null
                        }
                    }
                    // Called outside the synchronized block, so subclass overrides run without
                    // holding this instance's lock.
                    this@InputGuardHotMaybe.onSuccess(result)
                }

                override fun onComplete() {
                    synchronized(this@InputGuardHotMaybe) {
                        if (this@InputGuardHotMaybe.guard === this) {
                            this@InputGuardHotMaybe.input = null
                            this@InputGuardHotMaybe.guard = null
                        }
                    }
                    this@InputGuardHotMaybe.onComplete()
                }

                override fun onError(error: Throwable) {
                    synchronized(this@InputGuardHotMaybe) {
                        if (this@InputGuardHotMaybe.guard === this) {
                            this@InputGuardHotMaybe.input = null
                            this@InputGuardHotMaybe.guard = null
                        }
                    }
                    this@InputGuardHotMaybe.onError(error)
                }
            }.also { guard = it }.maybe
        }
    }

    open fun onNew() {}
    open fun onSuccess(result: O) {}
    open fun onComplete() {}
    open fun onError(error: Throwable) {}
}
