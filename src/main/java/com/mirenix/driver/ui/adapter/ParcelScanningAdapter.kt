/*
 * Shows three parcel sections (collection, delivery, return) in one RecyclerView, each non-empty
 * section starting with a header row, over a single flat position index. setData swaps in new
 * lists and drops all fail marks. onBindViewHolder turns a flat position into a section and an
 * index, then hands off to bindHeader or bindParcel. Those two work out per-row flags and pass the
 * adapter's own callbacks into the view holders. The callbacks change the inherited selection or
 * the shared parcelsMarkedForFail list and report to the listener, which finally receives the
 * marked parcels through failAllCallback.
 */
package com.mirenix.driver.ui.adapter

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.business.service.BlockFailOnWaypointService
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.ParcelState
import com.mirenix.driver.ui.model.ParcelScanningItem
import com.mirenix.driver.ui.model.ParcelScanningItem.ParcelScanningType
import com.mirenix.driver.ui.viewholder.HeaderScanningViewHolder
import com.mirenix.driver.ui.viewholder.ParcelScanningViewHolder
import com.mirenix.driver.utils.LastMileUtils
import kotlin.Triple

/**
 * The Triple passed to setData is read as collection, delivery and return lists in that order;
 * showHeader and blockFailOnWaypointService are passed unchanged to every header and parcel
 * holder.
 */
class ParcelScanningAdapter(private val listener: BarcodeParcelsScanListener, private val showHeader: Boolean = true,
    blockFailOnWaypointService: BlockFailOnWaypointService) :
    BaseParcelScanningAdapter(blockFailOnWaypointService),
    BindableAdapter<Triple<List<LastMileParcel>, List<LastMileParcel>, List<LastMileParcel>>> {

    private var collectionParcels: List<LastMileParcel> = emptyList()
    private var deliveryParcels: List<LastMileParcel> = emptyList()
    private var returnParcels: List<LastMileParcel> = emptyList()
    /**
     * Parcels chosen for failing, shared by all three sections; replaced by setData, emptied by
     * markAllCallBack and at times by markParcelForFailureCallback.
     */
    private var parcelsMarkedForFail: MutableList<LastMileParcel> = ArrayList()

    override fun setData(data: Triple<
            List<LastMileParcel>,
            List<LastMileParcel>,
            List<LastMileParcel>>) {
        // List equality compares contents, so re-sending equal lists keeps the current marks and
        // skips the full rebind.
        if (this.collectionParcels == data.first
            && this.deliveryParcels == data.second
            && this.returnParcels == data.third) {
            return
        }
        this.collectionParcels = data.first
        this.deliveryParcels = data.second
        this.returnParcels = data.third
        // New data drops every mark, since old marks may name parcels that are no longer shown.
        this.parcelsMarkedForFail = ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is the header type returned by getItemViewType; every other value gets a
        // parcel row.
        return if (viewType == 0) {
            HeaderScanningViewHolder.createViewHolder(parent)
        } else ParcelScanningViewHolder.createViewHolder(parent)
    }

    override fun getItemViewType(position: Int): Int {
        // A header sits at the start of every non-empty section
        return if (position == 0 || position == collectionCount() ||
            position == collectionCount() + deliveryCount()) 0 else 1
    }

    override fun getItemCount(): Int {
        // Each section counts one extra row for its header, and only when non-empty. With 2
        // collection, 0 delivery and 3 return parcels the counts are 3, 0 and 4, so there are 7
        // rows: headers at 0 and 3, return parcels at 4 to 6.
        return collectionCount() + deliveryCount() + returnCount()
    }

    private fun collectionCount(): Int {
        return collectionParcels.size + if (collectionParcels.isNotEmpty()) 1 else 0
    }

    private fun deliveryCount(): Int {
        return deliveryParcels.size + if (deliveryParcels.isNotEmpty()) 1 else 0
    }

    private fun returnCount(): Int {
        return returnParcels.size + if (returnParcels.isNotEmpty()) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            position < collectionCount() -> {
                if (position == 0) bindHeader(
                    (holder as HeaderScanningViewHolder),
                    ParcelType.COLLECTION,
                    if (isWarehouse) ParcelScanningType.WAREHOUSE_COLLECTION
                    else ParcelScanningType.COLLECTION
                ) else {
                    // Subtracting one skips the section's header, so position 1 maps to
                    // collectionParcels[0].
                    bindParcel(
                        (holder as ParcelScanningViewHolder),
                        ParcelType.COLLECTION,
                        position - 1,
                        if (isWarehouse) ParcelScanningType.WAREHOUSE_COLLECTION
                        else ParcelScanningType.COLLECTION
                    )
                }
            }
            // Collection rows come first, so delivery rows span from collectionCount() up to, but
            // not including, collectionCount() plus deliveryCount().
            position >= collectionCount() && position < (collectionCount() + deliveryCount()) -> {
                (position - collectionCount() == 0).let {
                    if (it) bindHeader(
                        (holder as HeaderScanningViewHolder),
                        ParcelType.DELIVERY,
                        if (isWarehouse) ParcelScanningType.WAREHOUSE_RETURN
                        else ParcelScanningType.DELIVERY
                    ) else {
                        // With 2 collection parcels (count 3), position 5 gives 5 - 3 - 1 = 1, so
                        // deliveryParcels[1] is bound.
                        bindParcel(
                            (holder as ParcelScanningViewHolder),
                            ParcelType.DELIVERY,
                            (position - collectionCount()) - 1,
                            if (isWarehouse) ParcelScanningType.WAREHOUSE_RETURN
                            else ParcelScanningType.DELIVERY
                        )
                    }
                }
            }
            else -> {
                ((position - (collectionCount() + deliveryCount())) == 0).let {
                    if (it) bindHeader(
                        (holder as HeaderScanningViewHolder),
                        ParcelType.RETURN,
                        if (isWarehouse) ParcelScanningType.WAREHOUSE_RETURN
                        else ParcelScanningType.RETURN
                    )
                    else {
                        bindParcel(
                            (holder as ParcelScanningViewHolder),
                            ParcelType.RETURN,
                            (position - (collectionCount() + deliveryCount())) - 1,
                            if (isWarehouse) ParcelScanningType.WAREHOUSE_RETURN
                            else ParcelScanningType.RETURN
                        )
                    }
                }
            }
        }
    }

    private fun bindHeader(holder: HeaderScanningViewHolder, parcelType: ParcelType, type: ParcelScanningType) {
        // The header counts as all-marked only when some mark exists, the first mark belongs to
        // this section and the mark count equals the section's failable parcels. Failable means
        // the same two states that markAllCallBack picks. Example: delivery holds 2 COLLECTED and
        // 1 DELIVERED parcel; with those 2 COLLECTED parcels marked, the count 2 matches and the
        // result is true.
        val allMarked = when (parcelType) {
            ParcelType.COLLECTION -> {
                parcelsMarkedForFail.isNotEmpty() && this.collectionParcels.contains(parcelsMarkedForFail[0]) &&
                        parcelsMarkedForFail.size == collectionParcels.count {
                    it.parcelState == ParcelState.ASSIGNED ||
                            it.parcelState == ParcelState.PENDING_RECOLLECTION
                }
            }
            ParcelType.DELIVERY -> {
                parcelsMarkedForFail.isNotEmpty() && this.deliveryParcels.contains(parcelsMarkedForFail[0]) &&
                        parcelsMarkedForFail.size == deliveryParcels.count {
                    it.parcelState == ParcelState.COLLECTED ||
                            it.parcelState == ParcelState.PENDING_REDELIVERY
                }
            }
            ParcelType.RETURN -> {
                parcelsMarkedForFail.isNotEmpty() && this.returnParcels.contains(parcelsMarkedForFail[0]) &&
                        parcelsMarkedForFail.size == returnParcels.count {
                    it.parcelState == ParcelState.FAILED_DELIVERY ||
                            it.parcelState == ParcelState.PENDING_RETURN
                }
            }
        }
        // Only the delivery header can report true, and only when the collection section has
        // parcels.
        val hasCollectionParcels = when (parcelType) {
            ParcelType.COLLECTION -> false
            ParcelType.DELIVERY -> collectionParcels.isNotEmpty()
            ParcelType.RETURN -> false
        }
        val data = when (parcelType) {
            ParcelType.COLLECTION -> collectionParcels
            ParcelType.DELIVERY -> deliveryParcels
            ParcelType.RETURN -> returnParcels
        }
        // These state pairs are built again in bindParcel, so a change to one section's states
        // must be made in both places.
        val typeStateList = when (parcelType) {
            ParcelType.COLLECTION -> listOf(
                ParcelState.COLLECTED,
                ParcelState.COLLECTION_SCANNED
            )
            ParcelType.DELIVERY -> listOf(
                ParcelState.DELIVERED,
                ParcelState.DELIVERY_SCANNED
            )
            ParcelType.RETURN -> listOf(
                ParcelState.RETURNED,
                ParcelState.DELIVERY_SCANNED
            )
        }
        // The header gets method references, so its mark-all and fail-all actions call back into
        // this adapter's shared mark list.
        holder.bind(
            parcelType,
            LastMileUtils.isSmallList(data, typeStateList),
            allMarked,
            parcelsMarkedForFail.isNotEmpty(),
            type,
            hasCollectionParcels,
            showHeader,
            ::markAllCallBack,
            ::failAllCallback,
            blockFailOnWaypointService
        )
    }

    private fun bindParcel(
        holder: ParcelScanningViewHolder,
        parcelType: ParcelType,
        position: Int,
        type: ParcelScanningType
    ) {
        val data = when (parcelType) {
            ParcelType.COLLECTION -> collectionParcels
            ParcelType.DELIVERY -> deliveryParcels
            ParcelType.RETURN -> returnParcels
        }
        val parcel = data[position]
        val hasLocalFailure = parcel.localFailure != null
        // A local failure wins over state: such a parcel is never shown as scanned. For delivery
        // and return, any of the three delivery-side states counts as scanned.
        val isScanned = !hasLocalFailure && when (parcelType) {
            ParcelType.COLLECTION -> {
                parcel.parcelState == ParcelState.COLLECTION_SCANNED ||
                        parcel.parcelState == ParcelState.COLLECTED
            }
            ParcelType.DELIVERY -> {
                parcel.parcelState == ParcelState.DELIVERY_SCANNED ||
                        parcel.parcelState == ParcelState.DELIVERED ||
                        parcel.parcelState == ParcelState.RETURNED
            }
            ParcelType.RETURN -> {
                parcel.parcelState == ParcelState.DELIVERY_SCANNED ||
                        parcel.parcelState == ParcelState.DELIVERED ||
                        parcel.parcelState == ParcelState.RETURNED
            }
        }
        // Final means only the section's own end state; a scanned but unfinished parcel is not
        // final.
        val isFinalState = when (parcelType) {
            ParcelType.COLLECTION -> {
                parcel.parcelState == ParcelState.COLLECTED
            }
            ParcelType.DELIVERY -> {
                parcel.parcelState == ParcelState.DELIVERED
            }
            ParcelType.RETURN -> {
                parcel.parcelState == ParcelState.RETURNED
            }
        }
        // selectedParcel and overridingParcel are inherited; each is compared by equality, so at
        // most the matching rows are flagged.
        val isSelected = parcel == selectedParcel
        val isOverriding = parcel == overridingParcel
        val isCollection = parcelType == ParcelType.COLLECTION
        // A row shows as marked when any mark has the same waybill, even if the marked object is
        // not equal to this parcel.
        val markedParcel = parcelsMarkedForFail.firstOrNull { it.waybill == parcel.waybill }
        val scanningState =
            ParcelScanningItem(
                parcel,
                isSelected,
                isOverriding,
                hasLocalFailure,
                isScanned,
                isFinalState,
                isCollection,
                markedParcel != null
            )
        val typeStateList = when (parcelType) {
            ParcelType.COLLECTION -> listOf(
                ParcelState.COLLECTED,
                ParcelState.COLLECTION_SCANNED
            )
            ParcelType.DELIVERY -> listOf(
                ParcelState.DELIVERED,
                ParcelState.DELIVERY_SCANNED
            )
            ParcelType.RETURN -> listOf(
                ParcelState.RETURNED,
                ParcelState.DELIVERY_SCANNED
            )
        }
        holder.bind(
            scanningState,
            LastMileUtils.isSmallList(
                data,
                typeStateList
            ),
            type,
            showHeader,
            ::parcelSelectedCallback,
            ::overrideOrFailCallback,
            ::failCallback,
            ::markParcelForFailureCallback,
            blockFailOnWaypointService,
            showEnterBarcodeButton,
            ::parcelEnterBarcodeSelectedCallback
        )
    }

    /**
     * Blocking-timer listeners set up during a bind are removed before the holder is reused for
     * another row.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ParcelScanningViewHolder -> holder.clearBlockingTimerListeners()
            is HeaderScanningViewHolder -> holder.clearBlockingTimerListeners()
            else -> {}
        }
    }

    internal fun parcelSelectedCallback(parcel: LastMileParcel) {
        // Tapping the already selected parcel does nothing; otherwise the whole list is rebound so
        // both the old and the new selection rows redraw.
        if (selectedParcel != parcel) {
            selectedParcel = parcel
            listener.parcelSelected(parcel)
            notifyDataSetChanged()
        }
    }

    /**
     * Unlike parcelSelectedCallback, this always notifies the listener and rebinds, even for the
     * same parcel.
     */
    internal fun parcelEnterBarcodeSelectedCallback(parcel: LastMileParcel) {
        selectedParcel = parcel
        listener.parcelEnterBarcodeSelected(parcel)
        notifyDataSetChanged()
    }

    internal fun overrideOrFailCallback(parcel: LastMileParcel) {
        listener.overrideOrFail(parcel)
    }

    internal fun failCallback(parcel: LastMileParcel) {
        // A single parcel is wrapped in a list so single and bulk failures reach the listener the
        // same way.
        listener.failParcels(listOf(parcel))
    }

    internal fun markParcelForFailureCallback(
        checked: Boolean,
        parcel: LastMileParcel,
        forCollection: Boolean
    ) {
        // Marks for collection and non-collection parcels are kept apart. If the first mark is a
        // collection parcel and the new one is not for collection, all marks are cleared. If the
        // first mark is a delivery parcel and the new one is for collection, all marks are cleared
        // too. Any other mix keeps the existing marks.
        if (parcelsMarkedForFail.isNotEmpty()) {
            collectionParcels.firstOrNull { it.waybill == parcelsMarkedForFail[0].waybill }.let {
                if (it == null || forCollection) {
                    deliveryParcels.firstOrNull { deliveryParcel -> deliveryParcel.waybill == parcelsMarkedForFail[0].waybill }
                        .let {
                            if (it != null && forCollection) {
                                parcelsMarkedForFail.clear()
                            }
                        }
                } else {
                    parcelsMarkedForFail.clear()
                }
            }
        }
        // Any equal entry is removed first, so a checked parcel is stored once and an unchecked
        // one leaves no entry.
        val parcelToRemove =
            parcelsMarkedForFail.firstOrNull { markedParcel -> markedParcel == parcel }
        if (parcelToRemove != null) {
            parcelsMarkedForFail.remove(parcelToRemove)
        }
        if (checked) {
            parcelsMarkedForFail.add(parcel)
        }
        // The rebind is posted to the main looper rather than run inside this callback, so it
        // happens as a later main-thread message.
        Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
    }

    /**
     * Checking all replaces every existing mark, including marks in other sections, with this
     * section's parcels that can still be failed, as counted by the header. Unchecking leaves no
     * parcel marked at all.
     */
    internal fun markAllCallBack(checked: Boolean, parcelType: ParcelType) {
        parcelsMarkedForFail.clear()
        val chosenParcels = when (parcelType) {
            ParcelType.COLLECTION -> collectionParcels
            ParcelType.DELIVERY -> deliveryParcels
            ParcelType.RETURN -> returnParcels
        }
        // When checked is false nothing is added in this loop, so the clear above leaves the list
        // empty.
        chosenParcels.forEach {
            if (checked) {
                when (parcelType) {
                    ParcelType.COLLECTION -> {
                        if (it.parcelState == ParcelState.ASSIGNED ||
                            it.parcelState == ParcelState.PENDING_RECOLLECTION) {
                            parcelsMarkedForFail.add(it)
                        }
                    }
                    ParcelType.DELIVERY -> {
                        if (it.parcelState == ParcelState.COLLECTED ||
                            it.parcelState == ParcelState.PENDING_REDELIVERY) {
                            parcelsMarkedForFail.add(it)
                        }
                    }
                    ParcelType.RETURN -> {
                        if (it.parcelState == ParcelState.FAILED_DELIVERY ||
                            it.parcelState == ParcelState.PENDING_RETURN) {
                            parcelsMarkedForFail.add(it)
                        }
                    }
                }
            }
        }
        // Posted, as in markParcelForFailureCallback, so the rebind runs after the header's
        // callback returns.
        Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
    }

    internal fun failAllCallback() {
        // The adapter's own mutable list is handed over with no copy made here, so later marking
        // changes affect that same object.
        listener.failParcels(parcelsMarkedForFail)
    }

    /**
     * Screen-side actions the adapter forwards: selection, override-or-fail, bulk failure and
     * manual barcode entry.
     */
    interface BarcodeParcelsScanListener {
        fun parcelSelected(parcel: LastMileParcel)
        fun overrideOrFail(parcel: LastMileParcel)
        fun failParcels(parcels: List<LastMileParcel>)
        fun parcelEnterBarcodeSelected(parcel: LastMileParcel)
    }

    /**
     * Sections in the order they are laid out and indexed in onBindViewHolder.
     */
    enum class ParcelType {
        COLLECTION, DELIVERY, RETURN
    }
}
