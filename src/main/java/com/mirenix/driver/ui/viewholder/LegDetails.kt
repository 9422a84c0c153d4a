/*
 * Immutable record of one leg's title, amount, optional reason and tooltip flag.
 */
package com.mirenix.driver.ui.viewholder

data class LegDetails(
    val title: String,
    val amount: String,
    val reason: String? = null,
    val hasToolTip: Boolean = false
)
