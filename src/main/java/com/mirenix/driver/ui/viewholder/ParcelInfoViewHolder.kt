/*
 * Shows one parcel's position, waybill, barcode and reference in a RecyclerView row. bind wraps
 * the parcel in a Data whose @Bindable getters the layout reads, then flushes the bindings at once
 * so that a recycled row shows the new parcel straight away.
 */
package com.mirenix.driver.ui.viewholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.R
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.databinding.ViewholderParcelInfoBinding

class ParcelInfoViewHolder(
    private val binding: ViewholderParcelInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    class Data(
        private val resources: Resources,
        private val parcelNumber: Int,
        private val parcel: LastMileParcel
    ) : BaseObservable() {

        /**
         * parcelNumber is zero-based, so position 0 is shown as 1 in the parcel string.
         */
        @get:Bindable
        val number: String
            get() = resources.getString(R.string.parcel, parcelNumber + 1)

        @get:Bindable
        val parcelWaybill: String
            get() = parcel.waybill

        /**
         * A null barcode shows the fixed text No Barcode, which is not taken from resources.
         */
        @get:Bindable
        val parcelBarcode: String
            get() = parcel.barcode ?: "No Barcode"

        @get:Bindable
        val parcelReference: String
            get() = parcel.reference
    }

    fun bind(parcelNumber: Int, parcel: LastMileParcel) {
        binding.data = Data(itemView.resources, parcelNumber, parcel)
        binding.executePendingBindings()
    }

    companion object {

        /**
         * Inflates without attaching, since RecyclerView adds the row itself.
         */
        fun createViewHolder(parent: ViewGroup): ParcelInfoViewHolder = DataBindingUtil.inflate<ViewholderParcelInfoBinding>(
            LayoutInflater.from(parent.context),
            R.layout.viewholder_parcel_info,
            parent,
            false
        ).let {
            ParcelInfoViewHolder(it)
        }
    }
}
