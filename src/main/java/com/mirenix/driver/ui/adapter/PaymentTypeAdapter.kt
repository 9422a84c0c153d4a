/*
 * Shows a summary row for the parcels followed by one row per available payment type. setData
 * copies the parcels, stores the payment options and the current selection, and then redraws. Row
 * 0 is always the parcels row, and row n maps to payment type n minus one. Each payment row shows
 * the total cost of parcels that have no local failure and is marked selected when its type
 * matches the stored selection. Both holders receive the listener, so selections and parcel edits
 * go out through it rather than back through this adapter.
 */
package com.mirenix.driver.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.LastMilePayment
import com.mirenix.driver.data.model.PaymentType
import com.mirenix.driver.ui.viewholder.PaymentInfoViewHolder
import com.mirenix.driver.ui.viewholder.PaymentTypeViewHolder

class PaymentTypeAdapter(private val listener: PaymentTypeListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BindableAdapter<Triple<List<LastMileParcel>, LastMilePayment?, PaymentType?>> {

    private var paymentOptions: LastMilePayment? = null
    private var selectedPaymentType: PaymentType? = null
    private var parcels: List<LastMileParcel> = emptyList()

    override fun setData(data: Triple<List<LastMileParcel>, LastMilePayment?, PaymentType?>) {
        // Stores copies made with copy() rather than the caller's parcel instances.
        parcels = data.first.map { it.copy() }
        paymentOptions = data.second
        selectedPaymentType = data.third

        notifyDataSetChanged()
    }

    /**
     * With null options or null paymentTypes only the parcels row is shown, so the count is never
     * below 1.
     */
    override fun getItemCount() = (1 + (paymentOptions?.paymentTypes?.size ?: 0))

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            PaymentOptionsViewType.PARCELS.ordinal
        } else {
            PaymentOptionsViewType.PAYMENT_TYPE.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            PaymentOptionsViewType.PARCELS.ordinal -> PaymentInfoViewHolder.createViewHolder(
                parent,
                listener
            )

            PaymentOptionsViewType.PAYMENT_TYPE.ordinal -> PaymentTypeViewHolder.createViewHolder(
                parent,
                listener
            )

            else -> throw RuntimeException("No View Type")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            PaymentOptionsViewType.PARCELS.ordinal -> {
                (holder as PaymentInfoViewHolder).bind(parcels)
            }

            PaymentOptionsViewType.PAYMENT_TYPE.ordinal -> {
                // getOrNull gives null past the end of the list, and that row is then left
                // unbound.
                val paymentType = paymentOptions?.paymentTypes?.getOrNull(position - 1)

                // Example: costs of 5.0, null and 3.0, with only the third parcel locally failed,
                // give 5.0 + 0.0 = 5.0; every payment row computes the same total.
                val cost = parcels
                    .filter { it.localFailure == null }
                    .map { it.cost ?: 0.0 }
                    .sum()

                paymentType?.let {
                    (holder as PaymentTypeViewHolder).bind(
                        cost,
                        it,
                        paymentType.type == selectedPaymentType
                    )
                }
            }
        }

    }

    enum class PaymentOptionsViewType {
        PARCELS,
        PAYMENT_TYPE
    }

    interface PaymentTypeListener {
        fun itemSelected(paymentType: PaymentType)

        fun parcelsEdited(parcels: List<LastMileParcel>)
    }
}
