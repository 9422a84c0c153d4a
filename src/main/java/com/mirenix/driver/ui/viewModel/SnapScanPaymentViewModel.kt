/*
 * Backs the SnapScan payment screen for one contact of a waypoint. The contact is found by
 * contactId among the waypoint's contacts, and its SNAPSCAN payment entry supplies the snap code
 * while its total supplies the amount. Both init(contactId) and setWaypoint are needed before the
 * getters return real values.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import androidx.databinding.Bindable
import com.mirenix.driver.R
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.data.model.LastMilePaymentType
import com.mirenix.driver.data.model.LastMileWaypoint
import com.mirenix.driver.data.model.PaymentType

class SnapScanPaymentViewModel(
    val appContext: Context,
    val lastMileService: LastMileService,
    val contactsViewModel: WaypointContactsListViewModel
) : BaseViewModel() {

    private var waypoint: LastMileWaypoint? = null
    var contactId: String? = null

    /**
     * Clears the contact selection, so contact stays null until init(contactId) is called.
     */
    override fun init() {
        contactId = null
    }

    fun init(contactId: String) {
        this.contactId = contactId;
        notifyChange()
    }

    fun setWaypoint(waypoint: LastMileWaypoint?) {
        this.waypoint = waypoint
        notifyChange()
    }

    /**
     * This is recomputed on each read. It is null when either the waypoint or the id is missing or
     * nothing matches.
     */
    val contact: LastMileContact?
        get() = waypoint?.contacts?.firstOrNull { it.contactId == contactId }

    private val paymentType: LastMilePaymentType?
        get() = contact?.payment?.paymentTypes?.firstOrNull { it.type == PaymentType.SNAPSCAN }

    @Bindable
    fun getAmount(): String {
        // A missing contact, payment or total shows as 0.00 through the currency template.
        val total = contact?.payment?.totalAmount ?: 0.00
        return appContext.getString(R.string.rands_template_decimal, total)
    }

    @Bindable
    fun getSnapCode(): String? {
        // Null when the contact has no payment type equal to SNAPSCAN.
        return paymentType?.snapCodeUrl;
    }
}
