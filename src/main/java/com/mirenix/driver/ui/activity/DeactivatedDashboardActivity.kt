/*
 * Hosts DeactivatedDashboardFragment as the whole content of the screen. It inflates the view
 * binding and places the fragment under its TAG in R.id.content. Unlike the sibling activities, it
 * sets no action bar and handles no menu items.
 */
package com.mirenix.driver.ui.activity

import android.os.Bundle
import com.mirenix.driver.R
import com.mirenix.driver.databinding.ActivityDeactivatedDashboardBinding
import com.mirenix.driver.ui.fragment.DeactivatedDashboardFragment

class DeactivatedDashboardActivity : BaseMVVMActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityDeactivatedDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A recreated activity keeps the fragment it restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, DeactivatedDashboardFragment(), DeactivatedDashboardFragment.TAG)
                .commit()
        }
    }
}
