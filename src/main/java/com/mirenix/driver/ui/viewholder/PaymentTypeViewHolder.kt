/*
 * Shows one payment option with its title, icon, amount and a selected mark, and reports clicks to
 * the PaymentTypeListener. bind builds a Data from the values it is given, and the layout reads
 * Data's bindable getters. All of these getters derive from fixed constructor values, so a new
 * amount or selection shows only after another bind. A click does not change selected itself; it
 * only passes the payment type to listener.itemSelected.
 */
package com.mirenix.driver.ui.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.R
import com.mirenix.driver.data.model.LastMilePaymentType
import com.mirenix.driver.data.model.PaymentType
import com.mirenix.driver.databinding.ViewholderPaymentTypeBinding
import com.mirenix.driver.ui.adapter.PaymentTypeAdapter

class PaymentTypeViewHolder(
    private val binding: ViewholderPaymentTypeBinding,
    private val listener: PaymentTypeAdapter.PaymentTypeListener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(amount: Double, paymentType: LastMilePaymentType, selected: Boolean) {
        binding.data = Data(itemView.context, amount, paymentType, selected, listener)
        binding.executePendingBindings()
    }

    class Data(private val context: Context, private val amount: Double, private val paymentType: LastMilePaymentType, private val selected: Boolean, private val listener: PaymentTypeAdapter.PaymentTypeListener): BaseObservable() {

        @get:Bindable
        val title: String
            get() = when(paymentType.type) {
                PaymentType.NONE -> context.getString(R.string.no_payment_type)
                PaymentType.CASH -> context.getString(R.string.cash_payment_type)
                PaymentType.SNAPSCAN -> context.getString(R.string.snap_scan_payment_type)
                PaymentType.TAP2PAY -> context.getString(R.string.tap2pay_payment_type)
            }

        @get:Bindable
        val image: Drawable?
            get() = when(paymentType.type) {
                // ContextCompat.getDrawable resolves the drawable for the current theme and can
                // return null, hence the nullable type.
                PaymentType.NONE -> ContextCompat.getDrawable(context, R.drawable.no_payment_type)
                PaymentType.CASH -> ContextCompat.getDrawable(context, R.drawable.cash_payment_type)
                PaymentType.SNAPSCAN -> ContextCompat.getDrawable(context, R.drawable.snap_scan_payment_type)
                PaymentType.TAP2PAY -> ContextCompat.getDrawable(context, R.drawable.tap2pay_payment_type)
            }

        @get:Bindable
        val amountText: String
            get() = context.getString(R.string.rands_template_decimal, amount)

        @get:Bindable
        val selectedVisibility: Int
            get() = if (selected) View.VISIBLE else View.GONE

        fun onPaymentTypeClick() {
            // Only the type is passed on; amount and selected stay inside this Data.
            listener.itemSelected(paymentType.type)
        }
    }

    companion object {
        fun createViewHolder(
            parent: ViewGroup,
            listener: PaymentTypeAdapter.PaymentTypeListener,
        ): PaymentTypeViewHolder =
            PaymentTypeViewHolder(
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_payment_type,
                    parent,
                    false,
                ),
                listener = listener,
            )
    }
}
