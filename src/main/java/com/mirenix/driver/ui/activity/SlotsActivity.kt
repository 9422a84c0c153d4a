/*
 * Hosts the slots screen and passes it an action code and a zone id read from the launch intent,
 * each defaulting to -1 when absent. Back and the toolbar home button go through one callback that
 * finishes the activity only once the fragment back stack is empty. While entries remain, this
 * callback itself does nothing.
 */
package com.mirenix.driver.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import com.mirenix.driver.R
import com.mirenix.driver.databinding.ActivitySlotsBinding
import com.mirenix.driver.ui.fragment.SlotsMainFragment

class SlotsActivity : BaseMVVMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySlotsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarHolder.toolbar)

        // -1 is used both when the extra is missing and when there is no intent, so the fragment
        // receives one value for both cases.
        val action = intent?.getIntExtra(EXTRA_SLOTS_ACTION, -1) ?: -1
        val zoneId = intent?.getIntExtra(EXTRA_ZONE_ID, -1) ?: -1

        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.content,
                    SlotsMainFragment.newInstance(action, zoneId),
                    SlotsMainFragment.TAG
                )
                .commit()
        }

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportFragmentManager.backStackEntryCount == 0) finish()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_SLOTS_ACTION = "EXTRA_SLOTS_ACTION"
        const val EXTRA_ZONE_ID = "EXTRA_ZONE_ID"
    }
}
