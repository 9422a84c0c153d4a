/*
 * Opens the notifications entry from the dashboard's drawer, taps a job offer row and checks that
 * its details and route are shown. The waypoints page must still list its rows after the screen is
 * recreated. Accepting then shows a confirmation and records the driver's response in the lottery
 * document.
 */
package com.mirenix.driver.ui

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.LotteryListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OffersTest {
    @Suppress("UNCHECKED_CAST")
    private fun response(): Any? {
        val lottery = FirebaseFirestore.getInstance().document("lotteries/lottery-001").get().result
        return (lottery.get("drivers") as List<Map<String, Any?>>).single { it["id"] == "driver-001" }["response"]
    }

    @Test
    fun `a job offer from the drawer is listed, opened and accepted`() {
        val offers = Screens.drawer(Screens.dashboard(), R.id.nav_notifications) {
            // A row's text holds the client name and offer code on two lines, so the match
            // includes the line break.
            it is LotteryListActivity && "Waltons\nWAL-7003" in Screens.texts(it)
        }
        Screens.tap(offers, "Waltons\nWAL-7003")
        // The wait also needs the accept button on screen, so the following taps do not start
        // before the offer page has loaded.
        Screens.follow(offers) { "R185" in Screens.texts(it) && it.findViewById<android.view.View>(R.id.trip_accept).isShown }
        assertTrue(Screens.texts(offers).containsAll(listOf("WAL-7003", "Waltons", "2")))
        // The waypoints page still lists the route's origin and two stops after the screen is recreated, as on a rotation.
        fun rows(screen: Activity) = screen.findViewById<RecyclerView>(R.id.waypoints_recycler_view)?.adapter?.itemCount
        Screens.tap(offers, "Waypoints")
        Screens.follow(offers) { rows(it) == 3 }
        val recreated = Screens.follow(Screens.recreate(offers)) { rows(it) == 3 }
        assertEquals(3, rows(recreated))

        Screens.tap(recreated, "Accept")
        Screens.follow(recreated) { "You accepted this offer" in Screens.texts(it) }
        // Firestore returns whole numbers as Long, so an accepted response is compared with 1L.
        assertEquals(1L, response())
        assertTrue("You accepted this offer" in Screens.texts(recreated))
    }
}
