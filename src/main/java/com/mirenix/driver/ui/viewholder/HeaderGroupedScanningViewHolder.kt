/*
 * Draws the header row of a grouped scanning list, showing a section title picked from the parcel
 * scanning type and an optional spacer. bind builds a fresh Data for each item and applies it at
 * once. Nothing observes outside state, so values change only when bind is called again.
 */
package com.mirenix.driver.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.databinding.ViewholderHeaderGroupedScanningBinding
import com.mirenix.driver.ui.model.ParcelScanningItem

class HeaderGroupedScanningViewHolder(private val binding: ViewholderHeaderGroupedScanningBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(type: ParcelScanningItem.ParcelScanningType, showSpacer: Boolean){
        // A new Data is created on every bind, so a recycled holder keeps nothing from its
        // previous item.
        binding.data = Data(itemView, type, showSpacer)
        // Applies the values right away so a reused row never shows the previous item's header.
        binding.executePendingBindings()
    }

    class Data(private val view: View, private val type: ParcelScanningItem.ParcelScanningType,
               private val showSpacer: Boolean) : BaseObservable() {

        @get:Bindable
        val spacerVisibility: Int
            get() = when (showSpacer) {
                true -> View.VISIBLE
                false -> View.GONE
            }

        /**
         * Warehouse collections and returns share the titles of the plain types. The when must
         * cover every scanning type to compile.
         */
        @get:Bindable
        val header: String
            get() = when (type) {
                ParcelScanningItem.ParcelScanningType.COLLECTION ->
                    view.resources.getString(R.string.collections)
                ParcelScanningItem.ParcelScanningType.WAREHOUSE_COLLECTION ->
                    view.resources.getString(R.string.collections)
                ParcelScanningItem.ParcelScanningType.DELIVERY ->
                    view.resources.getString(R.string.deliveries)
                ParcelScanningItem.ParcelScanningType.RETURN ->
                    view.resources.getString(R.string.returns)
                ParcelScanningItem.ParcelScanningType.WAREHOUSE_RETURN ->
                    view.resources.getString(R.string.returns)
            }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): HeaderGroupedScanningViewHolder {
            // The view is not attached to parent here, because RecyclerView attaches item views
            // itself.
            val binding = DataBindingUtil.inflate<ViewholderHeaderGroupedScanningBinding>(LayoutInflater.from(parent.context),
                    R.layout.viewholder_header_grouped_scanning, parent, false)
            return HeaderGroupedScanningViewHolder(binding)
        }
    }

}
