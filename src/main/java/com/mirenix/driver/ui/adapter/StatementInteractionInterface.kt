package com.mirenix.driver.ui.adapter

/**
 * Callback fired when the tooltip on a statement summary row is tapped.
 */
interface StatementInteractionInterface {
    /**
     * No row data is passed; the implementer decides what the tooltip shows.
     */
    fun onToolTipClick()
}
