package com.mirenix.driver.ui.view

/**
 * Callback fired when the withdraw button under the selected slots is tapped.
 */
interface SlotWithdrawClickedListener {
    /**
     * Carries no slot data, so the receiver must already know which slots are selected.
     */
    fun withdrawClicked()
}
