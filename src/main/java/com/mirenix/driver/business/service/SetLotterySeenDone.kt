/*
 * Success listener that ignores the Void result it receives.
 */
package com.mirenix.driver.business.service

internal object SetLotterySeenDone : (Void?) -> Unit {
    override fun invoke(result: Void?) = Unit
}
