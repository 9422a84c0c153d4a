package com.mirenix.driver.data.model

/**
 * One bookable slot; start and end are the slot's UTC times as sent. Only selected changes, when
 * the driver taps the slot.
 */
data class SlotButtonData(
    val slotId: String,
    val start: String,
    val end: String,
    var selected: Boolean,
    val assignedToDriver: Boolean,
    val status: String,
    val fullyBooked: Boolean
) {
    /**
     * Called with the slot the driver tapped. selected is its only mutable field.
     */
    interface SlotSelectedListener {
        fun slotSelected(slot: SlotButtonData)
    }
}
