/*
 * Hosts HelpCenterDashboardFragment under the layout's toolbar. The fragment is added only on a
 * fresh start, so a recreated activity keeps the one the fragment manager restored.
 */
package com.mirenix.driver.ui.activity

import android.os.Bundle
import android.view.MenuItem
import com.mirenix.driver.R
import com.mirenix.driver.databinding.ActivityHelpCenterBinding
import com.mirenix.driver.ui.fragment.HelpCenterDashboardFragment

class HelpCenterActivity : BaseMVVMActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityHelpCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarHolder.toolbar)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, HelpCenterDashboardFragment(), HelpCenterDashboardFragment.TAG)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow goes through the back dispatcher, so it behaves like the
            // system back button, including any callbacks that fragments have registered.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


}
