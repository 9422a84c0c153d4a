/*
 * Before each test, marks parcel WB1001 of last-miles/lm-001 as a failed delivery. Each test then
 * clicks a dashboard request button and reads the parcel's LastMileParcelState back. The shared
 * request helper waits for the button and its label, clicks, and waits until the parcel leaves its
 * failed state. Each test then checks which pending state the parcel reached.
 */
package com.mirenix.driver.ui

import android.view.View
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The driver summary offers a last mile's failed deliveries again, as redeliveries or as returns to the warehouse. */
@RunWith(RobolectricTestRunner::class)
class RedeliveriesTest {
    private val lastMile = FirebaseFirestore.getInstance().document("last-miles/lm-001")

    @Suppress("UNCHECKED_CAST")
    private fun state(waybill: String) = ((lastMile.get().result.get("Parcels") as Map<String, Map<String, Any?>>)[waybill]!!)["LastMileParcelState"]

    @Before
    @Suppress("UNCHECKED_CAST")
    fun anEarlierRouteFailedToDeliverTheChair() {
        // The whole document is read, changed in place and written back with set, so the other
        // parcels keep their seeded values.
        val data = lastMile.get().result.data!!
        ((data["Parcels"] as Map<String, MutableMap<String, Any?>>)["WB1001"]!!).putAll(mapOf("LastMileParcelState" to "FailedDelivery", "FailedReason" to "not-home"))
        lastMile.set(data)
    }

    private fun request(button: Int, shown: String, waybill: String = "WB1001", failed: String = "FailedDelivery") {
        val dashboard = Screens.dashboard()
        // Both the label and the button's visibility must hold before the button is clicked.
        Screens.follow(dashboard) { shown in Screens.texts(it) && it.findViewById<View>(button).isShown }
        assertTrue(dashboard.findViewById<View>(button).isShown)
        dashboard.findViewById<View>(button).performClick()
        // Any state other than failed ends the wait, so the assertion that follows must name the
        // expected state.
        Screens.follow(dashboard) { state(waybill) != failed }
    }

    @Test
    fun `requesting the redeliveries sends the failed parcels out again`() {
        request(R.id.available_re_deliveries_request, "Redeliveries available")
        assertEquals("PendingRedelivery", state("WB1001"))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun `requesting the recollections, with no delivery failed, collects the failed collection again`() {
        val data = lastMile.get().result.data!!
        val parcels = data["Parcels"] as Map<String, MutableMap<String, Any?>>
        // Undoes the setup for WB1001, so no delivery has failed, and fails WB1003 as a collection
        // instead. The same button then shows Recollections available.
        parcels["WB1001"]!!.putAll(mapOf("LastMileParcelState" to "Delivered", "FailedReason" to null))
        parcels["WB1003"]!!.putAll(mapOf("LastMileParcelState" to "FailedCollection", "FailedReason" to "not-home"))
        lastMile.set(data)
        request(R.id.available_re_deliveries_request, "Recollections available", "WB1003", "FailedCollection")
        assertEquals("PendingRecollection", state("WB1003"))
    }

    @Test
    fun `requesting the returns takes the failed parcels back to the warehouse`() {
        request(R.id.available_returns_request, "Returns are available")
        assertEquals("PendingReturn", state("WB1001"))
    }
}
