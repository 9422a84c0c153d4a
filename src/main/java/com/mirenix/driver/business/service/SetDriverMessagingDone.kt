/*
 * Success listener whose invoke accepts a Void result and does nothing.
 */
package com.mirenix.driver.business.service

internal object SetDriverMessagingDone : (Void?) -> Unit {
    override fun invoke(result: Void?) = Unit
}
