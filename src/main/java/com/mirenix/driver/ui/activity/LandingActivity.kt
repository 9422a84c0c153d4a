/*
 * Chooses the first screen of the sign-in flow. It shows LandingFragment when the build flavour
 * allows sign-up and the user has never signed in, and SignInFragment otherwise.
 */
package com.mirenix.driver.ui.activity

import android.os.Bundle
import android.view.MenuItem
import com.mirenix.driver.R
import com.mirenix.driver.ui.fragment.BaseMVVMFragment
import com.mirenix.driver.ui.fragment.LandingFragment
import com.mirenix.driver.ui.fragment.SignInFragment
import com.mirenix.driver.utils.FlavorUtils

class LandingActivity : BaseMVVMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_landing)

        // preferenceService comes from BaseMVVMActivity. There is no savedInstanceState check
        // here, so a recreation replaces the restored fragment with a new one, chosen again from
        // the current preference.
        if (FlavorUtils.showSignUp && !preferenceService.hasUserSignedInOnce) {
            openFragment(LandingFragment(), LandingFragment.TAG)
        } else {
            openFragment(SignInFragment(), SignInFragment.TAG)
        }
    }

    private fun openFragment(fragment: BaseMVVMFragment<*, *>, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment, tag)
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow is routed through the back dispatcher so that it acts like the system
            // back button.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
