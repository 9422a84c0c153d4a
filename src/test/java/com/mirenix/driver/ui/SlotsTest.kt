/*
 * Checks the weekly slot planner: booking open slots, withdrawing from a booked one, and what
 * happens to the withdraw sheet when the screen is recreated. weekList opens the planner from the
 * drawer, picks the zone, taps a week card, waits for seven day rows and scrolls to where the
 * seeded slots are. Slot buttons are found by the label slot builds from UTC hours in the device's
 * zone. Results are confirmed by reading driver_ids of each slot document and the withdrawal
 * entries from Firestore.
 */
package com.mirenix.driver.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.SlotsActivity
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Slots of the seeded zone this week: slot-002 (06-10 UTC) and slot-004 (12-16) open, slot-005 (16-20) the driver's. */
@RunWith(RobolectricTestRunner::class)
class SlotsTest {
    /** A slot's button text: its UTC hours shown in the device's zone. */
    private fun slot(fromUtc: Int, toUtc: Int): String {
        // Today's date is used so the offset is the one the zone applies now; in a zone at UTC+2,
        // slot(6, 10) gives 08:00 - 12:00.
        fun local(hour: Int) = LocalTime.of(hour, 0).atDate(LocalDate.now()).atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("HH:mm"))
        return "${local(fromUtc)} - ${local(toUtc)}"
    }

    /**
     * driver_ids is read from Firestore on every call, so waits built on this helper see each new
     * write.
     */
    private fun driversOf(slot: String) = FirebaseFirestore.getInstance().document("slots/$slot").get().result.get("driver_ids") as List<*>

    /** The planner's card [card] of the seeded zone, and the week's list it opens once [shown] is on it. */
    private fun weekList(card: Int, shown: String): Activity {
        val slots = Screens.drawer(Screens.dashboard(), R.id.nav_planner) { it is SlotsActivity && "Johannesburg North - JHB-N" in Screens.texts(it) }
        Screens.tap(slots, "Johannesburg North - JHB-N")
        // Waiting until Dates not found is absent keeps the card from being tapped before the
        // zone's dates have loaded.
        Screens.follow(slots) { it.findViewById<View>(card)?.isShown == true && "Dates not found" !in Screens.texts(it) }
        slots.findViewById<View>(card).performClick()
        // The week lists a row a day; the seeded slots are on Thursday, further down.
        Screens.follow(slots) { it.findViewById<RecyclerView>(R.id.slots_recycler)?.adapter?.itemCount == 7 }
        // Position 3 is the fourth of the seven rows, counting from zero.
        slots.findViewById<RecyclerView>(R.id.slots_recycler).scrollToPosition(3)
        return Screens.follow(slots) { shown in Screens.texts(it) }
    }

    @Test
    fun `booking two slots of this week assigns the driver to both`() {
        // The wait is for the 12-16 label, which shows that the rows holding both open slots have
        // been drawn.
        val list = weekList(R.id.bookings_this_week, slot(12, 16))
        Screens.tap(list, slot(6, 10))
        Screens.tap(list, slot(12, 16))
        Screens.follow(list) { it.findViewById<View>(R.id.confirm_button).isShown }
        list.findViewById<View>(R.id.confirm_button).performClick()

        Screens.follow(list) { "driver-001" in driversOf("slot-002") && "driver-001" in driversOf("slot-004") }
        // The whole list is compared, so the driver has to appear exactly once and be the only
        // driver on each slot.
        assertEquals(listOf("driver-001"), driversOf("slot-002"))
        assertEquals(listOf("driver-001"), driversOf("slot-004"))
    }

    /** The driver's slot of this week chosen and Withdraw tapped, until the withdraw sheet shows. */
    private fun withdrawSheetShown(): Activity {
        val list = weekList(R.id.thisweek, slot(16, 20))
        Screens.tap(list, slot(16, 20))
        Screens.follow(list) { it.findViewById<View>(R.id.withdrawal_button).isShown }
        list.findViewById<View>(R.id.withdrawal_button).performClick()
        // Returns the planner activity once the most recent dialog is a bottom sheet, and a later
        // test recreates that activity while the sheet is open.
        return Screens.follow(list) { ShadowDialog.getLatestDialog() is BottomSheetDialog }
    }

    @Test
    fun `withdrawing from a booked slot with a reason takes the driver off it`() {
        val list = withdrawSheetShown()
        val dialog = ShadowDialog.getLatestDialog()
        // The sheet's views live under the dialog window's decor view, not the activity's, so all
        // taps and lookups on the sheet go through it.
        val sheet = dialog.window!!.decorView
        Screens.tap(sheet, "Illness")
        // The notes field is awaited after a reason is chosen, and the poll is driven through the
        // activity, not the sheet.
        Screens.follow(list) { sheet.findViewById<View>(R.id.withdrawal_extra_info)?.isShown == true }
        sheet.findViewById<EditText>(R.id.withdrawal_extra_info).setText("Flu, booked off by the doctor")
        Screens.tap(sheet, "Withdraw")

        Screens.follow(list) { "driver-001" !in driversOf("slot-005") }
        assertEquals(emptyList<String>(), driversOf("slot-005"))
        @Suppress("UNCHECKED_CAST")
        val sent = (FirebaseFirestore.getInstance().document("slot-withdrawals/driver-001").get().result.get("entries") as List<Map<String, Any?>>).last()["body"] as Map<*, *>
        assertEquals(listOf("Illness", "Flu, booked off by the doctor"), listOf(sent["Reason"], sent["AdditionalNotes"]))
        // The sheet has to be closed once the withdrawal is sent.
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun `the withdraw sheet open when the screen is recreated closes, and the week stays`() {
        // After recreation the test waits for the driver's 16-20 slot label to show again in the
        // week list.
        val recreated = Screens.follow(Screens.recreate(withdrawSheetShown())) { slot(16, 20) in Screens.texts(it) }
        assertTrue(slot(16, 20) in Screens.texts(recreated))
        // No bottom sheet may still be showing among all dialogs shown so far, including the one
        // opened before recreation.
        assertTrue(ShadowDialog.getShownDialogs().none { it is BottomSheetDialog && it.isShowing })
    }
}
