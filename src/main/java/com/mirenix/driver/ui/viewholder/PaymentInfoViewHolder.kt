/*
 * Shows a list of parcels split into those being paid and those not being paid, with a total for
 * the paid ones, and lets the driver move parcels between the two groups. bind wraps the parcels
 * in a Data object, and the layout reads it through bindable getters. Every getter recomputes from
 * the shared parcelsForEditing list, so any change only needs notifyChange. Toggling works only
 * after editClick. acceptClick hands the edited list to the PaymentTypeListener, and cancelClick
 * drops the edits by rebuilding the list from originalParcels.
 */
package com.mirenix.driver.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.R
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.PicupFailureRequest
import com.mirenix.driver.databinding.ViewholderPaymentInfoBinding
import com.mirenix.driver.ui.adapter.PaymentTypeAdapter

class PaymentInfoViewHolder(
    private val binding: ViewholderPaymentInfoBinding,
    private val listener: PaymentTypeAdapter.PaymentTypeListener,
) : RecyclerView.ViewHolder(binding.root) {

    interface ParcelInfoParcelClick {
        fun parcelClick(waybill: String)
    }

    fun bind(parcels: List<LastMileParcel>) {
        // A fresh Data on each bind means edit state never carries over when a holder is recycled
        // for another row.
        binding.data = Data(itemView.context, parcels, listener)
        binding.executePendingBindings()
    }

    class Data(
        private val context: Context,
        private val originalParcels: List<LastMileParcel>,
        private val listener: PaymentTypeAdapter.PaymentTypeListener,
    ): BaseObservable(), ParcelInfoParcelClick {

        /**
         * Edits replace items in this list with new copies, so originalParcels keeps its entries
         * as given and cancelClick can restore from them.
         */
        private var parcelsForEditing = originalParcels
            .map { it.copy() }
            .toMutableList()

        private var editing = false

        @get:Bindable
        val parcelsToBePaid: List<LastMileParcel>
            get() = parcelsForEditing.filter { it.localFailure == null }

        @get:Bindable
        val toBePaidVisibility: Int
            get() = if (parcelsToBePaid.isNotEmpty()) View.VISIBLE else View.GONE

        @get:Bindable
        val parcelsNotBeingPaid: List<LastMileParcel>
            get() = parcelsForEditing.filter { it.localFailure != null }

        @get:Bindable
        val notBeingPaidVisibility: Int
            get() = if (parcelsNotBeingPaid.isNotEmpty()) View.VISIBLE else View.GONE

        /**
         * Sums the costs of paid parcels and treats a null cost as zero: costs 10.0, null and 5.5
         * give 15.5. An empty list makes reduceOrNull return null, which shows as 0.0.
         */
        @get:Bindable
        val amountText: String
            get() = context.getString(R.string.total_payment_rands_template_decimal, parcelsToBePaid.map { it.cost }.reduceOrNull { acc, d -> (acc ?: 0.0) + (d ?: 0.0) } ?: 0.0)

        @get:Bindable
        val editVisibility: Int
            get() = if (editing) View.GONE else View.VISIBLE

        @get:Bindable
        val cancelAcceptVisibility: Int
            get() = if (editing) View.VISIBLE else View.GONE

        // Toggles the clicked parcel between being paid and not being paid
        override fun parcelClick(waybill: String) {
            // Clicks made outside edit mode change nothing.
            if (!editing) {
                return
            }

            val index = parcelsForEditing.indexOfFirst { it.waybill == waybill }

            // A waybill not in the list gives an index of -1, and the click is ignored.
            if (index < 0) {
                return
            }

            val parcel = parcelsForEditing[index]

            // A null localFailure marks a parcel as paid, so the toggle either adds the not-paying
            // failure or clears it.
            val newParcel = if (parcel.localFailure == null) {
                parcel.copy(
                    localFailure = PicupFailureRequest(
                        reasonTitle = "Not paying",
                        reasonKey = "not-paying",
                    )
                )
            } else {
                parcel.copy(localFailure = null)
            }

            parcelsForEditing[index] = newParcel

            notifyChange()
        }

        fun editClick() {
            editing = true
            notifyChange()
        }

        fun acceptClick() {
            // toList passes a snapshot, so later toggles do not change the list the listener
            // received.
            listener.parcelsEdited(parcelsForEditing.toList())
        }

        fun cancelClick() {
            editing = false
            parcelsForEditing = originalParcels
                .map { it.copy() }
                .toMutableList()
            notifyChange()
        }
    }

    companion object {
        fun createViewHolder(
            parent: ViewGroup,
            listener: PaymentTypeAdapter.PaymentTypeListener,
        ): PaymentInfoViewHolder =
            PaymentInfoViewHolder(
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_payment_info,
                    parent,
                    false,
                ),
                listener = listener,
            )
    }
}
