/*
 * Feeds a RecyclerView a fixed header row followed by one row per future route, and relays
 * activate clicks from route rows to the listener. setData swaps the list and rebinds every row.
 * View type 1 marks the header at position 0 and type 0 marks every route row, so row positions
 * are one ahead of list indexes.
 */
package com.mirenix.driver.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.data.model.LastMileFutureRoute
import com.mirenix.driver.ui.viewholder.AvailableFutureRouteViewHolder
import com.mirenix.driver.ui.viewholder.AvailableRouteHeaderViewHolder

class AvailableRoutesAdapter(val listener: AvailableRoutesClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<List<LastMileFutureRoute>> {

    interface AvailableRoutesClickListener {
        fun activateOrder(orderId: String?)
    }

    private var availableRoutes: List<LastMileFutureRoute>? = null

    override fun setData(data: List<LastMileFutureRoute>) {
        availableRoutes = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> AvailableFutureRouteViewHolder.createViewHolder(parent)
            1 -> AvailableRouteHeaderViewHolder.createViewHolder(parent)
            else -> throw RuntimeException("View Type Unknown")
        }
    }

    /**
     * The header counts even with no data: a null or empty list gives 1 row, and three routes give
     * 4.
     */
    override fun getItemCount() = (availableRoutes?.size ?: 0) + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Row position 2 binds routes[1]; the exception covers a route row requested while the
            // list is null.
            0 -> (holder as AvailableFutureRouteViewHolder).bind(
                availableRoutes?.get(position - 1) ?: throw RuntimeException("No Future Route Found")
            ) {
                onActivateClick(it)
            }
            1 -> (holder as AvailableRouteHeaderViewHolder).bind()
            else -> throw RuntimeException("View Type Unknown")
        }
    }

    private fun onActivateClick(orderId: String?) {
        listener.activateOrder(orderId)
    }

    /**
     * Gets the ordinal of the item at a specified position
     */
    override fun getItemViewType(position: Int) = if (position == 0) 1 else 0
}
