/*
 * Binds a header row for the available routes list. createViewHolder inflates the header layout
 * without attaching it to the parent. bind gives it a new Data built from the row's root view and
 * flushes the binding at once.
 */
package com.mirenix.driver.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.databinding.ViewholderAvailableRouteHeaderBinding

class AvailableRouteHeaderViewHolder(private val binding: ViewholderAvailableRouteHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.data = Data(binding.root)

        binding.executePendingBindings()
    }

    class Data(private val view: View) : BaseObservable() {

        @Bindable
        fun getHeader(): String {
            // Reads a fixed string resource through the view's resources, so the header text does
            // not depend on any route data.
            return view.resources.getString(R.string.available_route_inactive)
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): AvailableRouteHeaderViewHolder {
            val binding =
                DataBindingUtil.inflate<ViewholderAvailableRouteHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_available_route_header,
                    parent,
                    false
                )
            return AvailableRouteHeaderViewHolder(binding)
        }
    }
}
