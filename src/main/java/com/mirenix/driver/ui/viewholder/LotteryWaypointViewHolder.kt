/*
 * Renders one waypoint row of a lottery route. The caller inflates a binding with createView,
 * wraps it in this holder, and calls update on each bind with the adapter position and item count.
 * update redraws the route-line view, formats the address, and labels the row either as the
 * collection point or as a numbered delivery. Each bind rewrites every view it touches, so nothing
 * from a recycled row carries over.
 */
package com.mirenix.driver.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.data.model.firestore.FirestoreLotteryWaypoint
import com.mirenix.driver.databinding.ViewholderLotteryWaypointBinding
import com.mirenix.driver.ui.view.LotteryListLineView
import com.mirenix.driver.utils.TextFormatUtils

class LotteryWaypointViewHolder(val binding: ViewholderLotteryWaypointBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun update(waypoint: FirestoreLotteryWaypoint, itemCount: Int, position: Int) {
        // Clears the line view added by the previous bind so recycled rows don't stack several
        // lines.
        this.binding.linePointRoot.removeAllViews()
        val lineHolder =
            LotteryListLineView(
                this.binding.root.context,
                this.binding.linePointRoot,
                this.binding.deliveryTypeHeader,
                waypoint.isStart
            )
        lineHolder.updateLine(position, false, itemCount, true)
        this.binding.linePointRoot.addView(lineHolder)
        this.binding.addressText.text =
            TextFormatUtils.formatAddress(waypoint.formatted_address, false)
        // The start waypoint is drawn at full opacity, and deliveries at 0.8.
        if (waypoint.isStart) {
            this.binding.deliveryTypeHeader.text = String.format("Collection")
            this.binding.deliveryTypeHeader.setBackgroundColor(
                ContextCompat.getColor(
                    this.binding.root.context,
                    R.color.picup_green
                )
            )
            this.binding.deliveryTypeHeader.alpha = 1f
        } else {
            // The number comes from the adapter position, so position 2 reads "2) Delivery".
            this.binding.deliveryTypeHeader.text = String.format("%d) Delivery", position)
            this.binding.deliveryTypeHeader.setBackgroundColor(
                ContextCompat.getColor(
                    this.binding.root.context,
                    R.color.charcoal
                )
            )
            this.binding.deliveryTypeHeader.alpha = 0.8f
        }
        val s = "s"
        // Row 0 shows only parcels, and later rows prefix the distance, e.g. "3.2 km | 2 Parcels".
        // %.1f uses the default locale, so the decimal separator can be a comma.
        this.binding.parcelDistanceText.text = when (position) {
            0 -> String.format(
                "%d Parcel%s",
                waypoint.parcel_count,
                (if ((waypoint.parcel_count > 1) || ((waypoint.parcel_count) == (0))) s else "")
            )
            else -> String.format(
                "%.1f km | %d Parcel%s",
                waypoint.distanceInKM,
                waypoint.parcel_count,
                (if ((waypoint.parcel_count > 1) || ((waypoint.parcel_count) == (0))) s else "")
            )
        }
    }

    companion object {
        /**
         * Returns the binding rather than a holder, so the caller constructs
         * LotteryWaypointViewHolder itself.
         */
        fun createView(parentView: ViewGroup): ViewholderLotteryWaypointBinding {
            return ViewholderLotteryWaypointBinding.inflate(
                LayoutInflater.from(parentView.context),
                parentView,
                false
            )
        }
    }
}
