/*
 * Shows the parcels of a stop in one list made of three sections (collection, delivery and
 * return), each led by a header row only when that section has parcels. The count helpers add one
 * row for each non-empty section's header, and both getItemViewType and onBindViewHolder use them
 * to turn a flat position into a section plus an index. Header and row view holders get callbacks
 * as function references. Marking callbacks edit the shared parcelsMarked selection and redraw the
 * list. Fail, scan and edit callbacks forward pairs of parcel and position to the
 * NoScanParcelListener, and setData wipes the selection whenever the data changes.
 */
package com.mirenix.driver.ui.adapter

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.business.service.BlockFailOnWaypointService
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.ParcelState
import com.mirenix.driver.ui.model.ParcelActioningItem
import com.mirenix.driver.ui.viewholder.HeaderActioningViewHolder
import com.mirenix.driver.ui.viewholder.ParcelActioningViewHolder
import com.mirenix.driver.utils.LastMileUtils

/**
 * Every header and row bind receives blockFailOnWaypointService, and all fail, scan and rollback
 * requests go to listener.
 */
class ParcelActioningAdapter(
        private val listener: NoScanParcelListener,
        private val blockFailOnWaypointService: BlockFailOnWaypointService
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<Any> {

    /**
     * Picks the section, and so which of the three parcel lists a header or row reads from.
     */
    enum class ParcelType {
        COLLECTION, DELIVERY, RETURN
    }

    private val collectionParcels = mutableListOf<LastMileParcel>()
    private val deliveryParcels = mutableListOf<LastMileParcel>()
    private val returnParcels = mutableListOf<LastMileParcel>()
    /**
     * Selected parcels, each with a position. Code judges the selection's section by its first
     * entry only. It is emptied by setData and by every markAllCallBack.
     */
    private val parcelsMarked = mutableListOf<Pair<LastMileParcel, Int>>()

    interface NoScanParcelListener {
        /**
         * Called when the user will not be able to scan the parcel, so it would be marked as failed
         * parcelsAndPositions contains a list of Pairs<LastMileParcel, Index of the parcel in the current list>
         */
        fun failParcels(parcelsAndPositions: List<Pair<LastMileParcel, Int>>)

        /**
         * Rollback a scanned parcel
         */
        fun rollbackParcel(parcel: LastMileParcel, position: Int)

        /**
         * Called when the user will be able to scan the parcels
         * parcelsAndPositions contains a list of Pairs<LastMileParcel, Index of the parcel in the current list>
         */
        fun scanParcels(parcelsAndPositions: List<Pair<LastMileParcel, Int>>)
    }

    /**
     * The cast checks only that data is a Triple; the element types are erased, so a wrong payload
     * fails later, when a parcel is read.
     */
    override fun setData(data: Any) {
        setData(data as Triple<List<LastMileParcel>, List<LastMileParcel>, List<LastMileParcel>>)
    }

    fun setData(data: Triple<List<LastMileParcel>, List<LastMileParcel>, List<LastMileParcel>>) {
        // MutableList equality compares elements, so identical contents return here without
        // clearing the selection or redrawing.
        if (collectionParcels == data.first &&
                deliveryParcels == data.second &&
                returnParcels == data.third) {
            return
        }

        collectionParcels.clear()
        collectionParcels.addAll(data.first)

        deliveryParcels.clear()
        deliveryParcels.addAll(data.second)

        returnParcels.clear()
        returnParcels.addAll(data.third)

        // Stored positions belong to the old layout, so the selection is dropped along with it.
        parcelsMarked.clear()

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> HeaderActioningViewHolder.createViewHolder(parent)
            else -> ParcelActioningViewHolder.createViewHolder(parent)
        }
    }

    /**
     * With 2 collections, no deliveries and 1 return, collectionCount is 3 and deliveryCount is 0.
     * Position 0 is a header and positions 1 and 2 are items. At position 3 both range checks fail
     * and 3 - 3 == 0 gives the return header, and position 4 is an item. If collectionParcels is
     * empty, position 0 falls to the second branch instead.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position < collectionCount() -> if (position == 0) TYPE_HEADER else TYPE_ITEM
            position < collectionCount() + deliveryCount() -> if (position - collectionCount() == 0) TYPE_HEADER else TYPE_ITEM
            position - (collectionCount() + deliveryCount()) == 0 -> TYPE_HEADER
            else -> TYPE_ITEM
        }
    }

    /**
     * Each non-empty section adds its parcels plus one header; an empty section adds nothing.
     */
    override fun getItemCount(): Int {
        return collectionCount() + deliveryCount() + returnCount()
    }

    private fun collectionCount(): Int {
        val addHeader = collectionParcels.isNotEmpty()
        return (if (addHeader) 1 else 0) + collectionParcels.size
    }

    private fun deliveryCount(): Int {
        val addHeader = deliveryParcels.isNotEmpty()
        return (if (addHeader) 1 else 0) + deliveryParcels.size
    }

    private fun returnCount(): Int {
        val addHeader = returnParcels.isNotEmpty()
        return (if (addHeader) 1 else 0) + returnParcels.size
    }

    /**
     * Uses the same branches as getItemViewType, which keeps the header casts valid. The index is
     * the position minus earlier sections' rows, minus one for this header. With collectionCount
     * 3, position 5 gives delivery index 5 - 3 - 1 = 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            position < collectionCount() -> {
                if (position == 0) bindHeader(holder as HeaderActioningViewHolder, ParcelType.COLLECTION, ParcelActioningItem.ParcelActioningType.COLLECTION)
                else bindParcel(holder as ParcelActioningViewHolder, ParcelType.COLLECTION, position - 1, ParcelActioningItem.ParcelActioningType.COLLECTION)
            }
            position >= collectionCount() && position < (collectionCount() + deliveryCount()) -> {
                if (position - collectionCount() == 0) bindHeader(holder as HeaderActioningViewHolder, ParcelType.DELIVERY, ParcelActioningItem.ParcelActioningType.DELIVERY)
                else bindParcel(holder as ParcelActioningViewHolder, ParcelType.DELIVERY, position - collectionCount() - 1, ParcelActioningItem.ParcelActioningType.DELIVERY)
            }
            else -> {
                if (position - (collectionCount() + deliveryCount()) == 0) bindHeader(holder as HeaderActioningViewHolder, ParcelType.RETURN, ParcelActioningItem.ParcelActioningType.RETURN)
                else bindParcel(holder as ParcelActioningViewHolder, ParcelType.RETURN, position - (collectionCount() + deliveryCount()) - 1, ParcelActioningItem.ParcelActioningType.RETURN)
            }
        }
    }

    /**
     * isAllMarked is true only when the first marked parcel is in this section and the number of
     * marks equals the number of parcels here in that section's markable states. Only the counts
     * are compared, not which parcels are marked.
     */
    private fun bindHeader(holder: HeaderActioningViewHolder, parcelType: ParcelType, type: ParcelActioningItem.ParcelActioningType) {
        val isAllMarked = when (parcelType) {
            ParcelType.COLLECTION -> parcelsMarked.isNotEmpty() && collectionParcels.contains(parcelsMarked[0].first) && parcelsMarked.size == collectionParcels.count {
                it.parcelState == ParcelState.ASSIGNED ||
                        it.parcelState == ParcelState.PENDING_RECOLLECTION
            }
            ParcelType.DELIVERY -> parcelsMarked.isNotEmpty() && deliveryParcels.contains(parcelsMarked[0].first) && parcelsMarked.size == deliveryParcels.count {
                it.parcelState == ParcelState.COLLECTED ||
                        it.parcelState == ParcelState.PENDING_REDELIVERY
            }
            ParcelType.RETURN -> parcelsMarked.isNotEmpty() && returnParcels.contains(parcelsMarked[0].first) && parcelsMarked.size == returnParcels.count {
                it.parcelState == ParcelState.FAILED_DELIVERY ||
                        it.parcelState == ParcelState.PENDING_RETURN
            }
        }

        // Only the delivery header is flagged as blocked, and only while the collection list has
        // any parcels.
        val isBlockedByCollection = when (parcelType) {
            ParcelType.COLLECTION -> false
            ParcelType.DELIVERY -> collectionParcels.isNotEmpty()
            ParcelType.RETURN -> false
        }

        val isSelecting = parcelsMarked.isNotEmpty()
        val parcels = when (parcelType) {
            ParcelType.COLLECTION -> collectionParcels
            ParcelType.DELIVERY -> deliveryParcels
            ParcelType.RETURN -> returnParcels
        }
        // Collection and delivery pass their own scanned and done states. Return passes RETURNED
        // with DELIVERY_SCANNED.
        val acceptableParcelStates = when (parcelType) {
            ParcelType.COLLECTION -> listOf(ParcelState.COLLECTED, ParcelState.COLLECTION_SCANNED)
            ParcelType.DELIVERY -> listOf(ParcelState.DELIVERED, ParcelState.DELIVERY_SCANNED)
            ParcelType.RETURN -> listOf(ParcelState.RETURNED, ParcelState.DELIVERY_SCANNED)
        }
        holder.bind(
                parcelType,
                isAllMarked,
                isSelecting,
                LastMileUtils.isSmallList(parcels, acceptableParcelStates),
                type,
                isBlockedByCollection,
                ::markAllCallBack,
                ::failAllCallback,
                ::scanAllCallback,
                blockFailOnWaypointService
        )
    }

    /**
     * position here is the index inside the section's list, already adjusted by onBindViewHolder.
     */
    private fun bindParcel(holder: ParcelActioningViewHolder, parcelType: ParcelType, position: Int, type: ParcelActioningItem.ParcelActioningType) {
        val parcels = when (parcelType) {
            ParcelType.COLLECTION -> collectionParcels
            ParcelType.DELIVERY -> deliveryParcels
            ParcelType.RETURN -> returnParcels
        }
        val parcel = parcels[position]
        val hasLocalFailure = parcel.localFailure != null
        // A parcel with a local failure is never actionable. Otherwise collection rows need a
        // collection state, and both delivery and return rows need DELIVERY_SCANNED or DELIVERED.
        val isActionable = !hasLocalFailure && if (parcelType == ParcelType.COLLECTION) {
            parcel.parcelState == ParcelState.COLLECTION_SCANNED || parcel.parcelState == ParcelState.COLLECTED
        } else parcel.parcelState == ParcelState.DELIVERY_SCANNED || parcel.parcelState == ParcelState.DELIVERED

        // Completion is the section's final state alone; a local failure does not affect it.
        val isCompleted = when (parcelType) {
            ParcelType.COLLECTION -> parcel.parcelState == ParcelState.COLLECTED
            ParcelType.DELIVERY -> parcel.parcelState == ParcelState.DELIVERED
            ParcelType.RETURN -> parcel.parcelState == ParcelState.RETURNED
        }

        // Marks are matched by waybill, so any parcel object with the same waybill shows as
        // marked.
        val displayParcelUntilUndo = parcelsMarked.firstOrNull { it.first.waybill == parcel.waybill }

        val parcelActioningItem = ParcelActioningItem(
                parcel,
                hasLocalFailure,
                isActionable,
                isCompleted,
                type,
                displayParcelUntilUndo != null
        )

        val acceptableParcelStates = when (parcelType) {
            ParcelType.COLLECTION -> listOf(ParcelState.COLLECTED, ParcelState.COLLECTION_SCANNED)
            ParcelType.DELIVERY -> listOf(ParcelState.DELIVERED, ParcelState.DELIVERY_SCANNED)
            ParcelType.RETURN -> listOf(ParcelState.RETURNED, ParcelState.DELIVERY_SCANNED)
        }

        holder.bind(
                parcelActioningItem,
                LastMileUtils.isSmallList(parcels, acceptableParcelStates),
                ::markParcelCallback,
                ::editParcelCallback,
                ::failParcelCallBack,
                ::scanParcelCallback,
                blockFailOnWaypointService
        )
    }

    /**
     * Drops timer listeners so a recycled holder keeps none from its previous binding.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ParcelActioningViewHolder -> holder.clearBlockingTimerListeners()
            is HeaderActioningViewHolder -> holder.clearBlockingTimerListeners()
        }
    }

    // region callbacks

    /**
     * Add or remove the parcel from the list of marked parcels, so it display a message saying that is marked.
     * We only allow to mark an item for one type of tab.
     */
    internal fun markParcelCallback(checked: Boolean, parcel: LastMileParcel, position: Int, forCollection: Boolean) {
        // The section of the current selection is found from the first marked parcel's waybill;
        // only collection and delivery are checked.
        val alreadyMarkedForCollection = parcelsMarked.isNotEmpty() && collectionParcels.any { parcel ->
            parcel.waybill == parcelsMarked[0].first.waybill
        }

        val alreadyMarkedForDelivery = parcelsMarked.isNotEmpty() && deliveryParcels.any { parcel ->
            parcel.waybill == parcelsMarked[0].first.waybill
        }

        // Marking a non-collection parcel while collections are selected, or a collection while
        // deliveries are selected, first empties the selection.
        if (parcelsMarked.isNotEmpty() && ((alreadyMarkedForCollection && !forCollection) || (alreadyMarkedForDelivery && forCollection))) {
            parcelsMarked.clear()
        }

        // Removing any earlier entry before adding makes this a toggle. Unchecking removes the
        // entry, and checking twice still leaves a single entry.
        val previouslyAdded = parcelsMarked.firstOrNull { pair ->
            pair.first.waybill == parcel.waybill
        }
        if (previouslyAdded != null) parcelsMarked.remove(previouslyAdded)
        if (checked) parcelsMarked.add(Pair(parcel, position))

        // The redraw is posted to the main looper, so it runs after this callback returns rather
        // than inside it.
        Handler(Looper.getMainLooper()).post {
            notifyDataSetChanged()
        }
    }

    /**
     * Passes the info to the listener to allow the parcel to be editable
     */
    internal fun editParcelCallback(parcel: LastMileParcel, position: Int) {
        // Nothing in the adapter changes here; the listener decides what rollback means.
        listener.rollbackParcel(parcel, position)
    }

    internal fun failParcelCallBack(parcel: LastMileParcel, position: Int) {
        // Single-parcel fail and scan wrap one pair in a list to share the listener's batch
        // methods.
        listener.failParcels(listOf(Pair(parcel, position)))
    }

    internal fun scanParcelCallback(parcel: LastMileParcel, position: Int) {
        listener.scanParcels(listOf(Pair(parcel, position)))
    }

    /**
     * Adds alls the parcels to the list of marked parcels, so it display a message saying that are marked.
     * We only allow to mark an item for one type of tab.
     */
    internal fun markAllCallBack(checked: Boolean, parcelType: ParcelType) {
        // we only allow to have items selected from one tab type, so the marked parcels are cleared first
        parcelsMarked.clear()
        // When checked is false the loop adds nothing, so unticking a header leaves the selection
        // empty.
        val parcels = when (parcelType) {
            ParcelType.COLLECTION -> collectionParcels
            ParcelType.DELIVERY -> deliveryParcels
            ParcelType.RETURN -> returnParcels
        }
        for (i in parcels.indices) {
            if (checked) {
                when (parcelType) {
                    ParcelType.COLLECTION -> {
                        if (parcels[i].parcelState == ParcelState.ASSIGNED ||
                            parcels[i].parcelState == ParcelState.PENDING_RECOLLECTION) {
                            // Only parcels in the states the header counts are marked. The stored
                            // position is the section's header position, not the parcel's own row.
                            // For example, with 2 collections and 3 deliveries, each marked return
                            // gets 3 + 4 = 7.
                            parcelsMarked.add(Pair(parcels[i], 0))
                        }
                    }
                    ParcelType.DELIVERY -> {
                        if (parcels[i].parcelState == ParcelState.COLLECTED ||
                            parcels[i].parcelState == ParcelState.PENDING_REDELIVERY) {
                            // With 2 collection parcels, each marked delivery stores 3, the
                            // delivery header's position.
                            parcelsMarked.add(Pair(parcels[i], collectionCount()))
                        }
                    }
                    ParcelType.RETURN -> {
                        if (parcels[i].parcelState == ParcelState.FAILED_DELIVERY ||
                            parcels[i].parcelState == ParcelState.PENDING_RETURN) {
                            parcelsMarked.add(Pair(parcels[i], collectionCount() + deliveryCount()))
                        }
                    }
                }
            }
        }

        // Posted for the same reason as in markParcelCallback.
        Handler(Looper.getMainLooper()).post {
            notifyDataSetChanged()
        }
    }

    /**
     * Hands over the mutable parcelsMarked list itself; the selection is not cleared here.
     */
    internal fun failAllCallback() {
        listener.failParcels(parcelsMarked)
    }

    internal fun scanAllCallback() {
        listener.scanParcels(parcelsMarked)
    }


    // endregion

    companion object {
        /**
         * Any view type other than TYPE_HEADER builds a parcel row in onCreateViewHolder.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

}
