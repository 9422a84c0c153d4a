/*
 * Hosts the profile fragment under a toolbar, and sends both the back gesture and the toolbar home
 * button through one back callback. The activity title acts as the state: when it equals the
 * profile screen name, back closes the activity. Any other title is only reset to the profile
 * name, and the activity stays open.
 */
package com.mirenix.driver.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import com.mirenix.driver.R
import com.mirenix.driver.databinding.ActivityProfileBinding
import com.mirenix.driver.ui.fragment.ProfileFragment

/**
 * Wrapper Activity for "Profile" Fragment
 */
class ProfileActivity : BaseMVVMActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarHolder.toolbar)

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (title == getString(R.string.screen_profile)) finish() else setHeader(R.string.screen_profile)
            }
        })

        // A recreated activity keeps the fragments it restored.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content, ProfileFragment(), ProfileFragment.TAG)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Home is forwarded to the dispatcher, so it takes the same title-based path as the
            // back gesture.
            onBackPressedDispatcher.onBackPressed()
            return true
        } else super.onOptionsItemSelected(item)
    }
}
