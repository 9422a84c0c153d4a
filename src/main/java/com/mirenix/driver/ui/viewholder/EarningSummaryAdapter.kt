/*
 * Shows earning summary rows in a RecyclerView, one inflated row per EarningSummaryEntry.
 * updateEngagementSummaryList replaces the whole list and redraws. Each bind copies the entry's
 * title, amount, bold flag and description into the recycled row's text views.
 */
package com.mirenix.driver.ui.viewholder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.R

class EarningSummaryAdapter: RecyclerView.Adapter<EarningSummaryAdapter.EarningSummaryViewHolder>() {

    /**
     * Assigning this directly skips the redraw notification that updateEngagementSummaryList
     * sends.
     */
    var items = listOf<EarningSummaryEntry>()

    inner class EarningSummaryViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById<TextView>(R.id.item_title)
        val amount: TextView = itemView.findViewById<TextView>(R.id.item_amount)
        val description: TextView = itemView.findViewById<TextView>(R.id.item_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarningSummaryViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.engagement_details_list_item, parent, false)
        return EarningSummaryViewHolder(itemView)
    }

    override fun getItemCount() = items.count()

    fun updateEngagementSummaryList(entries: List<EarningSummaryEntry>) {
        this.items = entries
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EarningSummaryViewHolder, position: Int) {
        val item = this.items[position]
        // Typeface is set for both values because a recycled row may still carry the previous
        // entry's bold style.
        holder.title.typeface =  if (item.isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.title.text = item.title
        holder.amount.typeface =  if (item.isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.amount.text = item.amount
        // An empty description, the default, hides the view with GONE so it takes no space. Both
        // branches are needed for recycled rows.
        if (item.description.isNotEmpty()) {
            holder.description.visibility = View.VISIBLE
            holder.description.text = item.description
        } else {
            holder.description.visibility = View.GONE
        }

    }

}
