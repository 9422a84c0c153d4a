/*
 * Lets data binding place a ConstraintLayout Guideline by a percent ratio through the
 * bindableGuidelinePercent attribute.
 */
package com.mirenix.driver.utils

import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter

@BindingAdapter("bindableGuidelinePercent")
fun Guideline.setBindableGuidelinePercent(ratio: Float) {
    setGuidelinePercent(ratio)
}
