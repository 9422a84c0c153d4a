/*
 * A single-choice list of withdrawal reasons with one shared free-text detail. The selection state
 * lives in withdrawalDetails, a map from each reason to a flag. Each row reports clicks to
 * reasonClicked and text edits to extraInfoChanged. getSelectedInfo reads the result back.
 */
package com.mirenix.driver.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.ui.viewholder.SlotsWithdrawalReasonViewHolder

class SlotsWithdrawalAdapter(
    private val reasons: List<String>
) : RecyclerView.Adapter<SlotsWithdrawalReasonViewHolder>() {

    /**
     * Created by mutableMapOf, so it keeps insertion order and rows appear in the order of
     * reasons; duplicate reasons collapse into one row.
     */
    private val withdrawalDetails: MutableMap<String, Boolean> = mutableMapOf()

    private var withdrawalExtraDetail: String = ""

    init {
        initDetails()
    }

    private fun initDetails() {

        withdrawalDetails.clear()

        reasons.forEach {
            withdrawalDetails[it] = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotsWithdrawalReasonViewHolder {
        return SlotsWithdrawalReasonViewHolder.createViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return withdrawalDetails.size
    }

    override fun onBindViewHolder(holder: SlotsWithdrawalReasonViewHolder, position: Int) {

        // Converts the map to a list of pairs on each bind to reach the entry at this position.
        val withdrawalDetail = withdrawalDetails.toList()[position]

        holder.bind(
            withdrawalDetail.first,
            withdrawalDetail.second,
            withdrawalExtraDetail,
            this::reasonClicked,
            this::extraInfoChanged
        )
    }

    /**
     * Clicking an unselected reason first resets every flag to false and then sets it to true.
     * Clicking the selected reason clears it. At most one reason is ever true. An unknown reason
     * leaves the flags unchanged.
     */
    internal fun reasonClicked(reason: String) {

        val selected = withdrawalDetails[reason]

        selected?.let { isSelected ->

            if (isSelected.not()) {

                initDetails()
            }

            withdrawalDetails[reason] = isSelected.not()
        }

        // Every click, including one on an unknown reason, discards the typed detail.
        withdrawalExtraDetail = ""

        notifyDataSetChanged()
    }

    internal fun extraInfoChanged(extraInfo: String) {

        withdrawalExtraDetail = extraInfo
    }

    /**
     * Returns null when no reason is selected. Otherwise it pairs the one selected reason with the
     * current detail text.
     */
    fun getSelectedInfo(): Pair<String, String>? = withdrawalDetails
        .filterValues { selected -> selected }
        .keys
        .toList()
        .firstOrNull()?.let { reason ->

            Pair(reason, withdrawalExtraDetail)
        }
}
