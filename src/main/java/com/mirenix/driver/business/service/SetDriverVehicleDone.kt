/*
 * Success listener that drops its Void result and returns Unit.
 */
package com.mirenix.driver.business.service

internal object SetDriverVehicleDone : (Void?) -> Unit {
    override fun invoke(result: Void?) = Unit
}
