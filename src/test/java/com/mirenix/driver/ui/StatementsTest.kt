/*
 * Opens the statements screen from the drawer on a phone-sized screen and checks both settings of
 * the use_billing flag in app-config/waltons. With billing on, a date range is chosen through two
 * date pickers in turn, and the trip row's action opens a detail naming WAL-6990. With billing
 * off, the This month statement shows its opening and closing balances. The helpers find dialogs
 * by recency and views by visible text.
 */
package com.mirenix.driver.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.StatementActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The seeded driver's statements: two ledger entries (7 and 9 December 2026), the first a trip (engagement 5001). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, where the ledger has room below the summary
class StatementsTest {
    /** The date picker shown after [after], answered with [day] of December 2026 (or the date it offers). */
    private fun pick(screen: Activity, after: Dialog?, day: Int?): Dialog {
        // The picker must be a different one from after and must be showing, so a second call
        // never answers the first picker again.
        Screens.follow(screen) { ShadowDialog.getLatestDialog().let { it is DatePickerDialog && it !== after && it.isShowing } }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month 11 is December, because DatePicker months count from zero. A null day keeps the
        // date the picker offers.
        day?.let { picker.updateDate(2026, 11, it) }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The picker is returned so the next call can wait past it.
        return picker
    }

    @Test
    fun `with billing on, the summary shows and a trip in the ledger opens its detail`() {
        val statements = Screens.drawer(Screens.dashboard(), R.id.nav_statement) { it is StatementActivity && "Engagements" in Screens.texts(it) }
        assertTrue(Screens.texts(statements).containsAll(listOf("Engagements", "Tips")))

        val dates = statements.findViewById<ViewGroup>(R.id.date_layout)
        (0 until dates.childCount).map(dates::getChildAt).first { it.isClickable }.performClick()
        // The inner call answers the first picker with the 1st. The outer call waits for a second
        // picker and accepts the date it offers.
        pick(statements, pick(statements, null, 1), null)
        Screens.follow(statements) { "Trip 5001" in Screens.texts(it) }

        var row: View = statements.window.decorView.findViewWithText("Trip 5001")
        // Climbs from the matching text up through its parents until one of them holds
        // item_action, the row that owns that text.
        while (row.findViewById<View>(R.id.item_action) == null) row = row.parent as View
        row.findViewById<View>(R.id.item_action).performClick()
        Screens.follow(statements) { Screens.texts(it).any { text -> "WAL-6990" in text } }
        assertTrue(Screens.texts(statements).any { "WAL-6990" in it })
        assertTrue("Trip 5001" in Screens.texts(statements))
    }

    @Test
    fun `with billing off, this month's statement lists its entries and balances`() {
        FirebaseFirestore.getInstance().document("app-config/waltons").update("use_billing", false)
        val statements = Screens.drawer(Screens.dashboard(), R.id.nav_statement) { it is StatementActivity && "This month" in Screens.texts(it) }
        Screens.tap(statements, "This month")
        Screens.tap(statements, "View statement")
        // Each balance is one text, with the label and the amount on separate lines. 1530.0 is the
        // closing balance the seeded entries give.
        Screens.follow(statements) { "Closing\n1530.0" in Screens.texts(it) }
        assertTrue(Screens.texts(statements).containsAll(listOf("Opening\n1000.0", "Closing\n1530.0", "Route earnings")))
    }

    /**
     * findViewsWithText matches views whose text contains the given text, ignoring case. first
     * throws NoSuchElementException if no match is a shown TextView.
     */
    private fun View.findViewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first { it is TextView && it.isShown }
    }
}
