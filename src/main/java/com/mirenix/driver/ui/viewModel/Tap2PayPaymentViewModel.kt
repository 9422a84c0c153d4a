/*
 * Drives a Tap2Pay payment screen for one contact of a waypoint. init(contactId) and setWaypoint
 * pick the contact, and each then calls notifyChange so bound views re-read the amount, reference
 * and deep link. Those values are recomputed from the current contact on every read. Both amount
 * and deepLink sum the costs of delivery parcels that have no local failure, counting a missing
 * cost as zero. openTap2Pay only emits an event for whatever subscribes to act on.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context

import androidx.databinding.Bindable

import com.mirenix.driver.R
import com.mirenix.driver.business.service.FirebaseConfigService
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.data.model.LastMileContact
import com.mirenix.driver.data.model.LastMileParcel
import com.mirenix.driver.data.model.LastMilePaymentType
import com.mirenix.driver.data.model.LastMileWaypoint
import com.mirenix.driver.data.model.PaymentType

import io.reactivex.rxjava3.subjects.PublishSubject

class Tap2PayPaymentViewModel(val appContext: Context,
                              val lastMileService: LastMileService,
                              val contactsViewModel: WaypointContactsListViewModel,
                              private val firebaseConfigService: FirebaseConfigService) : BaseViewModel() {

    private var waypoint: LastMileWaypoint? = null;
    var contactId: String? = null;

    override fun init() {
        contactId = null;
    }

    fun init(contactId: String) {
        this.contactId = contactId;
        this.notifyChange();
    }

    fun setWaypoint(waypoint: LastMileWaypoint?) {
        this.waypoint = waypoint;
        this.notifyChange();
    }

    fun getContact(): LastMileContact? {
        // Returns null until both waypoint and contactId are set, or when no contact has that id;
        // if ids repeat, the first match wins.
        return waypoint?.contacts?.find { f -> f.contactId == contactId };
    }

    private fun getPaymentType(): LastMilePaymentType? {
        return getContact()?.payment?.paymentTypes?.find { f -> f.type == PaymentType.TAP2PAY };
    }

    @get:Bindable
    val amount: String
        get() {
            val delivered =
                getContact()?.deliveryParcels?.filter { f -> f.localFailure == null }?.toList()
                    ?: listOf<LastMileParcel>();
            val deliveredCosts = delivered.map { m -> m.cost }.toList();
            // Example: unfailed parcels costing 12.5, null and 7.25 sum to 19.75.
            val deliveredSum = deliveredCosts.sumOf { i -> i ?: 0.0 };
            return appContext.getString(R.string.rands_template_decimal, deliveredSum)
        }

    @get:Bindable
    val tap2payReference: String
        get() {
            // Falls back to "NoRefFound" when there is no contact, no Tap2Pay payment type or no
            // reference, and that text then goes into the deep link.
            return getPaymentType()?.tap2PayReference ?: "NoRefFound";
        }

    @get:Bindable
    val deepLink: String
        get() {
            val delivered =
                getContact()?.deliveryParcels?.filter { f -> f.localFailure == null }?.toList()
                    ?: listOf<LastMileParcel>();
            val deliveredCosts = delivered.map { m -> m.cost }.toList();
            val deliveredSum = deliveredCosts.sumOf { i -> i ?: 0.0 };

            // Amount is passed in cents
            val tap2payLink = firebaseConfigService.tap2payDeepLink;
            // Each {amount} placeholder becomes the sum in cents, rounded to the nearest cent, so
            // 19.75 becomes 1975. Each {reference} placeholder becomes tap2payReference.
            return tap2payLink
                .replace("{amount}", "${Math.round(deliveredSum.times(100))}")
                .replace("{reference}", tap2payReference);
        }


    val openTap2PayPublishSubject: PublishSubject<Int> = PublishSubject.create<Int>();

    fun openTap2Pay() {
        // The emitted value carries no meaning; subscribers react only to the event.
        openTap2PayPublishSubject.onNext(0)
    }
}
