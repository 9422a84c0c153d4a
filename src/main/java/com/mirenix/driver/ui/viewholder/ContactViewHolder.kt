/*
 * Binds one contact row of a waypoint. The holder keeps the adapter's listener from
 * createViewHolder. bind builds a Data from the arrival and warehouse flags, the contact, the
 * selection and error state and the fail-timer flag, then writes the timer countdown straight into
 * two text views. Data derives the row's texts, colours, enabled state and visibilities. Its click
 * methods pass the contact id or phone to the listener, and the failure checkbox reports its
 * toggled state through markForFailureCallback.
 */
package com.mirenix.driver.ui.viewholder

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirenix.driver.R
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.databinding.ViewholderContactBinding
import com.mirenix.driver.ui.adapter.WaypointContactsListAdapter
import com.mirenix.driver.utils.TextFormatUtils

class ContactViewHolder(private val binding: ViewholderContactBinding,
                        private val listener: WaypointContactsListAdapter.WaypointContactsListener) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        isArrived: Boolean,
        isWarehouse: Boolean,
        waypointContact: LastMileContact,
        smallList: Boolean,
        isChecked: Boolean,
        errors: List<String>,
        markForFailureCallback: (Boolean, String) -> Unit,
        blockingFailTimerOn: Boolean,
        blockingFailTime: Long
    ) {
        binding.data = Data(
                itemView.context,
                isArrived,
                isWarehouse,
                waypointContact,
                smallList,
                isChecked,
                errors,
                listener,
                markForFailureCallback,
                blockingFailTimerOn
        )

        binding.executePendingBindings()

        if (blockingFailTimerOn) {
            // blockingFailTime is split as seconds, so 125 gives "02" and "05". Minutes are not
            // capped, so 3600 gives "60". These views are set only while the timer is on.
            binding.cannotFailMinutes.text = (blockingFailTime / 60).toString().padStart(2, '0')
            binding.cannotFailSeconds.text = (blockingFailTime % 60).toString().padStart(2, '0')
        }
    }

    class Data(private val context: Context,
               private val isArrived: Boolean,
               private val isWarehouse: Boolean,
               private val waypointContact: LastMileContact,
               private val smallList: Boolean,
               private val isChecked: Boolean,
               private val errors: List<String>,
               private val listener: WaypointContactsListAdapter.WaypointContactsListener,
               private val markForFailureCallback: (Boolean, String) -> Unit,
               private val blockingFailTimerOn: Boolean) : BaseObservable() {

        @Bindable
        fun getTypeText(): String {
            // The separator " | " is added only when an earlier part is non-empty. Two
            // collections, no deliveries and one return give "2 Collections | 1 Returns". A
            // contact with no parcels gives an empty string.
            val collectionText = if (waypointContact.collectionParcels.isNotEmpty()) "${waypointContact.collectionParcels.size} Collections" else ""
            val deliveryText = if (waypointContact.deliveryParcels.isNotEmpty()) "${if (collectionText.isNotEmpty()) " | " else ""}${waypointContact.deliveryParcels.size} Deliveries" else ""
            val returnText = if (waypointContact.returnParcels.isNotEmpty()) "${if ((collectionText + deliveryText).isNotEmpty()) " | " else ""}${waypointContact.returnParcels.size} Returns" else ""
            return "$collectionText$deliveryText$returnText"
        }

        @Bindable
        fun getEnabled(): Boolean {
            // The row is active only after arrival and until the contact is complete. The overlay
            // and the failure checkbox both depend on this.
            return (isArrived && !waypointContact.complete)
        }

        @Bindable
        fun getOverlayVisibility(): Int {
            return (if (getEnabled()) View.GONE else View.VISIBLE)
        }

        @Bindable
        fun getContactName(): String {
            return TextFormatUtils.shortenName(waypointContact.name)
        }

        @Bindable
        fun getInstructionVisibility(): Int {
            // INVISIBLE keeps the instruction space in the layout even when there is no text.
            return (if (getInstructionText().isNotEmpty()) View.VISIBLE else View.INVISIBLE)
        }

        @Bindable
        fun getInstructionText(): String {
            // The address and the instructions are joined by a newline. An address with null
            // instructions still yields non-empty text that ends in a newline.
            return ((if (!waypointContact.clientAddress.isNullOrEmpty()) waypointContact.clientAddress + "\n" else "") +
                    (waypointContact.instructions ?: ""))
        }

        @Bindable
        fun getCannotCompleteButtonText(): String {
            return context.getString(R.string.cannot_complete)
        }

        @Bindable
        fun getFailureText(): String {
            // Two or more errors collapse into one fixed message. With no errors the text is empty
            // and getFailureVisibility hides the view.
            return if (errors.size > 1) "Multiple Failure Reasons"
            else if (errors.size == 1) errors[0] else ""
        }

        @Bindable
        fun getFailureVisibility(): Int {
            return if (errors.isNotEmpty()) View.VISIBLE else View.GONE
        }

        @Bindable
        fun getMarkForFailureVisibility(): Int {
            // The checkbox shows only when all five conditions hold: a full list, an enabled row,
            // not a warehouse, no return parcels and no running fail timer.
            return if (!smallList &&
                    getEnabled() &&
                    !isWarehouse &&
                    waypointContact.returnParcels.isEmpty() &&
                    !blockingFailTimerOn) View.VISIBLE else View.GONE
        }

        @Bindable
        fun getMarkForFailureChecked(): Boolean {
            return isChecked
        }

        @Bindable
        fun getNumParcelsText(): String {
            // Remote and local processed counts are added before the total, so 2 remote and 1
            // local of 5 parcels gives "3/5" inside the label.
            return context.getString(R.string.num_parcels_label, (waypointContact.getNParcelsProcessedRemote() + waypointContact
                    .getNParcelsProcessedLocal()).toString() + "/" + waypointContact.parcelCount.toString())
        }

        @Bindable
        fun getScanSignButtonText(): String {
            // The branches go through the stages in order: not yet scanned gives scan or action,
            // scanned but unpaid gives pay, scanned and paid gives sign, and a complete contact
            // gives done.
            return if (!waypointContact.complete && !waypointContact.scanned) {
                // The first parcel of any kind decides whether scanning is required
                val parcel = waypointContact.collectionParcels.firstOrNull()
                        ?: waypointContact.deliveryParcels.firstOrNull() ?: waypointContact.returnParcels.firstOrNull()
                // With no parcels at all, both ids passed to scanningRequired are null.
                if (waypointContact.scanningRequired(parcel?.warehouseId, parcel?.ownerBusinessId))
                    context.getString(R.string.scan_parcels_label) else context.getString(R.string.action_parcels_label)
            } else if (!waypointContact.complete && waypointContact.scanned && !waypointContact.paid) {
                context.getString(R.string.pay_for_parcels)
            } else if (!waypointContact.complete && waypointContact.scanned && waypointContact.paid) {
                context.getString(R.string.sign_for_parcels)
            } else context.getString(R.string.done_caps)
        }

        @Bindable
        fun getScanSignButtonColorStateList(): ColorStateList? {
            // Follows the same stages as the button text, but the pay and sign stages share the
            // accent colour.
            return if (!waypointContact.complete && !waypointContact.scanned) ContextCompat.getColorStateList(context, R.color.colorPrimary)
            else if (!waypointContact.complete && waypointContact.scanned) ContextCompat.getColorStateList(context, R.color.colorAccent)
            else ContextCompat.getColorStateList(context, R.color.white)
        }

        @Bindable
        fun getScanSignButtonTextColor(): Int {
            return if (waypointContact.complete) ContextCompat.getColor(context, R.color.colorPrimary)
            else ContextCompat.getColor(context, R.color.textColorPrimary)
        }

        @Bindable
        fun getCannotDeliverTimerVisibility(): Int {
            // The timer shows while blocking is on, but only for non-warehouse contacts without
            // returns. Otherwise it is INVISIBLE and keeps its space, and it is GONE when the
            // timer is off.
            return if (blockingFailTimerOn) (if (!isWarehouse && waypointContact.returnParcels.isEmpty()) View.VISIBLE
            else View.INVISIBLE) else View.GONE
        }

        @Bindable
        fun getCannotDeliverButtonVisibility(): Int {
            // This is the counterpart of the timer: GONE while the timer runs, INVISIBLE for
            // warehouses or contacts with returns, and VISIBLE otherwise.
            return if (blockingFailTimerOn) View.GONE
            else if (isWarehouse || waypointContact.returnParcels.isNotEmpty()) View.INVISIBLE else View.VISIBLE
        }

        @Bindable
        fun getCannotDeliverButtonTextColor(): Int {
            return if (waypointContact.complete) ContextCompat.getColor(context, R.color.white)
            else ContextCompat.getColor(context, R.color.colorPrimary)
        }

        @Bindable
        fun getCompleteTickVisibility(): Int {
            return if (waypointContact.complete) View.VISIBLE else View.GONE
        }

        fun scanSignClick() {
            listener.onScanSignClick(waypointContact.contactId)
        }

        fun callContactClick() {
            listener.onTelClick(waypointContact.phone)
        }

        fun cannotCompleteClick() {
            listener.onCannotCompleteClick(waypointContact.contactId)
        }

        fun parcelDialogClick() {
            listener.onParcelDialogClick(waypointContact.contactId)
        }

        fun markForFailureChangeListener() {
            // Sends the negation of the isChecked captured at bind, which is the new state. Data
            // itself is not updated, so the checked value stays the same until bind runs again.
            markForFailureCallback(!isChecked, waypointContact.contactId)
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup, listener: WaypointContactsListAdapter.WaypointContactsListener): ContactViewHolder {
            // Inflated without attaching to the parent, because RecyclerView adds the row itself.
            val binding = DataBindingUtil.inflate<ViewholderContactBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_contact,
                    parent,
                    false)
            return ContactViewHolder(binding, listener)
        }
    }
}
