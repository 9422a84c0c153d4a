package com.mirenix.driver.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.storage.FirebaseStorage
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.ProfileActivity
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Test
    fun `the profile shows the driver, and an ID document picked as a PDF is uploaded`() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val pdf = File(app.cacheDir, "id.pdf").apply { writeBytes("%PDF-1.4 Thandi Mokoena ID".toByteArray()) }

        val profile = Screens.drawer(Screens.dashboard(), R.id.nav_profile) { it is ProfileActivity && "Thandi Mokoena" in Screens.texts(it) }
        assertTrue(Screens.texts(profile).containsAll(listOf("Thandi Mokoena", "thandi@example.com")))
        Screens.tap(profile, "Documents and images")
        Screens.follow(profile) { it.findViewById<View>(R.id.id_doc_find)?.isShown == true }
        profile.findViewById<View>(R.id.id_doc_find).performClick()

        // The file chooser: the driver picks a PDF from the device, which the chooser hands back.
        Screens.follow(profile) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.count == 3 }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(getChildAt(2), 2, 2) }
        val chooser = shadowOf(profile).nextStartedActivityForResult.intent
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))

        Screens.follow(profile) { "PDF selected" in Screens.texts(it) }
        assertTrue("PDF selected" in Screens.texts(profile))
        assertArrayEquals(pdf.readBytes(), FirebaseStorage.getInstance().getReference("drivers/driver-001/id_document.pdf").getBytes(Long.MAX_VALUE).result)
    }
}
