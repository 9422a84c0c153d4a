/*
 * Shows one business with its name and the warehouses it covers, filled in through data binding.
 * onBind wraps a PlusInfoBusiness in Data, whose getters give fallback texts when the name or the
 * warehouse list is missing.
 */
package com.mirenix.driver.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.R
import com.mirenix.driver.data.command.response.PlusInfoBusiness
import com.mirenix.driver.databinding.ViewholderPlusInfoListItemBinding

class PlusInfoItemViewHolder(val binding: ViewholderPlusInfoListItemBinding): RecyclerView.ViewHolder(binding.root) {

    class Data(private val business: PlusInfoBusiness) : BaseObservable() {

        @get:Bindable
        val title: String
            get() = business.name ?: "No Business Name"

        @get:Bindable
        val warehouseInfo: String
            get() {
                val warehouses = business.warehouses
                // A null or empty list shows All Warehouses. Otherwise the names go one per line,
                // so two warehouses give two lines.
                return if (warehouses.isNullOrEmpty()) {
                    "All Warehouses"
                } else {
                    warehouses.map { warehouse -> warehouse.name }.joinToString(separator = "\n")
                }
            }
    }

    fun onBind(business: PlusInfoBusiness) {
        binding.data = PlusInfoItemViewHolder.Data(business)

        // executePendingBindings applies the values now rather than on the next frame, so a
        // recycled row does not briefly show the previous business.
        binding.executePendingBindings()
    }

    companion object {

        fun createViewHolder(parent: ViewGroup): PlusInfoItemViewHolder =
            PlusInfoItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_plus_info_list_item,
                    parent,
                    false,
                )
            )
    }
}
