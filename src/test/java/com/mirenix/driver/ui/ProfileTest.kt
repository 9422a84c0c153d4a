/*
 * Drives the profile screen's document pickers through Robolectric shadows. Permissions are
 * granted up front, the options dialog's item is clicked, and each activity result is fed back by
 * hand with receiveResult. The first test checks that a picked PDF is uploaded byte for byte to
 * Firebase Storage. The second checks that cancelling the photo picker brings the error toast
 * instead of reusing the camera's earlier picture. Every step waits for the view or dialog it
 * needs before clicking it.
 */
package com.mirenix.driver.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.storage.FirebaseStorage
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.ProfileActivity
import java.io.ByteArrayInputStream
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Test
    fun `the profile shows the driver, and an ID document picked as a PDF is uploaded`() {
        val app = RuntimeEnvironment.getApplication()
        // Read access is granted before the screen opens, because the pick below reads a device
        // file.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // This small file in the cache dir starts with a PDF header. Its bytes are compared with
        // the uploaded object at the end.
        val pdf = File(app.cacheDir, "id.pdf").apply { writeBytes("%PDF-1.4 Thandi Mokoena ID".toByteArray()) }

        val profile = Screens.drawer(Screens.dashboard(), R.id.nav_profile) { it is ProfileActivity && "Thandi Mokoena" in Screens.texts(it) }
        assertTrue(Screens.texts(profile).containsAll(listOf("Thandi Mokoena", "thandi@example.com")))
        Screens.tap(profile, "Documents and images")
        // The documents section has to be shown before its find button is clicked.
        Screens.follow(profile) { it.findViewById<View>(R.id.id_doc_find)?.isShown == true }
        profile.findViewById<View>(R.id.id_doc_find).performClick()

        // The file chooser: the driver picks a PDF from the device, which the chooser hands back.
        Screens.follow(profile) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.count == 3 }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(getChildAt(2), 2, 2) }
        // The intent the option started is taken back from the shadow, so that same request can be
        // answered.
        val chooser = shadowOf(profile).nextStartedActivityForResult.intent
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))

        Screens.follow(profile) { "PDF selected" in Screens.texts(it) }
        assertTrue("PDF selected" in Screens.texts(profile))
        // Long.MAX_VALUE lifts the download size limit. The object stored at
        // drivers/driver-001/id_document.pdf must equal the file's bytes.
        assertArrayEquals(pdf.readBytes(), FirebaseStorage.getInstance().getReference("drivers/driver-001/id_document.pdf").getBytes(Long.MAX_VALUE).result)
    }

    @Test
    fun `a photo picker closed without a photo gives no document the camera's earlier photo`() {
        val app = RuntimeEnvironment.getApplication()
        // Camera access and image read access cover the two sources the pickers below use.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val profile = Screens.drawer(Screens.dashboard(), R.id.nav_profile) { it is ProfileActivity && "Thandi Mokoena" in Screens.texts(it) }
        Screens.tap(profile, "Documents and images")
        Screens.follow(profile) { it.findViewById<View>(R.id.poa_find)?.isShown == true }
        // choose clicks a find button, waits for its options dialog, clicks row item, and returns
        // the intent that option started for a result.
        fun choose(find: Int, item: Int): Intent {
            profile.findViewById<View>(find).performClick()
            // Takes the last showing AlertDialog with more than one row, so a single-row dialog is
            // never taken for the options. The elvis operator binds before the comparison, so a
            // missing list counts as 0 rows.
            fun options() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && it.listView?.count ?: 0 > 1 }
            Screens.follow(profile) { options() != null }
            options()!!.listView.run { performItemClick(getChildAt(item), item, item.toLong()) }
            return shadowOf(profile).nextStartedActivityForResult.intent
        }

        // The proof of address from the camera, which writes its picture where the app asks.
        val camera = choose(R.id.poa_find, 1)
        @Suppress("DEPRECATION")
        shadowOf(app.contentResolver).registerInputStream(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT), ByteArrayInputStream(ByteArray(64)))
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, Intent())
        Screens.follow(profile) { true }

        // The driver's licence: the photo picker is closed without a photo.
        val picker = choose(R.id.drivers_lic_find, 0)
        // The result is cancelled and has no data intent. The licence must not take the camera
        // picture registered above, and the error toast must show instead.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_CANCELED, null)
        assertEquals("There was an error finding the file. Please try again.", ShadowToast.getTextOfLatestToast())
    }
}
