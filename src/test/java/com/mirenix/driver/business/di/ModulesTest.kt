/*
 * Resolves every binding in the running App's Kodein container, so any binding whose dependencies
 * cannot be met makes the test throw, then checks that a known view model is among the bindings.
 */
package com.mirenix.driver.business.di

import com.mirenix.driver.App
import com.mirenix.driver.business.factory.lastmile.DriverDetails
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.type.TypeToken
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ModulesTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun `the app's container builds every service and view model that it binds`() {
        val di = (RuntimeEnvironment.getApplication() as App).di
        val keys = di.container.tree.bindings.keys
        // Each lookup builds the instance and what it is made from; a binding that cannot be met throws.
        for (key in keys) {
            // Bindings whose argument type is Unit take no argument; every other binding is a
            // factory and gets the same DriverDetails, with its argument type cast so the typed
            // lookup accepts it.
            if (key.argType == TypeToken.Unit) di.direct.Instance(key.type, key.tag)
            else di.direct.Instance(key.argType as TypeToken<Any>, key.type, key.tag, DriverDetails("driver-001", 0))
        }
        assertTrue(keys.any { it.type.toString().endsWith("WaypointDetailViewModel") })
    }
}
