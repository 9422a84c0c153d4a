/*
 * Shows one row per PlusInfoBusiness item, each bound through PlusInfoItemViewHolder.onBind.
 * setData replaces the whole list and redraws without comparing it to the old data, so an empty
 * list clears the view.
 */
package com.mirenix.driver.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.data.command.response.PlusInfoBusiness
import com.mirenix.driver.ui.viewholder.PlusInfoItemViewHolder

class PlusInfoAdapter : RecyclerView.Adapter<PlusInfoItemViewHolder>(),
    BindableAdapter<List<PlusInfoBusiness>> {

    private var plusInfo: List<PlusInfoBusiness> = emptyList()

    override fun setData(data: List<PlusInfoBusiness>) {
        plusInfo = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = plusInfo.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlusInfoItemViewHolder =
        PlusInfoItemViewHolder.createViewHolder(parent)

    override fun onBindViewHolder(holder: PlusInfoItemViewHolder, position: Int) {
        // position always stays below plusInfo.size, because getItemCount reports that size.
        holder.onBind(plusInfo[position])
    }
}
