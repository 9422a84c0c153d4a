/*
 * Checks the face step of sign-in, first registering a new driver's face and then validating a
 * registered driver against faces already stored. Before each test the camera permission is
 * granted and the face options are written to the config document the screens read. Each test
 * draws a picture, sets it as the camera preview's background and taps a button through capture,
 * then polls Firestore or the latest toast until the expected result appears. The second test
 * first adds two faces to the Azure face list, so a wrong face is refused before the right one
 * passes.
 */
package com.mirenix.driver.ui

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.camera.view.PreviewView
import com.google.firebase.firestore.FirebaseFirestore
import com.microsoft.azure.cognitiveservices.vision.faceapi.FaceAPIManager
import com.microsoft.azure.cognitiveservices.vision.faceapi.models.AddFaceFromStreamOptionalParameter
import com.microsoft.azure.cognitiveservices.vision.faceapi.models.AzureRegions
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.FaceDetectionActivity
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FaceValidationTest {
    /**
     * The same default Firestore instance is used by the setup and by both tests, so writes made
     * in one are read back in the other.
     */
    private val store = FirebaseFirestore.getInstance()

    /** A round face in the middle of the frame, or two shapes in its corners: what the front camera would see. */
    private fun picture(vararg circles: Triple<Float, Float, Float>): Bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).also {
        // Each triple is centre x, centre y and radius, drawn as a dark grey disc on white; for
        // example (150, 200, 110) fills x 40 to 260 and y 90 to 310 of the 300 by 400 frame.
        Canvas(it).run { drawColor(Color.WHITE); circles.forEach { (x, y, r) -> drawCircle(x, y, r, Paint().apply { color = Color.DKGRAY }) } }
    }
    private val driversFace = picture(Triple(150f, 200f, 110f))
    /**
     * Two radius-50 discs centred at (60, 60) and (240, 340) sit in opposite corners, so this
     * picture differs plainly from the single large centred disc.
     */
    private val anotherFace = picture(Triple(60f, 60f, 50f), Triple(240f, 340f, 50f))

    @Before
    fun faceValidationOnWithTheCameraAllowed() {
        // The grant is made before each test so the permission is already held when the sign-in
        // screens open the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The options enable and enforce the check, allow two failures, need one registration and
        // set a 0.6 minimum confidence with 10 minutes between tries; the second test depends on
        // the two allowed failures.
        store.document("app-config/waltons").update("facial_options", mapOf("facial_enabled" to true, "facial_enforced" to true,
            "facial_fail_count_allowed" to 2, "facial_register_count" to 1, "facial_min_confidence" to 0.6, "facial_minutes_between_tries" to 10))
    }

    /** The camera's preview shows [face]; then the button is tapped and the screen runs until [until]. */
    private fun capture(screen: Activity, face: Bitmap, button: Int, until: (Activity) -> Boolean) {
        screen.findViewById<PreviewView>(R.id.bio_cam).background = BitmapDrawable(screen.resources, face)
        screen.findViewById<View>(button).performClick()
        // Only the preview's background is replaced, so each capture takes whichever picture was
        // set last.
        Screens.follow(screen, until)
    }

    @Test
    fun `the driver's first sign-in registers the face and the dashboard opens`() {
        val screen = Screens.signIn("thandi@example.com", "Courier#2026") { it is FaceDetectionActivity && it.findViewById<View>(R.id.register_bio).isShown }
        val facialData = store.document("driver-facial-data/driver-001")
        // The wait ends when facialDataCount reaches 1, the same number as facial_register_count
        // in the setup.
        capture(screen, driversFace, R.id.register_bio) { facialData.get().result.getLong("facialDataCount") == 1L }
        assertEquals(1L, facialData.get().result.getLong("facialDataCount"))

        val dashboard = Screens.follow(Screens.back(screen)) { "You are offline" in Screens.texts(it) }
        assertTrue("You are offline" in Screens.texts(dashboard))
    }

    @Test
    fun `a registered driver fails validation with another driver's face, then passes with their own`() {
        // Registered at earlier sign-ins: each driver's face in Azure's shared face list, the count in the driver's facial data.
        val faceLists = FaceAPIManager.authenticate(AzureRegions.EASTUS, RuntimeEnvironment.getApplication().getString(R.string.azure_face_api_key)).faceLists()
        for ((face, driver) in listOf(driversFace to "driver-001", anotherFace to "driver-003")) {
            // PNG is lossless, so the quality argument of 100 has no effect and the uploaded bytes
            // keep the drawn pixels exactly.
            val png = ByteArrayOutputStream().also { face.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            // The user data tags each stored face with its driver id, so the list holds both the
            // signing-in driver's face and another driver's face.
            faceLists.addFaceFromStream("drivers", png, AddFaceFromStreamOptionalParameter().withUserData(driver))
        }
        // A count of 1 marks the driver as already registered, which is why the sign-in below
        // waits for the validate button instead of the register one.
        store.document("driver-facial-data/driver-001").update("facialDataCount", 1)

        val screen = Screens.signIn("thandi@example.com", "Courier#2026") { it is FaceDetectionActivity && it.findViewById<View>(R.id.validate_bio).isShown }
        capture(screen, anotherFace, R.id.validate_bio) { ShadowToast.getTextOfLatestToast() == "No Match" }
        assertEquals("No Match", ShadowToast.getTextOfLatestToast())
        // The first of the two failures allowed: the screen stays and takes the next picture.
        assertTrue(!screen.isFinishing)

        val attempts = store.document("driver-verification-attempts/driver-001")
        screen.findViewById<PreviewView>(R.id.bio_cam).background = BitmapDrawable(screen.resources, driversFace)
        // No button is tapped here: only the preview picture changes before the test waits for the
        // attempts document to exist.
        Screens.follow(screen) { attempts.get().result.exists() }
        @Suppress("UNCHECKED_CAST")
        val attempt = (attempts.get().result.get("entries") as List<Map<String, Map<String, Any?>>>).single()["body"]!!
        assertEquals(true, attempt["validated"])
        // The bound of 0.9 is well above the 0.6 minimum set in the config, so a bare pass at the
        // threshold would not satisfy this check.
        assertTrue((attempt["confidence"] as Double) > 0.9)
        val dashboard = Screens.follow(Screens.back(screen)) { "You are offline" in Screens.texts(it) }
        assertTrue("You are offline" in Screens.texts(dashboard))
    }
}

