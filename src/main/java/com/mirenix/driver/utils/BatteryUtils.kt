/*
 * Reads the current battery-changed sticky broadcast without a receiver and turns its level and
 * scale extras into a percentage, or 100 if no broadcast comes back.
 */
package com.mirenix.driver.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build

object BatteryUtils {
    fun getBatteryPercent(context: Context): Float {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(null, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(null, intentFilter)
        }
        val level = batteryIntent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = batteryIntent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // For example, level 45 and scale 100 give 4500 / 100 = 45.0; a null intent makes level
        // null, so 100 is returned.
        return level?.times(100)?.toFloat()?.div(scale!!) ?: 100f
    }
}
