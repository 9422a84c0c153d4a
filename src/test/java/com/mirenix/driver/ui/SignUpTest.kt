package com.mirenix.driver.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.mirenix.driver.R
import com.mirenix.driver.Screens
import com.mirenix.driver.ui.activity.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /**
     * A getter, so each read queries the drivers collection again after the sign-up has run.
     */
    private val drivers get() = FirebaseFirestore.getInstance().collection("drivers").whereEqualTo("email", "lerato@example.com").get().result

    /** The contract-driver form, opened as the sign-in screen's sign-up link opens it, filled but for [skip], and sent. */
    private fun signUp(skip: Int? = null): Activity {
        // The form is ready once its first-name field exists.
        val form = Screens.open(Intent(RuntimeEnvironment.getApplication(), SignUpActivity::class.java)) { it.findViewById<View>(R.id.signup_first_name) != null }
        mapOf(R.id.signup_first_name to "Lerato", R.id.signup_surname to "Dlamini", R.id.signup_email to "lerato@example.com",
            R.id.signup_phone_number to "0821234567", R.id.signup_password to "Courier#2026", R.id.signup_password_confirm to "Courier#2026")
            .filterKeys { it != skip }.forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        form.findViewById<View>(R.id.vehicle_car).performClick()
        // The form's submit button uses the landing_sign_in id.
        form.findViewById<View>(R.id.landing_sign_in).performClick()
        return form
    }

    @Test
    fun `a contract driver signs up, the back end creates the driver and the success screen shows`() {
        val message = "Thank you, Lerato Dlamini. Your contract driver account has been created."
        val screen = Screens.follow(signUp()) { message in Screens.texts(it) }
        assertTrue(message in Screens.texts(screen))
        // single fails if zero drivers match or more than one does.
        assertEquals("vehicle-car", drivers.documents.single().getString("active_vehicle"))
    }

    @Test
    fun `a missing surname shows its error and no driver is created`() {
        val form = Screens.follow(signUp(skip = R.id.signup_surname)) { "Please enter a value" in Screens.texts(it) }
        assertEquals("Please enter a value", form.findViewById<TextInputLayout>(R.id.signup_surname_layout).error)
        assertTrue(drivers.isEmpty)
    }
}
