package com.mirenix.driver.ui

import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device's fixes while the driver is online, reported in the background. */
@RunWith(RobolectricTestRunner::class)
class LocationTest {
    @Test
    fun `an online driver's fix off route reaches the driver's state`() {
        val dashboard = Screens.online()
        Screens.fix(dashboard, -26.1467, 28.0436)
        val state = FirebaseFirestore.getInstance().document("driver-states/driver-001")
        Screens.follow(dashboard) { state.get().result.get("location.latitude") != null }
        assertEquals(-26.1467, state.get().result.getDouble("location.latitude")!!, 1e-6)
        assertEquals(28.0436, state.get().result.getDouble("location.longitude")!!, 1e-6)
    }
}
