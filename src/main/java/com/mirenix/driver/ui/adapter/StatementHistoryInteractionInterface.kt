package com.mirenix.driver.ui.adapter

/**
 * Callback fired when a statement history row is tapped; itemId is the engagement to show.
 */
interface StatementHistoryInteractionInterface {
    /**
     * The implementer opens the details for the given itemId.
     */
    fun onViewStatementDetails(itemId: Int)
}
