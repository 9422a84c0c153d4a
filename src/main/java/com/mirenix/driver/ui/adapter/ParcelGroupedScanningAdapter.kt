/*
 * Lays out parcel groups as up to three sections (collection, delivery, return) in one flat list,
 * each non-empty section led by a header row. setData stores the three group lists and redraws
 * everything. Positions map to sections through running totals of section counts, where each count
 * is the group count plus one header row. Group rows get callbacks into this adapter that record
 * expanded groups and the selected parcel and then redraw, or pass fail and override requests to
 * the listener.
 */
package com.mirenix.driver.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.business.service.BlockFailOnWaypointService
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.ui.model.ParcelScanningItem
import com.mirenix.driver.ui.viewholder.HeaderGroupedScanningViewHolder
import com.mirenix.driver.ui.viewholder.ParcelGroupedScanningViewHolder

/**
 * The data Triple holds the collection, delivery and return group lists in that order; in each
 * group Triple, the first string keys its expanded state and the third element holds its parcels.
 */
class ParcelGroupedScanningAdapter(
    private val listener: BarcodeParcelsScanListener,
    blockFailOnWaypointService: BlockFailOnWaypointService
) : BaseParcelScanningAdapter(blockFailOnWaypointService),
    BindableAdapter<Triple<List<Triple<String, String, List<LastMileParcel>>>, List<Triple<String, String, List<LastMileParcel>>>, List<Triple<String, String, List<LastMileParcel>>>>> {

    private var collectionParcelGroups: List<Triple<String, String, List<LastMileParcel>>> =
        emptyList()
    private var deliveryParcelGroups: List<Triple<String, String, List<LastMileParcel>>> =
        emptyList()
    private var returnParcelGroups: List<Triple<String, String, List<LastMileParcel>>> =
        emptyList()
    /**
     * Keys of expanded groups; setData never clears this list, so a group with the same key stays
     * open when new data arrives.
     */
    private val openItems = mutableListOf<String>()

    override fun setData(data: Triple<List<Triple<String, String, List<LastMileParcel>>>, List<Triple<String, String, List<LastMileParcel>>>, List<Triple<String, String, List<LastMileParcel>>>>) {
        // Skips the full redraw when all three incoming lists compare equal with == to the stored
        // ones.
        if (collectionParcelGroups == data.first && deliveryParcelGroups == data.second && returnParcelGroups == data.third) {
            return
        }

        collectionParcelGroups = data.first
        deliveryParcelGroups = data.second
        returnParcelGroups = data.third

        notifyDataSetChanged()
    }

    // View type 0 is a section header, 1 is a parcel group
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            HeaderGroupedScanningViewHolder.createViewHolder(parent)
        } else {
            ParcelGroupedScanningViewHolder.createViewHolder(
                parent = parent,
                blockFailOnWaypointService = blockFailOnWaypointService,
            )
        }
    }

    /**
     * Example: 2 collection groups, no delivery groups and 3 return groups give counts 3, 0 and 4,
     * so 7 rows. Position 0 is the collection header and 1–2 are groups. Position 3 reaches the
     * else branch at relative 0 and becomes the return header, and 4–6 are return groups.
     */
    override fun getItemViewType(position: Int) = when {
        position < collectionCount() ->
            if (position == 0) 0 else 1

        position < collectionCount() + deliveryCount() ->
            if (position - collectionCount() == 0) 0 else 1

        else ->
            if (position - (collectionCount() + deliveryCount()) == 0) 0 else 1
    }

    override fun getItemCount() = collectionCount() + deliveryCount() + returnCount()

    /**
     * The header is counted only when the section has groups, so an empty section takes no rows.
     */
    private fun collectionCount() = collectionParcelGroups.size + if (collectionParcelGroups.isNotEmpty()) 1 else 0

    private fun deliveryCount() = deliveryParcelGroups.size + if (deliveryParcelGroups.isNotEmpty()) 1 else 0

    private fun returnCount() = returnParcelGroups.size + if (returnParcelGroups.isNotEmpty()) 1 else 0

    /**
     * Uses the same boundaries as getItemViewType, so each cast matches the holder created for
     * that position. A group's list index is its offset within the section minus one for the
     * header.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            position < collectionCount() -> {
                if (position == 0) bindHeader(
                    holder as HeaderGroupedScanningViewHolder,
                    ParcelType.COLLECTION,
                    if (isWarehouse) ParcelScanningItem.ParcelScanningType.WAREHOUSE_COLLECTION else ParcelScanningItem.ParcelScanningType.COLLECTION
                )
                else bindParcel(
                    holder as ParcelGroupedScanningViewHolder,
                    ParcelType.COLLECTION,
                    position - 1
                )
            }

            position in collectionCount() until (collectionCount() + deliveryCount()) -> {
                val relativePosition = position - collectionCount()
                if (relativePosition == 0) bindHeader(
                    holder as HeaderGroupedScanningViewHolder,
                    ParcelType.DELIVERY,
                    if (isWarehouse) ParcelScanningItem.ParcelScanningType.WAREHOUSE_RETURN else ParcelScanningItem.ParcelScanningType.DELIVERY
                )
                else bindParcel(
                    holder as ParcelGroupedScanningViewHolder,
                    ParcelType.DELIVERY,
                    position - collectionCount() - 1
                )
            }

            else -> {
                val relativePosition = position - (collectionCount() + deliveryCount())
                if (relativePosition == 0) bindHeader(
                    holder as HeaderGroupedScanningViewHolder,
                    ParcelType.RETURN,
                    if (isWarehouse) ParcelScanningItem.ParcelScanningType.WAREHOUSE_RETURN else ParcelScanningItem.ParcelScanningType.RETURN
                )
                else bindParcel(
                    holder as ParcelGroupedScanningViewHolder,
                    ParcelType.RETURN,
                    position - (collectionCount() + deliveryCount()) - 1
                )
            }
        }
    }

    private fun bindHeader(
        holder: HeaderGroupedScanningViewHolder,
        parcelType: ParcelType,
        type: ParcelScanningItem.ParcelScanningType
    ) {
        // The delivery header gets a spacer only when a collection section sits above it.
        val showManagerOverride = when (parcelType) {
            ParcelType.DELIVERY -> collectionParcelGroups.isNotEmpty()
            ParcelType.COLLECTION -> false
            ParcelType.RETURN -> false
        }

        holder.bind(
            type = type,
            showSpacer = showManagerOverride
        )
    }

    private fun bindParcel(
        holder: ParcelGroupedScanningViewHolder,
        parcelType: ParcelType,
        position: Int
    ) {
        val group = when (parcelType) {
            ParcelType.COLLECTION -> collectionParcelGroups
            ParcelType.DELIVERY -> deliveryParcelGroups
            ParcelType.RETURN -> returnParcelGroups
        }
        // position is already the index within the chosen section list, from 0 to that list's size
        // minus one.
        val item = group[position]

        // The open flag, the selection and the callbacks are passed on every bind, so a state
        // change followed by notifyDataSetChanged refreshes every row.
        holder.bind(
            item,
            parcelType,
            isOpen = openItems.contains(item.first),
            selectedParcel,
            overridingParcel,
            ::setOpenCallback,
            ::parcelSelectedCallback,
            ::overrideOrFailCallback,
            ::failAllCallback,
            showEnterBarcodeButton,
            ::parcelEnterBarcodeSelectedCallback,
        )
    }

    /**
     * Removing before the conditional add keeps each key in the list at most once.
     */
    private fun setOpenCallback(contactName: String, open: Boolean) {
        openItems.remove(contactName)
        if (open) {
            openItems.add(contactName)
        }
        notifyDataSetChanged()
    }

    /**
     * Redraws only when the selection actually changes.
     */
    private fun parcelSelectedCallback(parcel: LastMileParcel) {
        if (selectedParcel != parcel) {
            selectedParcel = parcel
            notifyDataSetChanged()
        }
    }

    private fun parcelEnterBarcodeSelectedCallback(parcel: LastMileParcel) {
        if (selectedParcel != parcel) {
            selectedParcel = parcel
            notifyDataSetChanged()
        }
    }

    /**
     * Override and fail actions are not resolved here; they go to the listener given at
     * construction.
     */
    private fun overrideOrFailCallback(parcel: LastMileParcel) {
        listener.overrideOrFail(parcel)
    }

    private fun failAllCallback(parcels: List<LastMileParcel>) {
        listener.failParcels(parcels)
    }

    interface BarcodeParcelsScanListener {
        fun overrideOrFail(parcel: LastMileParcel)

        fun failParcels(parcels: List<LastMileParcel>)
    }

    /**
     * Chooses which stored list bindParcel indexes and which header type and spacer apply.
     */
    enum class ParcelType {
        COLLECTION,
        DELIVERY,
        RETURN
    }
}
