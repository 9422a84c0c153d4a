package com.mirenix.driver.ui

import android.view.View

/**
 * Default debounce window: a second tap within 5000 ms of the last accepted one is dropped.
 */
private const val MIN_INTERVAL = 5000L

// Set a click listener that ignores further clicks within the debounce interval
fun View.setDebouncedClickListener(
    debounceIntervalMilli: Long = MIN_INTERVAL,
    listener: (View) -> Unit
) {
    // Starts at 0, so the first tap always passes, since now minus 0 exceeds any realistic
    // interval.
    var lastClickTimestamp = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if ((now - lastClickTimestamp) > debounceIntervalMilli) {
            lastClickTimestamp = now
            listener(it)
        }
    }
}
