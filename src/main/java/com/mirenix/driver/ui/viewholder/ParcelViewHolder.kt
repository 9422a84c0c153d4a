/*
 * Shows one added parcel in a list: bind wraps the parcel and its destination label in a Data,
 * which the layout reads for size, reference, reference error and destination text, and which
 * passes removal to the adapter's listener.
 */
package com.mirenix.driver.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.data.model.Parcel
import com.mirenix.driver.databinding.ViewholderParcelBinding
import com.mirenix.driver.ui.adapter.AdditionalParcelsAdapter

class ParcelViewHolder(val binding: ViewholderParcelBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * In the pair, first is the parcel and second is the name shown after "Deliver To: ".
     */
    class Data(
        private var parcel: Pair<Parcel, String>,
        private val parcelListener: AdditionalParcelsAdapter.ParcelListener
    ) : BaseObservable() {
        @Bindable
        fun getParcelSize() = parcel.first.sizeDisplayText

        @Bindable
        fun getParcelRef() = parcel.first.reference_number ?: ""

        /**
         * Tied to parcelRef so the error refreshes with it; only a non-null blank reference such
         * as "   " is flagged, while a null one shows "" with no error.
         */
        @Bindable("parcelRef")
        fun getParcelRefError(): String? {
            if (parcel.first.reference_number != null && (parcel.first.reference_number.isNullOrBlank())) {
                return "Please enter a value"
            }
            return null
        }

        @Bindable
        fun getDeliverTo() = "Deliver To: ${parcel.second}"

        fun removeParcel() {
            // Passes only the parcel, not the destination label, to the listener.
            parcelListener.removeParcel(parcel.first)
        }
    }


    companion object {
        fun createViewHolder(parent: ViewGroup): ParcelViewHolder {
            return ParcelViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_parcel,
                    parent,
                    false
                )
            )
        }
    }

    fun bind(parcel: Pair<Parcel, String>, parcelListener: AdditionalParcelsAdapter.ParcelListener) {
        binding.data = Data(parcel, parcelListener)
    }
}
