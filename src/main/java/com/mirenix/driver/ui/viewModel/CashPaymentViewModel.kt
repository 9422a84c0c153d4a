/*
 * Takes a cash payment for one contact at a waypoint. The waypoint and the contact id are set
 * separately, and each setter refreshes the bindings. The typed amount is kept as text and parsed
 * into collected, and the bindable getters format the amount due and the change from it.
 * makeCashPayment checks the contact's payment details and the collected sum. It then sends the
 * payment through LastMileService on an IO thread and reports progress and failure through the
 * base class subjects.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context

import androidx.databinding.Bindable

import com.mirenix.driver.R
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.data.model.LastMileWaypoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CashPaymentViewModel(val appContext: Context,
                           val lastMileService: LastMileService,
                           val contactsViewModel: WaypointContactsListViewModel): BaseViewModel() {

    var contactId: String? = null
    private var waypoint: LastMileWaypoint? = null
    private var collected = 0.0
    private var collectedText = ""

    /**
     * Clears only the contact id; the waypoint and any typed amount stay as they were.
     */
    override fun init() {
        contactId = null
    }

    fun init(contactId: String) {
        this.contactId = contactId
        notifyChange()
    }

    /**
     * Null when no waypoint is set or no contact id matches; if ids repeat, the first matching
     * contact wins.
     */
    fun getContact(): LastMileContact? {
        return waypoint?.contacts?.firstOrNull { it.contactId == contactId }
    }

    fun setWaypoint(waypoint: LastMileWaypoint?) {
        this.waypoint = waypoint
        notifyChange()
    }

    @Bindable
    fun getAmount(): String {
        return appContext.getString(R.string.rands_template_decimal, getContact()?.payment?.totalAmount ?: 0.0)
    }

    @Bindable
    fun getAmountCollected(): String { return collectedText }
    fun setAmountCollected(value: String) {
        collectedText = value
        // Text that does not parse, such as an empty field or "12,5", counts as 0.0, while the
        // typed text is kept for display.
        collected = try { value.toDouble() } catch (e: Exception) { 0.0 }
        // Binding id of the "amountCollected" property
        notifyPropertyChanged(21)
    }

    /**
     * Declared as dependent on amountCollected, so it is recomputed whenever setAmountCollected
     * notifies that property.
     */
    @Bindable("amountCollected")
    fun getChangeAmount(): String {
        var change = collected.minus(getContact()?.payment?.totalAmount ?: 0.0)
        // Change is clamped at zero: with a total of 150.0 and 100.0 collected, the difference is
        // -50.0, shown as 0.0; with 200.0 collected it is 50.0.
        if (change < 0) { change = 0.0 }
        return appContext.getString(R.string.rands_template_decimal, change)
    }

    fun makeCashPayment() {
        // A contact or payment missing is reported to the user and no payment is sent.
        val payment = getContact()?.payment
        val orderId = payment?.orderPaymentId
        val paymentRef = payment?.paymentRef
        val totalAmount = payment?.totalAmount
        if (orderId == null || paymentRef == null || totalAmount == null) {
            showMessage("No payment found for this contact")
            return
        }
        if (collected < totalAmount) { //If the collected amount is LESS than the required payment amount
            showMessage("Amount Collected is not enough")
        } else {

            showLoading()

            // Loading is hidden on both success and error; an error is reported to the user.
            lastMileService.makeCashPayment(
                orderId = orderId,
                paymentRef = paymentRef,
                amount = totalAmount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Success only hides loading; nothing is reset and no message is shown.
                        hideLoading()
                    },
                    {
                        hideLoading()
                        showMessage("Cash payment failed")
                    }
                )
        }
    }
}
