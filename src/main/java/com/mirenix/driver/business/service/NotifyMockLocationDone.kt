/*
 * No-op success listener for the mock-location write in NotifyDriverMockLocation.
 */
package com.mirenix.driver.business.service

internal object NotifyMockLocationDone : (Void?) -> Unit {
    override fun invoke(result: Void?) = Unit
}
