/*
 * Dismisses a notification that is showing when a matching broadcast arrives.
 */
package com.mirenix.driver.business.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

/**
 * Cancels the notification whose id comes with a CANCEL_NOTIFICATION broadcast
 * (NotificationUtils.clearNotification).
 */
class NotificationBroadCastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Both the action and the id extra must be present, so the default id 0 is never used to
        // cancel.
        if (intent.action == "com.mirenix.driver.action.CANCEL_NOTIFICATION" && intent.hasExtra("notification_id")) {
            NotificationManagerCompat.from(context).cancel(intent.getIntExtra("notification_id", 0))
        }
    }
}
