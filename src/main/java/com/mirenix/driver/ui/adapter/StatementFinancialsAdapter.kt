/*
 * A RecyclerView adapter that draws statement line items with a title, an amount, an optional
 * description and an optional tooltip icon. updateEngagements copies the given entries into the
 * adapter's own list and redraws every row. onBindViewHolder sets every styled or hidden property
 * in both its states. A tooltip click is forwarded to statementInteractionInterface when one is
 * set.
 */
package com.mirenix.driver.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R

class StatementFinancialsAdapter :
    RecyclerView.Adapter<StatementFinancialsAdapter.ViewHolder>() {

    /**
     * Owned by the adapter; updateEngagements refills it in place rather than keeping the caller's
     * list.
     */
    private val items: MutableList<StatementItem> = mutableListOf()

    private var statementInteractionInterface: StatementInteractionInterface? = null

    fun updateEngagements(entries: List<StatementItem>) {

        items.apply {

            clear()
            addAll(entries)
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.viewholder_statement_line_item,
                parent,
                false
            )

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]

        holder.titleView.apply {

            // The typeface is set in both states because holders are recycled; a bold row would
            // otherwise leave its bold style on a later plain row.
            typeface = if (item.isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            text = item.title
        }

        holder.amountView.apply { typeface = if (item.isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

            text = item.amount
        }

        when {

            // Visibility is set in both branches for the same recycling reason. The click listener
            // is attached again on each bind.
            item.hasToolTip -> holder.toolTip.apply {

                visibility = View.VISIBLE
                setOnClickListener {

                    // If no interface is set, a tooltip click does nothing.
                    statementInteractionInterface?.onToolTipClick()
                }
            }

            else -> holder.toolTip.visibility = View.GONE
        }

        // Both null and an empty description hide the view, so no blank gap appears under the
        // title.
        if (item.description.isNullOrEmpty())

            holder.descriptionView.visibility = View.GONE

        else

            holder.descriptionView.apply {

                visibility = View.VISIBLE
                text = item.description
            }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        val titleView: TextView = view.findViewById<TextView>(R.id.item_label)
        val descriptionView: TextView = view.findViewById<TextView>(R.id.item_description)
        val amountView: TextView = view.findViewById<TextView>(R.id.item_value)
        val toolTip: ImageView = view.findViewById<ImageView>(R.id.item_tool_tip)
    }
}
