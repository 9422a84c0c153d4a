/*
 * Shows one row of a driver statement. bind wraps the item and the view's context in a Data
 * object. The layout reads display strings from its bindable getters, which format the item's
 * fields again on every read. No executePendingBindings call is made, so the values are applied on
 * the binding's next scheduled pass.
 */
package com.mirenix.driver.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.data.command.response.DriverStatementItem
import com.mirenix.driver.databinding.ViewholderStatementDetailBinding
import com.mirenix.driver.utils.DateTimeUtils

class StatementDetailViewHolder(private val binding: ViewholderStatementDetailBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun createViewHolder(parent: ViewGroup): StatementDetailViewHolder {
            val binding = DataBindingUtil.inflate<ViewholderStatementDetailBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_statement_detail, parent, false)
            return StatementDetailViewHolder(binding)
        }
    }

    fun bind(driverStatementItem: DriverStatementItem) {
        binding.data = Data(binding.root.context, driverStatementItem)
    }

    class Data(private val context: Context,
               private val driverStatementItem: DriverStatementItem) : BaseObservable() {

        @get:Bindable
        val client: String
            get() = driverStatementItem.reference ?: "-"

        @get:Bindable
        val reason: String?
            get() = driverStatementItem.reason

        @get:Bindable
        val date: String?
            get() = DateTimeUtils.getDayString(DateTimeUtils.getDate(driverStatementItem.timestamp))

        @get:Bindable
        val amount: String
            get() {
                // The raw amount is put into the R.string.amount format resource. balance below
                // works the same way with its own resource.
                return context.getString(R.string.amount, driverStatementItem.amount)
            }

        @get:Bindable
        val balance: String
            get() {
                return context.getString(R.string.balance, driverStatementItem.balance)
            }
    }
}
