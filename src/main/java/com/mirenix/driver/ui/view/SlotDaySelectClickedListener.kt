/*
 * Callback for a day selection, receiving the chosen day as a string.
 */
package com.mirenix.driver.ui.view

interface SlotDaySelectClickedListener {
    fun dayClicked(day: String)
}
