/*
 * Binds one failure selection row through data binding. createViewHolder inflates the layout, and
 * bind wraps each FailureItem in a fresh Data object that the layout reads. Data builds display
 * text with fallbacks for a missing owner, barcode or failure reason. It picks a gray or red
 * background depending on whether a reason is chosen, and passes clicks to the listener with the
 * item.
 */
package com.mirenix.driver.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.R
import com.mirenix.driver.data.model.FailureItem
import com.mirenix.driver.databinding.ViewholderFailureSelectionItemBinding
import com.mirenix.driver.ui.adapter.FailureSelectionAdapter.FailuresListListener

class FailureSelectionItemViewHolder(
    private val binding: ViewholderFailureSelectionItemBinding,
    private val listener: FailuresListListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FailureItem) = with(binding) {
        data = Data(root.context, item, listener)
    }

    class Data(
        private val context: Context,
        private val item: FailureItem,
        private val listener: FailuresListListener
    ): BaseObservable() {

        @get:Bindable
        val title: String get() = item.title ?: "No Owner Found"

        @get:Bindable
        val parcelsText: String
            get() = item.parcels.joinToString("\n") { parcel ->
                "${parcel.waybill}, ${parcel.barcode ?: "No Barcode"}"
            }

        @get:Bindable
        val failureText: String
            get() = item.failureRequest?.reasonTitle ?: "Select Failure Reason"

        @get:Bindable
        val failureBackgroundColor: Int
            get() = if (failureText == "Select Failure Reason") {
                ContextCompat.getColor(context, R.color.gray)
            } else {
                ContextCompat.getColor(context, R.color.red)
            }

        @Suppress("Unused")
        fun failureClick() {
            // Passes the row's FailureItem itself, not an adapter position.
            listener.onParcelsClick(item)
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup,
                             listener: FailuresListListener): FailureSelectionItemViewHolder {
            val binding = DataBindingUtil.inflate<ViewholderFailureSelectionItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_failure_selection_item,
                parent,
                false
            )
            return FailureSelectionItemViewHolder(binding, listener)
        }
    }
}
