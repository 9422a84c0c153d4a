/*
 * Lets the driver choose a payment type for one contact's delivery parcels. init(contactId) clears
 * the selection and the cached payment snapshot. The next setWaypoint then copies the contact's
 * payment and, because the snapshot was empty, asks the service for payment options.
 * getPaymentInfo bundles the visible parcels, the snapshot and the selection for the adapter. The
 * adapter reports choices through itemSelected and parcel edits through parcelsEdited, which only
 * forwards them. acceptParcelsEdited sends the changed failures to the service and clears the
 * snapshot so the next setWaypoint fetches again. confirmSelection emits the chosen type.
 */
package com.mirenix.driver.ui.viewModel

import androidx.databinding.Bindable

import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.LastMilePayment
import com.mirenix.driver.data.model.LastMileWaypoint
import com.mirenix.driver.data.model.PaymentType
import com.mirenix.driver.data.model.PicupFailureRequest
import com.mirenix.driver.ui.adapter.PaymentTypeAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class PaymentTypeSelectionViewModel(
    val lastMileService: LastMileService,
    val contactsViewModel: WaypointContactsListViewModel
) : BaseViewModel(), PaymentTypeAdapter.PaymentTypeListener {
    var contactId: String? = null
    private var selectedPaymentType: PaymentType? = null
    private var waypoint: LastMileWaypoint? = null
    /**
     * Copy of the contact's payment taken in setWaypoint. Null marks that options must be fetched
     * on the next setWaypoint.
     */
    private var lastMilePaymentOptions: LastMilePayment? = null

    val itemSelectedPublishSubject: PublishSubject<PaymentType> =
        PublishSubject.create<PaymentType>()

    val parcelsEditedPublishSubject: PublishSubject<List<LastMileParcel>> =
        PublishSubject.create<List<LastMileParcel>>()

    override fun init() {
        contactId = null
        selectedPaymentType = null
        lastMilePaymentOptions = null
    }

    fun init(contactId: String) {
        this.contactId = contactId
        this.selectedPaymentType = null
        this.lastMilePaymentOptions = null
        notifyChange()
    }

    /**
     * Requires a contact with a payment and an orderPaymentId. Only the waybills of parcels with
     * no local failure are sent. Both callbacks only hide the loader.
     */
    private fun getPaymentOptions() {
        showLoading()
        val payment = getContact()!!.payment!!
        val orderPaymentId = payment.orderPaymentId!!
        val parcels = getContact()!!.deliveryParcels.filter { it.localFailure == null }.map { it.waybill }
        lastMileService.getPaymentOptions(orderPaymentId, parcels)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    hideLoading()
                },
                {
                    hideLoading()
                }
            )
    }

    fun setWaypoint(waypoint: LastMileWaypoint?) {
        this.waypoint = waypoint
        // This must be read before the snapshot is replaced below. For example, after init("c1")
        // the first setWaypoint fetches options, and a second one for the same contact does not,
        // as long as the contact has a payment.
        val isFirstLoad = lastMilePaymentOptions == null
        this.lastMilePaymentOptions = this.getContact()?.payment?.copy()
        notifyChange()

        if (isFirstLoad) {
            getPaymentOptions()
        }
    }

    fun getContact(): LastMileContact? {
        val waypoint = this.waypoint ?: return null
        val contacts = waypoint.contacts ?: return null
        return contacts.firstOrNull { it.contactId == contactId }
    }

    @Bindable
    fun getPaymentInfo(): Triple<List<LastMileParcel>, LastMilePayment?, PaymentType?> {
        // Keeps parcels with no local failure and those failed with "not-paying", so those can
        // still be toggled back, while parcels with other failures are hidden. With no contact it
        // returns an empty list.
        val parcelList = getContact()?.deliveryParcels?.filter { it.localFailure == null || it.localFailure?.reasonKey == "not-paying" } ?: listOf()
        return Triple(parcelList, lastMilePaymentOptions, selectedPaymentType)
    }

    override fun itemSelected(paymentType: PaymentType) {
        this.selectedPaymentType = paymentType
        notifyChange()
    }

    override fun parcelsEdited(parcels: List<LastMileParcel>) {
        parcelsEditedPublishSubject.onNext(parcels)
    }

    fun acceptParcelsEdited(parcels: List<LastMileParcel>) {
        val parcelUpdates = mutableListOf<Pair<LastMileParcel, PicupFailureRequest?>>()
        // Matches each edited parcel to the contact's parcel by waybill and skips waybills the
        // contact lacks. A newly set failure is recorded with that failure, and a cleared one with
        // null. Parcels whose failure was null on both sides, or non-null on both sides even if
        // different, are left out.
        for (parcel in parcels) {
            val contactParcel =
                getContact()?.deliveryParcels?.firstOrNull { it.waybill == parcel.waybill }
                    ?: continue

            if (contactParcel.localFailure == null && parcel.localFailure != null) {
                parcelUpdates.add(Pair(contactParcel, parcel.localFailure)) //Add failure
            } else if (contactParcel.localFailure != null && parcel.localFailure == null) {
                parcelUpdates.add(Pair(contactParcel, null)) //Remove failure
            }
        }
        // Clearing the snapshot makes the next setWaypoint count as a first load, so options are
        // fetched again for the changed parcel set.
        lastMilePaymentOptions = null
        lastMileService.parcelPaymentUpdateParcels(parcelUpdates)
    }

    fun confirmSelection() {
        // Without a selection, only a message is shown and nothing is emitted.
        if (selectedPaymentType != null) {
            itemSelectedPublishSubject.onNext(selectedPaymentType!!)
        } else {
            showMessage("Please select a Payment Type")
        }
    }
}
