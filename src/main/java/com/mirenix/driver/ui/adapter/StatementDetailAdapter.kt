/*
 * A RecyclerView adapter that shows DriverStatementItem entries, one per StatementDetailViewHolder
 * row. setData replaces the list and calls notifyDataSetChanged, so every visible row is rebound.
 * Each holder gets only its item.
 */
package com.mirenix.driver.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.data.command.response.DriverStatementItem
import com.mirenix.driver.ui.viewholder.StatementDetailViewHolder

class StatementDetailAdapter : RecyclerView.Adapter<StatementDetailViewHolder>(),
    BindableAdapter<List<DriverStatementItem>> {

    private var statementDetailItems: List<DriverStatementItem> = listOf()

    override fun setData(data: List<DriverStatementItem>) {

        statementDetailItems = data

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatementDetailViewHolder {
        return StatementDetailViewHolder.createViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return statementDetailItems.size
    }

    override fun onBindViewHolder(holder: StatementDetailViewHolder, position: Int) {

        holder.bind(statementDetailItems[position])
    }
}
