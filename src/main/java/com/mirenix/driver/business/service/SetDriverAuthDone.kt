/*
 * Success listener that takes a Void result and does nothing.
 */
package com.mirenix.driver.business.service

internal object SetDriverAuthDone : (Void?) -> Unit {
    override fun invoke(result: Void?) = Unit
}
