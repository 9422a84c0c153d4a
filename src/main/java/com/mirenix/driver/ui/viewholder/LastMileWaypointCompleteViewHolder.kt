/*
 * Binds a completed-waypoint row in a last-mile route list. On each bind it draws a fresh
 * ListLineView for the route line and sets a Data that picks the label and a text colour derived
 * from colorPrimary.
 */
package com.mirenix.driver.ui.viewholder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.databinding.ViewholderLastMileWaypointCompleteBinding
import com.mirenix.driver.ui.view.ListLineView

class LastMileWaypointCompleteViewHolder(private val binding: ViewholderLastMileWaypointCompleteBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        waypointPosition: Int,
        itemCount: Int,
        waypointAddress : String,
        hasError : Boolean) {
        // Recycled holders keep their old children, so the previous line view is removed before a
        // new one is added, stopping lines from stacking.
        binding.lineCompleteRoot.removeAllViews()

        val colorAccent = R.color.colorAccent
        val line = ListLineView(itemView.context, binding.lineCompleteRoot, binding.deliveryText, false, colorAccent)
        // The line is positioned with bindingAdapterPosition, the holder's place in the adapter,
        // not with waypointPosition.
        line.updateLine(bindingAdapterPosition, true, hasError, itemCount, false)
        binding.lineCompleteRoot.addView(line)

        binding.data = Data(itemView.context, waypointPosition, waypointAddress)
        binding.executePendingBindings()
    }


    class Data(private val context: Context, private val waypointPosition: Int, private val waypointAddress : String) : BaseObservable() {

        @get:Bindable
        val waypointText: String
            get() = if (waypointPosition == -1) {
                context.resources.getString(R.string.current_location)
            } else {
                waypointAddress
            }

        @get:Bindable
        val waypointTextColor: Int
            get() = ColorUtils.blendARGB(ContextCompat.getColor(context, R.color.colorPrimary), Color.BLACK, 0.2f)
    }

    companion object {

        fun createViewHolder(parent: ViewGroup): LastMileWaypointCompleteViewHolder {
            val binding: ViewholderLastMileWaypointCompleteBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_last_mile_waypoint_complete,
                parent, false
            )
            return LastMileWaypointCompleteViewHolder(binding)
        }
    }
}
