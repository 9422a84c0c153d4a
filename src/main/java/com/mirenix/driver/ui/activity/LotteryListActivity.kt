/*
 * Hosts LotteryListFragment and uses the activity title as the back-navigation state. Back
 * finishes the activity only when the title equals the notifications string. Otherwise back just
 * resets the header to notifications, so leaving from a screen with another title takes two
 * presses.
 */
package com.mirenix.driver.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import com.mirenix.driver.R
import com.mirenix.driver.databinding.ActivityLotteryListBinding
import com.mirenix.driver.ui.fragment.LotteryListFragment

class LotteryListActivity : BaseMVVMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLotteryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarHolder.toolbar)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, LotteryListFragment(), LotteryListFragment.TAG)
                .commit()
        }

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The title is compared as text. For example, after something sets a different
                // header, the first back press only restores "notifications" and the second one
                // finishes.
                if (title == getString(R.string.notifications)) {
                    finish()
                } else {
                    setHeader(R.string.notifications)
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow goes through the same back callback, so it follows the same title-based
            // rule.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
