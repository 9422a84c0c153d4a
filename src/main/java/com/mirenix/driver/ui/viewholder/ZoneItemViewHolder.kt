/*
 * Shows one zone row whose title combines the zone's name and code. onBind stores the zone, a
 * click type and a listener in Data, and a click calls the listener method that matches the type.
 * The same row layout can therefore serve both detail and planner lists.
 */
package com.mirenix.driver.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.DriverZonesQuery.Zone
import com.mirenix.driver.R
import com.mirenix.driver.databinding.ViewholderZoneListItemBinding
import com.mirenix.driver.ui.adapter.SlotsZonesAdapter.ZoneClickListener

class ZoneItemViewHolder(val binding: ViewholderZoneListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun createViewHolder(parent: ViewGroup): ZoneItemViewHolder {
            val binding = DataBindingUtil.inflate<ViewholderZoneListItemBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_zone_list_item, parent, false)
            return ZoneItemViewHolder(binding)
        }
    }

    fun onBind(zone: Zone, type: ZoneClickListener.ZoneClickType, listener: ZoneClickListener) {

        binding.data = Data(zone, type, listener)
        // Forces the title onto the recycled row at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    class Data(private val zone: Zone, private val type: ZoneClickListener.ZoneClickType, private val listener: ZoneClickListener) : BaseObservable() {

        @get:Bindable
        val title: String
            get() = zone.name + " - " + zone.zoneCode

        fun onItemClick() {
            // The type chosen at bind time decides whether the click reaches detailZoneClicked or
            // plannerZoneClicked. Each call passes the same bound zone.
            when (type) {
                ZoneClickListener.ZoneClickType.DETAIL -> listener.detailZoneClicked(zone)
                ZoneClickListener.ZoneClickType.PLANNER -> listener.plannerZoneClicked(zone)
            }
        }
    }
}
