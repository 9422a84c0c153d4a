/*
 * Shows the available-routes fragment under a toolbar titled with the routes screen name, with the
 * back arrow visible. No back callback is registered, so the toolbar home button, forwarded to the
 * dispatcher, gets the default back handling.
 */
package com.mirenix.driver.ui.activity

import android.os.Bundle
import android.view.MenuItem
import com.mirenix.driver.R
import com.mirenix.driver.databinding.ActivityViewAvailableRoutesBinding
import com.mirenix.driver.ui.fragment.ViewAvailableRoutesFragment

/**
 * Wrapper Activity for Future Routes Fragment
 */
class ViewAvailableRoutesActivity : BaseMVVMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityViewAvailableRoutesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarHolder.toolbar)
        // Turns on the home arrow that onOptionsItemSelected listens for.
        showHideBack(true)
        setHeader(R.string.view_available_routes_screen_name)

        // A recreated activity keeps the routes fragment it restored.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.content,
                    ViewAvailableRoutesFragment.newInstance(),
                    ViewAvailableRoutesFragment.TAG
                )
                .commit()
        }
    }

    /**
     * Any other menu item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }
}
