/*
 * Shows one row per parcel, passing each holder its position and parcel; parcels is a public var,
 * and replacing it sends no notification, so the caller must notify the adapter itself.
 */
package com.mirenix.driver.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.ui.viewholder.ParcelInfoViewHolder

class ParcelInfoAdapter(
    var parcels: List<LastMileParcel>
) : RecyclerView.Adapter<ParcelInfoViewHolder>() {

    override fun onBindViewHolder(holder: ParcelInfoViewHolder, position: Int) {
        holder.bind(position, parcels[position])
    }

    override fun getItemCount() = parcels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParcelInfoViewHolder =
        ParcelInfoViewHolder.createViewHolder(parent)
}
