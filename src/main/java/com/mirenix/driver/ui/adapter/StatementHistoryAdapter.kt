/*
 * Shows statement history rows in a RecyclerView, each inflated from one line-item layout. A
 * caller replaces the whole list through updateHistoryItems, which redraws every row. Binding
 * fills the title, date and amount text and, for actionable rows only, shows a tappable icon that
 * reports the row's itemId to the optional interaction listener.
 */
package com.mirenix.driver.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.R

class StatementHistoryAdapter : RecyclerView.Adapter<StatementHistoryAdapter.ViewHolder>() {

    private var items: List<StatementHistoryItem> = emptyList()
    var statementHistoryInteractionInterface: StatementHistoryInteractionInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_earnings_line_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateHistoryItems(items: List<StatementHistoryItem>) {
        this.items = items
        // Redraws every row, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.title.text = item.title
        holder.date.text = item.date
        holder.amount.text = item.amount

        // Holders are recycled, so the icon's visibility and enabled state are set in both
        // branches to clear what a previous row left.
        if (item.isActionable) {
            holder.actionIcon.visibility = View.VISIBLE
            holder.actionIcon.isEnabled = true
            holder.actionIcon.setOnClickListener {
                // The listener is read at tap time, so it can be set after binding; while it is
                // null, taps do nothing.
                statementHistoryInteractionInterface?.onViewStatementDetails(item.itemId)
            }
        } else {
            // INVISIBLE keeps the icon's space, so text stays aligned with actionable rows.
            holder.actionIcon.visibility = View.INVISIBLE
            holder.actionIcon.isEnabled = false
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.item_title)
        val date: TextView = view.findViewById<TextView>(R.id.item_date)
        val amount: TextView = view.findViewById<TextView>(R.id.item_amount)
        val actionIcon: ImageView = view.findViewById<ImageView>(R.id.item_action)
    }


}
