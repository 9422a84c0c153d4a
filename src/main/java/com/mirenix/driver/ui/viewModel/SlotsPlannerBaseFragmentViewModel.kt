/*
 * Base for planner view models that holds the slot dates and the selected zone, with each setter
 * calling notifyChange so bindings refresh. zoneText shows "name - zoneCode", for example "Central
 * - C1", or "Zone not found" when no zone is set.
 */
package com.mirenix.driver.ui.viewModel

import androidx.databinding.Bindable

import com.mirenix.driver.DriverZonesQuery
import com.mirenix.driver.data.command.response.SlotDatesResponse

abstract class SlotsPlannerBaseFragmentViewModel : BaseViewModel() {
    var slotDates: SlotDatesResponse? = null
    protected var zone: DriverZonesQuery.Zone? = null

    fun setDates(slotDates: SlotDatesResponse) {
        this.slotDates = slotDates

        notifyChange()
    }

    fun setSelectedZone(zone: DriverZonesQuery.Zone?) {
        this.zone = zone
        notifyChange()
    }

    @get:Bindable
    val zoneText: String
        get() =
            if (zone != null) {
                "${zone!!.name} - ${zone!!.zoneCode}"
            } else {
                "Zone not found"
            }
}
