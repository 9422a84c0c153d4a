/*
 * Hands RemoteMessage bundles directly to a MessagingExchangeService built by Robolectric, then
 * checks what each message type leads to. The outcomes are an overlay activity, a popup, tray
 * notifications, a tray entry removed by id, a content intent that survives a later post, and a
 * refreshed token stored in driver-states. The tests send type as a numeric string and pair 1 with
 * the overlay, 2 with the popup and 0 with clearing. Types 3, 101 and 102 are paired with tray
 * notifications. The tray is read through the shadow NotificationManager, and the service is built
 * lazily on first use.
 */
package com.mirenix.driver.ui

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.business.service.MessagingExchangeService
import com.mirenix.driver.ui.activity.LotteryListActivity
import com.mirenix.driver.ui.activity.NotificationPopupActivity
import com.mirenix.driver.ui.activity.OverlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes as Firebase delivers them: the system starts MessagingExchangeService and hands it the message. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * The service is built lazily, so in each test it is created on the first deliver or
     * onNewToken call, after that test's dashboard is up.
     */
    private val service by lazy { Robolectric.buildService(MessagingExchangeService::class.java).create().get() }

    /**
     * Every pair is put into the Bundle as a string, next to a from entry. The RemoteMessage built
     * from that Bundle is passed straight to onMessageReceived.
     */
    private fun deliver(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "sender"); data.forEach { putString(it.first, it.second) } }))

    /**
     * Reads the shadow NotificationManager afresh on each call, so every check sees what the
     * service has posted by then.
     */
    private fun tray() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun `an INFO push opens the overlay with its title and message`() {
        val dashboard = Screens.dashboard()
        deliver("type" to "1", "title" to "Depot closing", "message" to "The depot closes at 16:00 today.", "id" to "41")
        // Waits for the overlay that shows the message text.
        val overlay = Screens.follow(dashboard) { it is OverlayActivity && "The depot closes at 16:00 today." in Screens.texts(it) }
        assertTrue(overlay is OverlayActivity)
        assertTrue(Screens.texts(overlay).containsAll(listOf("Depot closing", "The depot closes at 16:00 today.")))
    }

    @Test
    fun `a LOTTERY push pops up, and accepting it opens the offers`() {
        val dashboard = Screens.dashboard()
        deliver("type" to "2", "title" to "New offer", "message" to "A route from Waltons Midrand", "id" to "42")
        val popup = Screens.follow(dashboard) { it is NotificationPopupActivity }
        assertTrue(popup is NotificationPopupActivity)
        popup.findViewById<View>(R.id.accept).performClick()
        // The offer row holds the business name and route number in one text, joined by a newline.
        val offers = Screens.follow(popup) { it is LotteryListActivity && "Waltons\nWAL-7003" in Screens.texts(it) }
        assertTrue("Waltons\nWAL-7003" in Screens.texts(offers))
    }

    @Test
    fun `a CLEAR push takes its notification off the tray`() {
        val dashboard = Screens.dashboard()
        // Type 101 posts a tray notification with id 43. The count is asserted at once, without
        // waiting.
        deliver("type" to "101", "title" to "Book your slots", "message" to "Slots for this week are open.", "id" to "43")
        assertEquals(1, tray().size)
        // The clear push carries only its type and the same id, 43, which selects the notification
        // to remove.
        deliver("type" to "0", "id" to "43")
        Screens.follow(dashboard) { tray().isEmpty() }
        assertEquals(0, tray().size)
    }

    @Test
    fun `an earlier notification still opens its screen after a later one is posted`() {
        Screens.dashboard()
        deliver("type" to "3", "title" to "Routes available", "message" to "Two routes near you.", "id" to "44")
        deliver("type" to "102", "title" to "Slots confirmed", "message" to "Your Thursday slots are booked.", "id" to "45")
        // The notification is found by its title, not by its position in the tray. Its content
        // PendingIntent must not have been cancelled by the later post, and it must still carry
        // DEEP_LINK_AVAILABLE_ROUTES.
        val routes = shadowOf(tray().first { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Routes available" }.contentIntent)
        assertFalse(routes.isCanceled)
        assertTrue(routes.savedIntent.getBooleanExtra("DEEP_LINK_AVAILABLE_ROUTES", false))
    }

    @Test
    fun `a new token is stored for the driver`() {
        val dashboard = Screens.dashboard()
        service.onNewToken("token-after-refresh")
        val state = FirebaseFirestore.getInstance().document("driver-states/driver-001")
        // The token passed to onNewToken must appear as registration_id in the driver's state.
        Screens.follow(dashboard) { state.get().result.getString("registration_id") == "token-after-refresh" }
        assertEquals("token-after-refresh", state.get().result.getString("registration_id"))
    }
}
