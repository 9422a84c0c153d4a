/*
 * Lists a waypoint's contacts in a RecyclerView and lets the driver mark several of them for
 * failure together. Marked contact IDs are kept in contactsMarkedForFail, and while that list is
 * non-empty an extra fail row (view type 0) sits at position 0 and shifts every contact row down
 * by one. Each contact row gets a callback into markContactForFail, which only accepts a contact
 * whose parcel owner matches the owner of each contact already marked. The fail row's callback
 * hands the marked list to the listener. setData clears the marks, and each setter refreshes every
 * row.
 */
package com.mirenix.driver.ui.adapter

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.ui.viewholder.ContactFailViewHolder
import com.mirenix.driver.ui.viewholder.ContactViewHolder

class WaypointContactsListAdapter(private val listener: WaypointContactsListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<List<LastMileContact>> {
    /**
     * Callbacks from the rows to the screen that hosts the list.
     */
    interface WaypointContactsListener {
        fun onFailMarkedContacts(contactsMarkedForFail: List<String>)
        fun onParcelDialogClick(contactId: String)
        fun onCannotCompleteClick(contactId: String)
        fun onScanSignClick(contactId: String)
        fun onTelClick(contactTel: String?)
        fun showCantAddDiffOwnersMessage()
    }

    private var waypointContacts: List<LastMileContact> = emptyList()
    private var isArrived = false
    private var isWarehouse = false
    /**
     * Holds contact IDs without duplicates, because markContactForFail removes an ID before it
     * adds it again.
     */
    private var contactsMarkedForFail: MutableList<String> = ArrayList()
    private var blockingFailTimerOn = false
    private var blockingFailTime: Long = 0

    override fun setData(data: List<LastMileContact>) {
        waypointContacts = data
        // A new list replaces the marks, so IDs from the previous data never carry over.
        contactsMarkedForFail = ArrayList()
        notifyDataSetChanged()
    }

    fun setArrived(isArrived: Boolean) {
        this.isArrived = isArrived
        notifyDataSetChanged()
    }

    fun setIsWarehouse(isWarehouse: Boolean) {
        this.isWarehouse = isWarehouse
        notifyDataSetChanged()
    }

    fun setBlockingFailTimerOn(blockingFailTimerOn: Boolean) {
        this.blockingFailTimerOn = blockingFailTimerOn
        notifyDataSetChanged()
    }

    fun setBlockingFailTimerValue(blockingFailTime: Long) {
        this.blockingFailTime = blockingFailTime
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 is a contact row; any other type gets the fail row.
        return if (viewType == 1) {
            ContactViewHolder.createViewHolder(parent, listener)
        } else {
            ContactFailViewHolder.createViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 contacts and 1 marked, there are 4 rows; position 0 is the fail row and
        // position 2 shows contact index 1.
        return if (contactsMarkedForFail.size > 0 && position == 0) {
            0 //fail the bunch viewType
        } else {
            1
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the fail row, only while something is marked.
        return waypointContacts.size + if (contactsMarkedForFail.size > 0) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                (holder as ContactFailViewHolder).bind(::failSelectedContacts)
                return
            }
            1 -> {
                val actualPosition =
                    if (contactsMarkedForFail.size > 0) position - 1 else position
                val orderContact = waypointContacts[actualPosition]

                val failReasonsTitles: MutableList<String> = ArrayList()
                val contactParcels =
                    orderContact.collectionParcels!!.union(orderContact.deliveryParcels!!)
                for (contactParcel in contactParcels) {
                    var failureReason: String? = null
                    // A server failure takes precedence over a local one for the same parcel.
                    if (contactParcel.serverFailure != null) {
                        failureReason =
                            orderContact.failureReasons?.failureReasonTitleByKeyBestEffort(
                                contactParcel.ownerBusinessId,
                                contactParcel.serverFailure!!.reason
                            )
                    } else if (contactParcel.localFailure != null) {
                        failureReason = contactParcel.localFailure!!.reasonTitle
                    }
                    failureReason?.let { failReasonsTitles.add(it) }
                }
                // Several parcels may share a reason, so each title is shown once.
                val distinctFailReasonTitles = failReasonsTitles.distinct()

                (holder as ContactViewHolder).bind(
                    isArrived,
                    isWarehouse,
                    orderContact,
                    waypointContacts.count { it.complete == false } == 1,
                    contactsMarkedForFail.any { it == orderContact.contactId },
                    distinctFailReasonTitles,
                    { v, k -> markContactForFail(v, k) },
                    blockingFailTimerOn,
                    blockingFailTime
                )
            }
        }
    }

    private fun markContactForFail(markForFail: Boolean, contactId: String) {
        // Removing first means unmarking just drops the ID, and re-marking cannot add a duplicate.
        contactsMarkedForFail.remove(contactId)
        if (markForFail) {
            var isSameOwner = true
            // The owner is taken from the first collection parcel, or else the first delivery
            // parcel, and is null if neither exists.
            val firstOwnerId = waypointContacts
                .firstOrNull { it.contactId == contactId }
                ?.let { it.collectionParcels?.firstOrNull()?.ownerBusinessId ?: it.deliveryParcels?.firstOrNull()?.ownerBusinessId }

            for (contactIdMarkedForFail in contactsMarkedForFail) {
                val ownerId = waypointContacts
                    .firstOrNull { it.contactId == contactIdMarkedForFail }
                    ?.let { it.collectionParcels?.firstOrNull()?.ownerBusinessId ?: it.deliveryParcels?.firstOrNull()?.ownerBusinessId }

                // Example: if the marked contacts have owners A and A and the new contact has
                // owner B, it is not added and the message is shown. Two null owners count as
                // equal.
                if (ownerId != firstOwnerId) {
                    isSameOwner = false
                }
            }
            if (isSameOwner) {
                contactsMarkedForFail.add(contactId)
            } else {
                listener.showCantAddDiffOwnersMessage()
            }
        }

        // notify on the main thread
        Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
    }

    private fun failSelectedContacts() {
        // Passes the list itself rather than a copy, so later marks or a setData call change what
        // the listener holds.
        listener.onFailMarkedContacts(contactsMarkedForFail)
    }
}
