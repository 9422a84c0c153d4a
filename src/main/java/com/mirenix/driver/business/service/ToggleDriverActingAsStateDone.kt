/*
 * Success listener that accepts a Void result and returns Unit.
 */
package com.mirenix.driver.business.service

internal object ToggleDriverActingAsStateDone : (Void?) -> Unit {
    override fun invoke(result: Void?) = Unit
}
