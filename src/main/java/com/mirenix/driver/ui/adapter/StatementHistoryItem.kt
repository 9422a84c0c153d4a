/*
 * One history row's display strings, its ID and whether it opens details.
 */
package com.mirenix.driver.ui.adapter

data class StatementHistoryItem(
    val itemId: Int,
    val title: String,
    val date: String,
    val amount: String,
    val isActionable: Boolean = false
)
