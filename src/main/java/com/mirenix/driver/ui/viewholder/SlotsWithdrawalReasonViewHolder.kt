/*
 * Binds one withdrawal reason row: a checkbox whose tap reports its reason to the caller, and a
 * detail field shown only on the selected row. The text watcher is attached once, in init, and
 * reads a callback field that each bind replaces, so a reused holder reports edits to the row it
 * was last bound to.
 */
package com.mirenix.driver.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.databinding.ViewholderSlotsWithdrawalReasonBinding

/**
 * One withdrawal reason as a checkbox; the selected reason also shows the extra-detail field.
 */
class SlotsWithdrawalReasonViewHolder(private val binding: ViewholderSlotsWithdrawalReasonBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun createViewHolder(parent: ViewGroup): SlotsWithdrawalReasonViewHolder {
            val binding = ViewholderSlotsWithdrawalReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SlotsWithdrawalReasonViewHolder(binding)
        }
    }

    /**
     * Holds the latest bind's callback, and is null while bind writes the field.
     */
    private var extraInfoChangedCallback: ((extraInfo: String) -> Unit)? = null

    init {
        // A null Editable is reported as an empty string.
        binding.withdrawalExtraInfo.doAfterTextChanged { extraInfoChangedCallback?.invoke(it?.toString() ?: "") }
    }

    fun bind(reason: String, selected: Boolean, extraDetail: String,
             reasonClickedCallback: (reason: String) -> Unit,
             extraInfoChangedCallback: (extraInfo: String) -> Unit) {

        binding.withdrawalReason.text = reason
        binding.withdrawalReason.isChecked = selected
        binding.withdrawalReason.setOnClickListener { reasonClickedCallback(reason) }

        // The callback is set after the text, so showing the current detail does not report it back.
        this.extraInfoChangedCallback = null
        binding.withdrawalExtraInfo.setText(extraDetail)
        this.extraInfoChangedCallback = extraInfoChangedCallback
        binding.withdrawalExtraInfoLayout.visibility = if (selected) View.VISIBLE else View.GONE
    }
}
