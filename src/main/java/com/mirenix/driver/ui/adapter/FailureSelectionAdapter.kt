/*
 * Lists failure items in a RecyclerView, one row per item with a single view type. The list starts
 * empty, and setData replaces it and rebinds all rows.
 */
package com.mirenix.driver.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.data.model.FailureItem
import com.mirenix.driver.ui.viewholder.FailureSelectionItemViewHolder

class FailureSelectionAdapter(private val listener: FailuresListListener) :
    RecyclerView.Adapter<FailureSelectionItemViewHolder>(), BindableAdapter<List<FailureItem>> {

    interface FailuresListListener {
        fun onParcelsClick(item: FailureItem)
    }

    private var data: List<FailureItem> = listOf()

    override fun setData(data: List<FailureItem>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FailureSelectionItemViewHolder {
        // The listener is handed to each holder when it is created, so binding only needs the
        // item.
        return FailureSelectionItemViewHolder.createViewHolder(parent, listener)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: FailureSelectionItemViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
