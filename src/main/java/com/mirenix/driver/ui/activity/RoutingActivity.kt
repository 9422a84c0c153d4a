package com.mirenix.driver.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mirenix.driver.business.service.FirebaseAuthService
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * The launcher: sends a signed-out user to sign-in and a signed-in one to the dashboard, then
 * finishes so back does not return here.
 */
class RoutingActivity : AppCompatActivity(), DIAware {

    override val di: DI by closestDI()

    private val firebaseAuthService: FirebaseAuthService by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sign-in state is read once, at launch. Later sign-ins or sign-outs do not change the
        // choice.
        val next = if (firebaseAuthService.isLoggedIn) DashboardActivity::class.java else LandingActivity::class.java
        startActivity(Intent(this, next))
        // Finishing here means back from the next screen leaves the app instead of coming back to
        // this one.
        finish()
    }
}
