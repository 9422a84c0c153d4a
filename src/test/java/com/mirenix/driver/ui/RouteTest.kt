/*
 * Covers two route flows. The first activates a listed available route from the dashboard and
 * checks it in driver-assigned-orders. The second ends a route from the toolbar icon and checks
 * the completion dialog and the cleared ActiveRouteId of that driver's last mile. The second test
 * uses another seeded driver, whose last-mile document is lm-002.
 */
package com.mirenix.driver.ui

import android.view.View
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.DashboardActivity
import com.mirenix.driver.ui.activity.ViewAvailableRoutesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RouteTest {
    @Test
    fun `an available route listed from the dashboard is activated, and the screen closes`() {
        // The sign-in counts as done only once the dashboard's future-request button is shown.
        val dashboard = Screens.signIn("thandi@example.com", "Courier#2026") { it is DashboardActivity && it.findViewById<View>(R.id.future_request_route)?.isShown == true }
        dashboard.findViewById<View>(R.id.future_request_route).performClick()
        val routes = Screens.follow(dashboard) { it is ViewAvailableRoutesActivity && "WAL-7002" in Screens.texts(it) }
        assertTrue(Screens.texts(routes).toString(), "WAL-7002" in Screens.texts(routes))

        Screens.click(routes.window.decorView, "Activate")
        // The list screen closes itself after activation, so the test waits for isFinishing.
        Screens.follow(routes) { it.isFinishing }
        assertEquals("Order Activated. The order will appear on your device shortly. Please wait.", ShadowToast.getTextOfLatestToast())
        assertTrue(routes.isFinishing)
        val orders = FirebaseFirestore.getInstance().document("driver-assigned-orders/driver-001").get().result.get("AssignedOrders") as List<Map<String, Any?>>
        // single fails if order-002 is listed more than once or not at all. Its IsActive must be
        // true.
        assertEquals(true, orders.single { it["OrderId"] == "order-002" }["IsActive"])
    }

    @Test
    fun `a contractor ends the route from the toolbar icon, and the route is complete`() {
        // routeRequested is given a different driver's email, and for that driver the test reads
        // lm-002.
        val dashboard = Screens.routeRequested("naledi@example.com")
        val lastMile = FirebaseFirestore.getInstance().document("last-miles/lm-002")
        // The toolbar's end-route icon shows for a driver with the route-ending privilege.
        Screens.follow(dashboard) { it.findViewById<View>(R.id.refresh_route_icon)?.isShown == true }
        val endRoute = dashboard.findViewById<View>(R.id.refresh_route_icon)
        assertTrue(endRoute.isShown)
        endRoute.performClick()

        Screens.follow(dashboard) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The completion dialog is the latest one shown, and its decor view's texts must include
        // Route complete.
        assertTrue("Route complete" in Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // getString returns null once ActiveRouteId has been cleared or removed.
        assertEquals(null, lastMile.get().result.getString("ActiveRouteId"))
    }
}
