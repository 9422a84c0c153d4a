/*
 * Shows engagement legs in a RecyclerView, each row with a leg id, a reference id and a nested
 * list of detail rows. The nested rows are plain views, not a RecyclerView. On every bind their
 * container is emptied, then one detail row per LegDetails is inflated and appended, using the
 * same row layout as EarningSummaryAdapter. updateEngagements replaces the whole list and redraws
 * every row.
 */
package com.mirenix.driver.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.R

class EngagementLegAdapter: RecyclerView.Adapter<EngagementLegAdapter.EngagementViewHolder>() {

    var items = listOf<EngagementLegDetails>()

    inner class EngagementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val legIdView: TextView = itemView.findViewById<TextView>(R.id.leg_id_label)
        val refId: TextView = itemView.findViewById<TextView>(R.id.ref_id_label)
        val legDetailsLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.leg_details_layout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EngagementViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_engagement_leg_item, parent, false)
        return EngagementViewHolder(itemView)
    }

    override fun getItemCount(): Int = items.size

    fun updateEngagements(entries: List<EngagementLegDetails>) {
        items = emptyList()
        items = entries
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EngagementViewHolder, position: Int) {
        val item = items[position]
        holder.legIdView.text = item.legId
        holder.refId.text = item.refId

        // Clear existing views in legDetailsLayout
        holder.legDetailsLayout.removeAllViews()

        // Each detail view is freshly inflated, so description and tooltip only need switching on.
        // A null or empty reason, or no tooltip, leaves the layout's default visibility.
        item.legDetails.forEach { detail ->
            val detailView = LayoutInflater.from(holder.legDetailsLayout.context)
                .inflate(R.layout.engagement_details_list_item, holder.legDetailsLayout, false)
            detailView.findViewById<TextView>(R.id.item_title).text = detail.title
            detailView.findViewById<TextView>(R.id.item_amount).text = detail.amount
            if (detail.reason?.isNotEmpty() == true) {
                detailView.findViewById<TextView>(R.id.item_description).apply {
                    text = detail.reason
                    visibility = View.VISIBLE
                }
            }
            if (detail.hasToolTip) {
                detailView.findViewById<ImageView>(R.id.item_tool_tip).visibility = View.VISIBLE
            }
            holder.legDetailsLayout.addView(detailView)
        }
    }
}
