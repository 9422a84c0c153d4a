/*
 * Closes the task it is launched into and, depending on two boolean extras, starts the dashboard
 * in a new cleared task. Callers go through closePopup, which launches this activity in its own
 * cleared task and maps a nullable flag onto the extras. True gives the plain dashboard, null
 * gives the dashboard with the lottery deep-link extra, and false only closes.
 */
package com.mirenix.driver.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

// Finishes the current task and, if requested, reopens the dashboard in a fresh task
class RemovePopupActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        finishAndRemoveTask()

        val goDashboard = intent.getBooleanExtra(OPEN_DASHBOARD, false)
        val goLotteries = intent.getBooleanExtra(OPEN_LOTTERIES, false)
        // Lotteries also lead to the dashboard; that flag only adds the deep-link extra on top.
        if (goDashboard || goLotteries) {
            val intent = Intent(this, DashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            if (goLotteries) intent.putExtra("DEEP_LINK_LOTTERY", true)

            startActivity(intent)
        }
    }

    companion object {
        const val OPEN_DASHBOARD = "OPEN_DASHBOARD"
        private const val OPEN_LOTTERIES = "OPEN_LOTTERIES"

        fun closePopup(
            context: Context,
            openDashboard: Boolean?,
        ) {
            val intent = Intent(context, RemovePopupActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_NO_ANIMATION
            )

            // true opens the dashboard
            intent.putExtra(OPEN_DASHBOARD, openDashboard == true)
            // null opens the dashboard on the lotteries deep link
            intent.putExtra(OPEN_LOTTERIES, openDashboard == null)

            context.startActivity(intent)
        }
    }
}
