package com.mirenix.driver.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.data.model.Parcel
import com.mirenix.driver.ui.viewholder.ParcelAddViewHolder
import com.mirenix.driver.ui.viewholder.ParcelViewHolder
import kotlin.Pair

/**
 * Shows each parcel followed by one trailing "add parcel" row.
 */
class AdditionalParcelsAdapter(private var listener: ParcelListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BindableAdapter<List<Pair<Parcel, String>>> {

    enum class ParcelViewType {
        PARCEL,
        ADD_PARCEL
    }

    interface ParcelListener {
        fun addParcel()
        fun removeParcel(parcel: Parcel)
    }

    private var parcels: List<Pair<Parcel, String>>? = null

    /**
     * Replaces the parcel list and refreshes the view
     */
    override fun setData(data: List<Pair<Parcel, String>>) {
        parcels = data
        notifyDataSetChanged()
    }

    /**
     * Gets view based on view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ParcelViewType.PARCEL.ordinal -> ParcelViewHolder.createViewHolder(parent)
            else -> ParcelAddViewHolder.createViewHolder(parent)
        }
    }

    /**
     * Gets the total number of items in the data set held by the adapter
     */
    override fun getItemCount(): Int {
        // The add row is counted only once data exists; before setData the list is empty. Example:
        // 3 parcels give 4 rows.
        return (parcels?.size ?: 0) + (if (parcels != null) 1 else 0)
    }

    /**
     * Binds items based on view type
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // Parcel rows index parcels directly because the add row is last, so positions
            // 0..size-1 match the list.
            getItemViewType(position) == ParcelViewType.PARCEL.ordinal -> {
                (holder as ParcelViewHolder).bind(parcels!![position], listener)
            }
            else -> {
                (holder as ParcelAddViewHolder).bind(listener)
            }
        }
    }

    /**
     * Gets the ordinal of the item at a specified position
     */
    override fun getItemViewType(position: Int): Int {
        // Only the position equal to the list size is the add row; a null list never yields an add
        // row.
        return if (parcels != null && position == parcels!!.size) ParcelViewType.ADD_PARCEL.ordinal else ParcelViewType.PARCEL.ordinal
    }
}
