/*
 * Success listener that ignores its Void result and returns Unit.
 */
package com.mirenix.driver.business.service

internal object SetDriverFacialDataDone : (Void?) -> Unit {
    override fun invoke(result: Void?) = Unit
}
