/*
 * Runs a countdown that writes zero-padded minutes and seconds straight into two TextViews. When
 * it finishes, it sets both views to 00 and emits true on the given subject.
 */
package com.mirenix.driver.utils

import android.os.CountDownTimer
import android.widget.TextView

import io.reactivex.rxjava3.subjects.PublishSubject

import kotlin.math.roundToInt

class CountdownTimerUtil(
    millisInFuture: Long?,
    interval: Long,
    private val minText: TextView,
    private val secText: TextView,
    private val countdownExpiredPublisher: PublishSubject<Boolean>
) :
    CountDownTimer(millisInFuture!!, interval) {
    override fun onFinish() {
        minText.text = "00"
        secText.text = "00"
        countdownExpiredPublisher.onNext(true)
    }


    override fun onTick(millisUntilFinished: Long) {
        // Integer division happens before rounding. For example, 59,999 ms left yields 58 seconds,
        // shown as 00 and 58.
        val seconds = (((millisUntilFinished - 1000) / 1000).toDouble()).roundToInt()
        minText.text = (seconds / 60).toString().padStart(2, '0')
        secText.text = (seconds % 60).toString().padStart(2, '0')
    }
}
