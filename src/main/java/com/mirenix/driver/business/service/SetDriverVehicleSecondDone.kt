/*
 * Success listener taking a Void result and doing nothing with it.
 */
package com.mirenix.driver.business.service

internal object SetDriverVehicleSecondDone : (Void?) -> Unit {
    override fun invoke(result: Void?) = Unit
}
