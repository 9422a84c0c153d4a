/*
 * A RecyclerView adapter with one row per key of a map from a string to a list of SlotButtonData;
 * each row is a SlotDayViewHolder. setData swaps the map and redraws all rows. Binding passes the
 * key, its slot list, the withdrawal flag and the listener's slotSelected as a callback.
 */
package com.mirenix.driver.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.data.model.SlotButtonData
import com.mirenix.driver.ui.viewholder.SlotDayViewHolder

class SlotsListAdapter(
    private val allowWithdrawal: Boolean,
    private val listener: SlotButtonData.SlotSelectedListener
) : RecyclerView.Adapter<SlotDayViewHolder>(), BindableAdapter<Map<String, List<SlotButtonData>>> {

    private var slots: Map<String, List<SlotButtonData>> = mapOf()

    override fun setData(data: Map<String, List<SlotButtonData>>) {

        slots = data

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotDayViewHolder {
        return SlotDayViewHolder.createViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return slots.size
    }

    override fun onBindViewHolder(holder: SlotDayViewHolder, position: Int) {

        // Keys and values are copied into lists on every bind and indexed by the same position;
        // both follow the map's iteration order, so row n gets the nth key with its own list.
        holder.bind(
            slots.keys.toList()[position],
            slots.values.toList()[position],
            allowWithdrawal,
            listener::slotSelected
        )
    }
}
