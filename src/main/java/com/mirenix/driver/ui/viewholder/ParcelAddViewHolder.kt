/*
 * Shows a row whose single action asks an AdditionalParcelsAdapter.ParcelListener to add a parcel.
 * createViewHolder inflates the layout, bind wraps the listener in a new Data, and Data.addParcel
 * forwards to the listener.
 */
package com.mirenix.driver.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.databinding.ViewholderParcelAddBinding
import com.mirenix.driver.ui.adapter.AdditionalParcelsAdapter

class ParcelAddViewHolder(val binding: ViewholderParcelAddBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun createViewHolder(parent: ViewGroup): ParcelAddViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_parcel_add, parent, false) as ViewholderParcelAddBinding
            return ParcelAddViewHolder(binding)
        }
    }

    fun bind(parcelListener: AdditionalParcelsAdapter.ParcelListener) {
        binding.data = Data(parcelListener)
    }

    /**
     * Keeps no state besides the listener, so nothing here ever calls notifyChange.
     */
    class Data(private val parcelListener: AdditionalParcelsAdapter.ParcelListener) : BaseObservable() {

        /**
         * Calls the listener passed to the latest bind, since each bind replaces binding.data with
         * a new Data.
         */
        fun addParcel() {
            parcelListener.addParcel()
        }
    }
}
