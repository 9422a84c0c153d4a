/*
 * Exercises a contact's door under Robolectric through Screens, which drives the app from launch
 * to the waypoint screens. Firestore's lm-001 last-mile document serves as the back end's record
 * for the assertions. Each test reaches its waypoint in one of two ways: it opens the waypoint
 * directly, or it first collects at the warehouse and then arrives. It then acts on views and
 * dialogs found by their text, and uses Screens.follow to wait until the screen and the document
 * both show the expected state. Helpers read one parcel's state, or the payment of the third
 * visit's first contact, straight from the document.
 */
package com.mirenix.driver.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.App
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.data.db.PicupDriverDatabase
import com.mirenix.driver.ui.activity.LastMileWaypointDetailActivity
import com.mirenix.driver.ui.fragment.WaypointDetailFragment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** At a contact's door: signing for the parcels, failing the contact, and taking payment. */
@RunWith(RobolectricTestRunner::class)
class DoorTest {
    private val lastMile = FirebaseFirestore.getInstance().document("last-miles/lm-001")

    /**
     * Returns the LastMileParcelState of [waybill] from the document's Parcels map; the !! throws
     * if the waybill is not listed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun parcelState(waybill: String) =
        ((lastMile.get().result.get("Parcels") as Map<String, Map<String, Any?>>)[waybill]!!)["LastMileParcelState"]

    // A spinning screen (the signature screen's relationship list unfilled) fails the test instead of hanging it.
    @Test(timeout = 240_000)
    fun `signing with the OTP and a photo delivers the contact's parcel and stores the signature and the photo`() {
        val app = RuntimeEnvironment.getApplication()
        // With the camera allowed, photo_icon starts the camera for a result below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Collected first, so the waypoint-1 contact's parcel WB1001 is on board to scan at the
        // door.
        val detail = Screens.arrived(1, -26.1467, 28.0436, Screens.collected())
        Screens.click(detail.window.decorView, "Scan parcels")
        Screens.scan(detail, "WB1001")

        // The contact's one-time PIN comes first; a wrong one is refused.
        Screens.follow(detail) { it.findViewById<View>(R.id.otp)?.isShown == true }
        // The refusal text must show before the correct PIN goes into the same field.
        detail.findViewById<EditText>(R.id.otp).setText("1234")
        detail.findViewById<View>(R.id.otp_accept).performClick()
        Screens.follow(detail) { "One Time Password Incorrect" in Screens.texts(it) }
        assertTrue("One Time Password Incorrect" in Screens.texts(detail))
        detail.findViewById<EditText>(R.id.otp).setText("4821")
        detail.findViewById<View>(R.id.otp_accept).performClick()
        Screens.sign(detail, relationship = 1)

        // The photo the contact requires: the device's camera writes its picture where the app asks, and returns.
        detail.findViewById<View>(R.id.photo_icon).performClick()
        // The app names the file for the picture in the started intent's EXTRA_OUTPUT Uri.
        val camera = shadowOf(detail).nextStartedActivityForResult.intent
        // The picture is a plain grey 640×480 JPEG at quality 90; only its bytes matter.
        val picture = ByteArrayOutputStream().also { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        @Suppress("DEPRECATION")
        shadowOf(app.contentResolver).registerInputStream(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT), ByteArrayInputStream(picture.toByteArray()))
        // RESULT_OK is delivered just as the camera app would deliver it on returning.
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, Intent())
        Screens.click(detail.window.decorView, "DONE")

        // The back end has the parcel delivered; the signature and the photo wait in the store for their upload.
        val images = (app as App).di.direct.instance<PicupDriverDatabase>().firebaseImagesDao()
        // Lists the storage paths of the stored images whose paths contain "_WAL-7001_", keeps
        // each path's first segment (its folder), and sorts them; the DAO read runs on the io
        // scheduler.
        fun stored() = images.getAllOnce().subscribeOn(Schedulers.io()).blockingGet().mapNotNull { it.storagePath }.filter { "_WAL-7001_" in it }.map { it.substringBefore('/') }.sorted()
        // Waits for both at once: the upload queue fills separately from the back end's state
        // change.
        Screens.follow(detail) { parcelState("WB1001") == "Delivered" && stored().size == 2 }
        assertEquals("Delivered", parcelState("WB1001"))
        assertEquals(listOf("mobile-confirm", "mobile-signatures"), stored())
    }

    @Test
    fun `a contact that cannot be completed has its parcel failed at the back end and completes`() {
        // On the way there (once arrived, the waypoint's timer holds failures back for block_fail_at_waypoint_time, two minutes).
        val detail = Screens.waypointOpened(1)
        Screens.fix(detail, -26.1467, 28.0436)
        // Starting the trip brings up the contacts' Instructions dialog, which must be continued
        // before Arrived shows.
        Screens.click(detail.window.decorView, "Start trip")
        Screens.follow(detail) { shown("Instructions") != null }
        Screens.click(shown("Instructions")!!.window!!.decorView, "Continue")
        Screens.follow(detail) { "Arrived" in Screens.texts(it) }
        Screens.click(detail.findViewById(R.id.contacts_recycler_view), "Cannot complete")
        // texts compares whole TextView texts, so the trailing newline must match the dialog's
        // text exactly.
        Screens.follow(detail) { shown("Nobody home\n") != null }
        shown("Nobody home\n")!!.findViewById<RadioGroup>(R.id.radio_group).check(0)
        Screens.click(shown("Nobody home\n")!!.window!!.decorView, "Submit")
        // A second confirmation dialog follows the reason dialog and has its own Submit.
        val sure = "Are you sure you want to fail? This cannot be undone"
        Screens.follow(detail) { shown(sure) != null }
        Screens.click(shown(sure)!!.window!!.decorView, "Submit")

        // The back end marks the parcel failed, which completes the contact: it offers no more actions.
        Screens.follow(detail) { parcelState("WB1001") == "FailedDelivery" && "Scan parcels" !in Screens.texts(it) }
        assertEquals("FailedDelivery", parcelState("WB1001"))
        assertTrue("Scan parcels" !in Screens.texts(detail))
    }

    @Test
    fun `calling a contact places one call to the contact's number`() {
        // Without CALL_PHONE the call intent could not be the one expected below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val detail = Screens.waypointOpened(1)
        // A depth-first search for the first shown view whose content description is "Call".
        fun call(view: View): View? = if (view.isShown && view.contentDescription == "Call") view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { call(g.getChildAt(it)) } }
        call(detail.findViewById(R.id.contacts_recycler_view))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every started activity until none is left, so the assertion checks that exactly
        // one ACTION_CALL was started, to that number.
        val calls = generateSequence { shadowOf(detail).nextStartedActivity }.filter { it.action == Intent.ACTION_CALL }
        assertEquals(listOf("tel:+27831112222"), calls.map { it.dataString }.toList())
    }

    @Test
    fun `the open waypoint screen started for another waypoint of the route shows that waypoint`() {
        val detail = Screens.waypointOpened(1) as AppCompatActivity
        // Starts waypoint 2 while waypoint 1's screen is open.
        LastMileWaypointDetailActivity.startActivity(detail, "lm-001", 2)
        val tag = WaypointDetailFragment.uniqueTag("lm-001", 2)
        // Reads detail's own fragment manager, so the test passes only when the activity already
        // open swaps its content to waypoint 2's fragment.
        Screens.follow(detail) { detail.supportFragmentManager.findFragmentById(R.id.content)?.tag == tag }
        assertEquals(tag, detail.supportFragmentManager.findFragmentById(R.id.content)?.tag)
    }

    /**
     * Returns the Payment map of the first contact of the visit at index 2, read from the
     * document.
     */
    @Suppress("UNCHECKED_CAST")
    private fun payment() = ((lastMile.get().result.get("WaypointVisits") as List<Map<String, Any?>>)[2]["Contacts"] as List<Map<String, Any?>>)[0]["Payment"] as Map<String, Any?>

    /** The type selection's Cash chosen and confirmed, until the cash screen shows. */
    private fun cash(detail: Activity) {
        // Waits until the type selection shows and the document holds the payment as Pending.
        Screens.follow(detail) { it.findViewById<View>(R.id.payment_type_confirm)?.isShown == true && payment()["PaymentState"] == "Pending" }
        Screens.tap(detail, "Cash")
        // One idle pass lets the Cash choice take effect before it is confirmed.
        Screens.follow(detail) { true }
        detail.findViewById<View>(R.id.payment_type_confirm).performClick()
        Screens.follow(detail) { it.findViewById<View>(R.id.cash_accept)?.isShown == true }
    }

    @Test(timeout = 300_000)
    @Suppress("UNCHECKED_CAST")
    fun `after a failed payment and a parcel taken off the bill, cash for the rest is completed and acknowledged, then the contact signs`() {
        // The waypoint-2 contact's parcels were collected at the warehouse, so they can be scanned
        // here.
        val detail = Screens.arrived(2, -26.1076, 28.0567, Screens.collected())
        Screens.click(detail.window.decorView, "Scan parcels")
        Screens.scan(detail, "WB1002", "WB1004")
        // The collection has no barcode yet: one is entered for it.
        Screens.click(detail.window.decorView, "Enter barcode")
        Screens.follow(detail) { shown("Enter barcode") != null }
        val enter = shown("Enter barcode") as AlertDialog
        // NEW1003 is the barcode entered for the collection.
        enter.findViewById<EditText>(R.id.enter_barcode_barcode)!!.setText("NEW1003")
        enter.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The payment fails at the back end; Retry opens the type selection again.
        cash(detail)
        // Writes the whole document back with only the payment's PaymentState changed to Error, in
        // place of the back end's own failure.
        val data = lastMile.get().result.data!!
        (((data["WaypointVisits"] as List<Map<String, Any?>>)[2]["Contacts"] as List<Map<String, Any?>>)[0]["Payment"] as MutableMap<String, Any?>)["PaymentState"] = "Error"
        lastMile.set(data)
        Screens.follow(detail) { "Payment failed" in Screens.texts(it) }
        detail.findViewById<View>(R.id.retry).performClick()

        // The ink cartridges are taken off the bill: the back end's total and the cash screen follow.
        Screens.follow(detail) { "Total: R500.00" in Screens.texts(it) }
        Screens.click(detail.window.decorView, "Edit")
        Screens.follow(detail) { true }
        Screens.texts(detail).let { assertTrue(it.toString(), "WB1004" in it) }
        // Finds the TextView reading WB1004 and returns its parent, which is the parcel's row.
        fun row(view: View): View? = if (view is TextView && view.text.toString() == "WB1004") view.parent as View
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it)) } }
        (row(detail.window.decorView) as ViewGroup).getChildAt(2).performClick()
        Screens.click(detail.window.decorView, "Accept")
        val editing = "You are editing the parcels being paid for. Are you sure this is correct?"
        Screens.follow(detail) { shown(editing) != null }
        (shown(editing) as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits for both the screen's new total and the document's TotalAmount, which is compared
        // as the Double 350.0.
        Screens.follow(detail) { "Total: R350.00" in Screens.texts(it) && payment()["TotalAmount"] == 350.0 }
        cash(detail)
        assertTrue("R350.00" in Screens.texts(detail))
        // 400 is typed in against the R350.00 due.
        detail.findViewById<EditText>(R.id.cash_amount_collected_text).setText("400")
        detail.findViewById<View>(R.id.cash_accept).performClick()
        // Acknowledge shows only after the document reports Completed, so both conditions are
        // awaited together.
        Screens.follow(detail) { it.findViewById<View>(R.id.acknowledge)?.isShown == true && payment()["PaymentState"] == "Completed" }
        assertEquals("Completed", payment()["PaymentState"])
        detail.findViewById<View>(R.id.acknowledge).performClick()
        // Signing is offered only once the acknowledgement is stored in the document.
        Screens.follow(detail) { "Sign for parcels" in Screens.texts(it) && payment()["PaymentAcknowledged"] == true }
        assertEquals(true, payment()["PaymentAcknowledged"])
        assertTrue("Sign for parcels" in Screens.texts(detail))
    }

    /** The open dialog showing [text]. */
    private fun shown(text: String) = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && text in Screens.texts(it.window!!.decorView) }
}
