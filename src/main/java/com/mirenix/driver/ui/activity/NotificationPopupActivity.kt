package com.mirenix.driver.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.mirenix.driver.databinding.ActivityNotificationPopupBinding
import com.mirenix.driver.utils.FlavorUtils

/**
 * Shown over anything when a job offer arrives. Switching accept opens the dashboard on the
 * offers; close (or back) only reopens the dashboard when the app was in the foreground.
 */
class NotificationPopupActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityNotificationPopupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.logo.setImageResource(FlavorUtils.flavorLogo)

        // With the extra missing, close and back do not reopen the dashboard.
        val openDashboard = intent.getBooleanExtra(RemovePopupActivity.OPEN_DASHBOARD, false)

        // Only checking reacts; unchecking does nothing. Accept passes null rather than the flag.
        binding.accept.setOnCheckedChangeListener { _, checked ->
            if (checked) RemovePopupActivity.closePopup(this, null)
        }

        binding.close.setOnClickListener {
            RemovePopupActivity.closePopup(this, openDashboard)
        }

        // Back takes the same path as the close button instead of simply finishing this activity.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                RemovePopupActivity.closePopup(this@NotificationPopupActivity, openDashboard)
            }
        })
    }
}
