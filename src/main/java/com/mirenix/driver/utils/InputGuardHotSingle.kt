/*
 * Shares one running Single per input value: single(input) creates a GuardHotSingle around
 * provider(input), stores it with that input, and hands its single to every later caller passing
 * an equal input. The pair is set together and cleared together under this instance's monitor, by
 * ignoreNext() or when the current guard succeeds or fails, and the outcome is then passed to the
 * open hooks.
 */
package com.mirenix.driver.utils

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

open class InputGuardHotSingle<I : Any, O : Any>(
    internal val provider: (I) -> Single<O>,
    private val scheduler: Scheduler = Schedulers.io(),
) {
    internal var input: I? = null
    internal var guard: GuardHotSingle<O>? = null

    fun ignoreNext() {
        synchronized(this) {
            guard?.ignoreNext()
            input = null
            guard = null
        }
    }

    fun single(input: I): Single<O> = synchronized(this) {
        val currentInput = this.input
        val currentGuard = this.guard

        if (input == currentInput) {
            requireNotNull(currentGuard).single
        } else {
            this.input = input
            object : GuardHotSingle<O>(
                provider = { provider(input) },
                scheduler = scheduler
            ) {
                override fun onNew() = this@InputGuardHotSingle.onNew()
                override fun onSuccess(result: O) {
                    // Locks the outer instance used by single() and ignoreNext(), and clears only
                    // while this guard is still the current one.
                    synchronized(this@InputGuardHotSingle) {
                        if (this@InputGuardHotSingle.guard === this) {
                            this@InputGuardHotSingle.input = null
                            this@InputGuardHotSingle.guard = null
                        }
                    }
                    // Runs after the lock is released, so subclass code in onSuccess never holds
                    // this instance's monitor.
                    this@InputGuardHotSingle.onSuccess(result)
                }

                override fun onError(error: Throwable) {
                    synchronized(this@InputGuardHotSingle) {
                        if (this@InputGuardHotSingle.guard === this) {
                            this@InputGuardHotSingle.input = null
                            this@InputGuardHotSingle.guard = null
                        }
                    }
                    this@InputGuardHotSingle.onError(error)
                }
            }.also { guard = it }.single
        }
    }

    open fun onNew() {}
    open fun onSuccess(result: O) {}
    open fun onError(error: Throwable) {}
}
