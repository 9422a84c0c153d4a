/*
 * One summary row's text and bold flag; only title is required.
 */
package com.mirenix.driver.ui.viewholder

data class EarningSummaryEntry(
    val title: String,
    val amount: String = "",
    val description: String = "",
    val isBold: Boolean = false
)
