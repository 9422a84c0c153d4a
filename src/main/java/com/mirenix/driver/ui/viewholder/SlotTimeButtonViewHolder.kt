/*
 * Renders one time-slot button in a RecyclerView list. createViewHolder inflates the row layout,
 * and bind wraps the slot, the withdraw permission and a selection callback in a Data object for
 * the layout to read. Each bindable getter works out its value from the slot's status, selected,
 * assignedToDriver and fullyBooked fields whenever it is read. Clicks go through slotSelected back
 * to the callback that bind was given.
 */
package com.mirenix.driver.ui.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.data.model.SlotButtonData
import com.mirenix.driver.databinding.ViewholderSlotTimeButtonBinding
import com.mirenix.driver.utils.DateTimeUtils
import java.time.format.DateTimeFormatter

class SlotTimeButtonViewHolder(private val binding : ViewholderSlotTimeButtonBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun createViewHolder(parent : ViewGroup) : SlotTimeButtonViewHolder {
            // Passing false for attachToRoot leaves attaching the inflated row to the
            // RecyclerView.
            val binding = DataBindingUtil.inflate<ViewholderSlotTimeButtonBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_slot_time_button, parent, false)
            return SlotTimeButtonViewHolder(binding)
        }
    }

    fun bind(slot: SlotButtonData, allowWithdraw: Boolean, slotSelectedCallback : (slot: SlotButtonData) -> Unit) {

        binding.data = Data(binding.root.context, slot, allowWithdraw, slotSelectedCallback)
        // Applies the new Data right away rather than on the next frame, so a recycled row does
        // not briefly show the previous slot's values.
        binding.executePendingBindings()
    }

    class Data(private val context: Context,
               private val slot: SlotButtonData,
               private val allowWithdraw: Boolean,
               private val slotSelectedCallback: (slot: SlotButtonData) -> Unit) : BaseObservable() {

        @get:Bindable
        val foregroundBorder : Drawable? get() {
            // Only slots that are neither selected nor assigned to the driver get the gray
            // outline.
            if (slot.selected || slot.assignedToDriver) {
                return null
            } else {
                return ContextCompat.getDrawable(context, R.drawable.button_transparent_gray_border)
            }
        }

        @get:Bindable
        val backgroundColor : Int get() {
            // The first matching branch wins. A completed slot is green whatever its other flags
            // are, and a slot that is both assigned and selected skips the booked colour and gets
            // colorPrimaryDark.
            return when {
                slot.status == "Completed" -> ContextCompat.getColor(context, R.color.picup_green)
                slot.assignedToDriver && !slot.selected -> ContextCompat.getColor(context, R.color.booked_slot)
                slot.selected -> ContextCompat.getColor(context, R.color.colorPrimaryDark)
                slot.fullyBooked -> ContextCompat.getColor(context, R.color.gray)
                else -> ContextCompat.getColor(context, R.color.white)
            }
        }

        @get:Bindable
        val enabled : Boolean get() {
            // Example traces: an assigned slot with allowWithdraw false is disabled, an unassigned
            // slot that is not fully booked is enabled, and a "Completed" slot is always disabled.
            return slot.status != "Completed" && ((slot.assignedToDriver && allowWithdraw) || (!slot.assignedToDriver && !slot.fullyBooked))
        }

        @get:Bindable
        val time : String get() {
            val localFormat = DateTimeFormatter.ofPattern("HH:mm")
            // Both ends go through getCorrectedTimeForDuration before they are formatted as
            // 24-hour HH:mm and joined with " - ".
            val correctedStartTime = DateTimeUtils.getCorrectedTimeForDuration(slot.start)
            val correctedEndTime = DateTimeUtils.getCorrectedTimeForDuration(slot.end)

            return localFormat.format(correctedStartTime) + " - " + localFormat.format(correctedEndTime)
        }

        @get:Bindable
        val timeTextColor : Int get() {
            return when {
                slot.status == "Completed" -> ContextCompat.getColor(context, R.color.white)
                // Dark gray is used only when the slot is not completed and none of these three
                // flags is set.
                slot.selected || slot.assignedToDriver || slot.fullyBooked -> ContextCompat.getColor(context, R.color.white)
                else -> ContextCompat.getColor(context, R.color.dark_gray)
            }
        }

        @get:Bindable
        val icon : Drawable? get() {
            // This picks only which icon is drawn; iconVisibility decides whether it is shown at
            // all.
            return if (slot.status == "Completed") {
                ContextCompat.getDrawable(context, R.drawable.ic_check_white_24dp)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_close_white_24dp)
            }
        }

        @get:Bindable
        val iconVisibility : Int get() {
            // GONE also frees the icon's space in the layout. Only "Completed" slots, and "Draft"
            // slots that are assigned to the driver while withdrawing is allowed, show an icon.
            return if (slot.status == "Completed" || (slot.status == "Draft" && slot.assignedToDriver && allowWithdraw)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        /**
         * Hands the slot that was bound, unchanged, to the callback passed to bind.
         */
        fun slotSelected() {
            slotSelectedCallback(slot)
        }
    }
}
