/*
 * Runs a countdown that gives a listener the minutes and seconds as two zero-padded strings on
 * each tick, then reports 00 and 00 and calls expired() when it finishes.
 */
package com.mirenix.driver.utils

import android.os.CountDownTimer

import kotlin.math.roundToInt

class CountdownTimerMVVMUtil(
    millisInFuture: Long?,
    interval: Long,
    private val countdownExpiredListener: CountdownExpiredListener
) :
    CountDownTimer(millisInFuture!!, interval) {
    override fun onFinish() {
        countdownExpiredListener.setText("00", "00")
        countdownExpiredListener.expired()
    }


    override fun onTick(millisUntilFinished: Long) {
        // One second is subtracted before dividing. For example, 65,400 ms left gives 64 seconds,
        // shown as 01 and 04.
        val seconds = (((millisUntilFinished - 1000) / 1000).toDouble()).roundToInt()
        countdownExpiredListener.setText(
            (seconds / 60).toString().padStart(2, '0'),
            (seconds % 60).toString().padStart(2, '0')
        )
    }

    interface CountdownExpiredListener {
        fun setText(minText: String, secText: String)
        fun expired()
    }
}
