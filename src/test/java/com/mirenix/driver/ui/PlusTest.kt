/*
 * Opens Plus from the dashboard's drawer and checks that the screen lists the seeded Waltons and
 * Waltons Midrand.
 */
package com.mirenix.driver.ui

import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.PlusInfoActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlusTest {
    @Test
    fun `Plus from the drawer lists the businesses of the driver's zones`() {
        // The condition needs both the activity type and the Waltons text, so the list has already
        // filled before the checks below.
        val plus = Screens.drawer(Screens.dashboard(), R.id.nav_plus) { it is PlusInfoActivity && "Waltons" in Screens.texts(it) }
        assertTrue(plus is PlusInfoActivity)
        assertTrue(Screens.texts(plus).containsAll(listOf("Waltons", "Waltons Midrand")))
    }
}
