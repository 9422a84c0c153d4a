/*
 * Shows one parcel's position, reference and tracking number in a RecyclerView row. bind builds a
 * Data from plain values rather than from a parcel object, then flushes the bindings at once so
 * that a recycled row updates straight away.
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
import com.mirenix.driver.databinding.ViewholderRefListBinding

class ParcelReferencesViewHolder(
    private val binding: ViewholderRefListBinding
) : RecyclerView.ViewHolder(binding.root) {

    class Data(
        private val resources: Resources,
        private val parcelNumber: Int,
        private val parcelReference: String?,
        private val trackingNumber: String?
    ) : BaseObservable() {

        /**
         * Adds 1 to the zero-based position, so index 2 shows as 3.
         */
        @get:Bindable
        val number: String
            get() = resources.getString(R.string.parcel, parcelNumber + 1)

        /**
         * A null value is replaced with fixed English text rather than a string resource, and
         * tracking does the same.
         */
        @get:Bindable
        val reference: String
            get() = parcelReference ?: "No Reference"

        @get:Bindable
        val tracking: String
            get() = trackingNumber ?: "No Tracking Number"
    }

    /**
     * Both strings may be null, and the Data getters supply the fallback text.
     */
    fun bind(parcelNumber: Int, parcelReference: String?, trackingNumber: String?) {
        binding.data = Data(itemView.resources, parcelNumber, parcelReference, trackingNumber)
        binding.executePendingBindings()
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): ParcelReferencesViewHolder = DataBindingUtil.inflate<ViewholderRefListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.viewholder_ref_list,
            parent,
            false
        ).let {
            ParcelReferencesViewHolder(it)
        }
    }
}
