/*
 * Shows the outcome of a payment for one contact at a waypoint. init(contactId) picks the contact
 * and setWaypoint supplies the data, and both call notifyChange so the bindings read the values
 * again. Each bindable getter looks up the contact again and maps its payment state to a message,
 * an icon and the retry button's visibility. acknowledge reports the current state to the service
 * on an IO thread while the loader shows. retry only emits on a subject for whoever listens.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.view.View

import androidx.databinding.Bindable

import com.mirenix.driver.R
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.data.model.LastMileWaypoint
import com.mirenix.driver.data.model.PaymentState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class PaymentCompleteViewModel(
    val appContext: Context,
    val lastMileService: LastMileService,
    val contactsViewModel: WaypointContactsListViewModel
) : BaseViewModel() {
    var contactId: String? = null
    private var waypoint: LastMileWaypoint? = null
    val retryPublishSubject : PublishSubject<Int> = PublishSubject.create()

    override fun init() {
        contactId = null
    }

    fun init(contactId: String) {
        this.contactId = contactId
        notifyChange()
    }

    fun setWaypoint(waypoint: LastMileWaypoint?) {
        this.waypoint = waypoint
        notifyChange()
    }

    /**
     * Finds the contact in the current waypoint whose id equals contactId. It returns null when
     * there is no waypoint, no contact list or no match. Every bindable getter goes through this,
     * so it reflects the latest setWaypoint and init.
     */
    fun getContact(): LastMileContact? {
        val waypoint = this.waypoint ?: return null
        val contacts = waypoint.contacts ?: return null
        return contacts.firstOrNull { it.contactId == contactId }
    }

    @Bindable
    fun getCompleteMessage(): String {
        // A missing contact, payment or state falls to the else branch, so the unknown-payment
        // text shows.
        val paymentState = getContact()?.payment?.paymentState

        return when (paymentState) {
            PaymentState.PAID -> appContext.getString(R.string.payment_success)
            PaymentState.FAILED -> appContext.getString(R.string.payment_failed)
            else -> appContext.getString(R.string.payment_unknown)
        }
    }

    @Bindable
    fun getCompleteImage(): Int {
        val paymentState = getContact()?.payment?.paymentState
        return when(paymentState) {
            PaymentState.PAID -> R.drawable.timeline_tick_blue
            PaymentState.FAILED -> R.drawable.ic_error_red_24dp
            else -> R.drawable.ic_question_mark

        }
    }

    @Bindable
    fun getRetryVisibility(): Int {
        val paymentState = getContact()?.payment?.paymentState
        // Retry is hidden only for PAID. FAILED, any other state and a null state all show it.
        return if (paymentState == PaymentState.PAID) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun acknowledge() {
        showLoading()
        // Precondition: the contact, its payment, orderPaymentId and paymentRef must all be
        // non-null, or the !! operators throw here.
        val payment = getContact()!!.payment!!
        // The state is sent as its enum ordinal, so reordering PaymentState's constants changes
        // the number sent.
        lastMileService.acknowledgePaymentState(payment.orderPaymentId!!, payment.paymentRef!!, payment.paymentState.ordinal)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Both the success and error paths only hide the loader. The response is not
                    // read and no binding is refreshed.
                    hideLoading()
                },
                {
                    hideLoading()
                }
            )
    }

    fun retry() {
        // Always emits 0, so only the emission itself carries meaning.
        retryPublishSubject.onNext(0)
    }
}
