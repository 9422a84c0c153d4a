/*
 * One statement line's text, an optional description, and tooltip and bold flags.
 */
package com.mirenix.driver.ui.adapter

data class StatementItem(
    val title: String,
    val amount: String,
    val description: String? = null,
    val hasToolTip: Boolean = false,
    val isBold: Boolean = false
)
