/*
 * Runs driver sign-up as one activity whose first fragment depends on the build flavor: the
 * contract-driver screen when contractSignUp is set, and the start screen otherwise. Back gestures
 * and the toolbar home button share one callback. It looks at the last fragment in the manager's
 * list rather than popping the back stack, so each screen decides whether back validates, closes
 * or is ignored.
 */
package com.mirenix.driver.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import com.mirenix.driver.R
import com.mirenix.driver.databinding.ActivitySignUpBinding
import com.mirenix.driver.ui.fragment.SignUpContractDriverFragment
import com.mirenix.driver.ui.fragment.SignUpImagesFragment
import com.mirenix.driver.ui.fragment.SignUpStartFragment
import com.mirenix.driver.ui.fragment.SignUpSuccessFragment
import com.mirenix.driver.utils.FlavorUtils

/**
 * Driver Sign Up
 */
class SignUpActivity : BaseMVVMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarHolder.toolbar)

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    // The images screen treats back as a request to validate its view model; the
                    // activity neither pops nor finishes here.
                    supportFragmentManager.fragments.size > 0 && supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1] is SignUpImagesFragment -> {
                        (supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1] as SignUpImagesFragment).viewModel.validate()
                    }
                    // For any other last fragment, back closes the activity only on the success,
                    // contract-driver and start screens; on any other screen the press is consumed
                    // with no effect.
                    supportFragmentManager.fragments.size > 0 -> {
                        val fragment = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
                        if (fragment is SignUpSuccessFragment
                            || fragment is SignUpContractDriverFragment
                            || fragment is SignUpStartFragment
                        ) {
                            finish()
                        }
                    }
                    else -> {
                        // Reached only when the manager holds no fragments.
                        supportFragmentManager.popBackStackImmediate()
                    }
                }
            }
        })

        // Skipped on recreation, because the restored fragments are already in place.
        if (savedInstanceState == null) {
            when {
                FlavorUtils.contractSignUp -> {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.content, SignUpContractDriverFragment(), SignUpContractDriverFragment.TAG)
                        .commit()
                }
                else -> {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.content, SignUpStartFragment(), SignUpStartFragment.TAG)
                        .commit()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Home replays the back callback registered above.
            onBackPressedDispatcher.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    companion object {
        const val DRIVER_SIGNUP_MODEL = "DRIVER_SIGNUP_MODEL"
    }

}
