/*
 * A RecyclerView adapter that shows a list of SlotButtonData as slot time buttons through
 * SlotTimeButtonViewHolder. setData replaces the whole list and redraws every row. Each bind hands
 * the holder the slot, the withdraw flag and the selection callback fixed at construction.
 */
package com.mirenix.driver.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.data.model.SlotButtonData
import com.mirenix.driver.ui.viewholder.SlotTimeButtonViewHolder

class SlotsGridAdapter(
    private val allowWithdraw: Boolean,
    private val slotSelectedCallback: (slot: SlotButtonData) -> Unit
) : RecyclerView.Adapter<SlotTimeButtonViewHolder>(), BindableAdapter<List<SlotButtonData>> {

    private var slots: List<SlotButtonData> = listOf()

    override fun setData(data: List<SlotButtonData>) {

        slots = data

        // Has no diff step; every visible row is rebound after each setData call.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotTimeButtonViewHolder {

        return SlotTimeButtonViewHolder.createViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return slots.size
    }

    override fun onBindViewHolder(holder: SlotTimeButtonViewHolder, position: Int) {

        holder.bind(slots[position], allowWithdraw, slotSelectedCallback)
    }
}
