/*
 * A RecyclerView adapter that lists DriverZonesQuery zones as ZoneItemViewHolder rows. setData
 * replaces the list and redraws everything. Each bind gives the holder the zone, the click type
 * fixed at construction and the listener. ZoneClickListener has one callback for each
 * ZoneClickType value.
 */
package com.mirenix.driver.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.DriverZonesQuery
import com.mirenix.driver.ui.viewholder.ZoneItemViewHolder

class SlotsZonesAdapter(
    private val type: ZoneClickListener.ZoneClickType,
    private val listener: ZoneClickListener
) : RecyclerView.Adapter<ZoneItemViewHolder>(), BindableAdapter<List<DriverZonesQuery.Zone>> {

    interface ZoneClickListener {

        /**
         * PLANNER pairs with plannerZoneClicked and DETAIL with detailZoneClicked.
         */
        enum class ZoneClickType {
            PLANNER, DETAIL
        }

        fun detailZoneClicked(zone: DriverZonesQuery.Zone)

        fun plannerZoneClicked(zone: DriverZonesQuery.Zone)
    }

    private var zones: List<DriverZonesQuery.Zone> = listOf()

    override fun setData(data: List<DriverZonesQuery.Zone>) {

        zones = data

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        return zones.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoneItemViewHolder {

        return ZoneItemViewHolder.createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ZoneItemViewHolder, position: Int) {

        // The same type and listener go to every row, so all zones in one adapter share one click
        // mode.
        holder.onBind(zones[position], type, listener)
    }
}
