/*
 * Loads the current and next week boundaries over REST and exposes them to data binding as
 * formatted ranges, a booking-open flag, a visibility and a text colour. On a successful load it
 * can jump straight to a slot list chosen by a deeplink action. goToList and goToDays copy the
 * loaded dates, the zone, the week and the withdrawal mode into the list or days view model before
 * emitting on a subject, so whoever observes that subject finds the target already set up. While
 * slotDates is still null, the getters return placeholders and both navigation methods only show a
 * message.
 */
package com.mirenix.driver.ui.viewModel

import android.content.res.Resources
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Bindable
import com.mirenix.driver.R
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.data.command.response.SlotDatesResponse
import com.mirenix.driver.utils.DateTimeUtils
import com.mirenix.driver.utils.NotificationUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale

class SlotsPlannerMainFragmentViewModel(
    private val resources: Resources,
    val restService: RestService,
    private val slotsPlannerListFragmentViewModel: SlotsPlannerListFragmentViewModel,
    private val slotsPlannerDaysFragmentViewModel: SlotsPlannerDaysFragmentViewModel
) :
    SlotsPlannerBaseFragmentViewModel() {

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread. This
     * matters because both callbacks touch bindable state and show UI messages. A negative
     * slotsAction means no deeplink action should run.
     */
    fun getDates(slotsAction: Int) {
        showLoading()
        restService.getSlotDates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideLoading()
                setDates(it)
                // The deeplink action runs on a successful load with a non-negative action; each
                // planner screen asks with its action once, so later loads leave the user where they are.
                if (slotsAction >= 0) {
                    doSlotAction(slotsAction)
                }
            }, {
                // An error message that contains "401" picks a different fallback text from other
                // errors. The message itself is still shown whenever it is present.
                if (it.message?.contains("401") == true)
                    showMessage(it.message ?: "Error, please refresh your app")
                else
                    showMessage(it.message ?: "Error getting dates")
            })
    }

    @Bindable
    fun getThisWeeksDates(): String {
        // Until the dates have loaded, this returns "Dates not found" instead of a range.
        val slotDates: SlotDatesResponse = this.slotDates ?: return "Dates not found"
        // A new formatter is built on each call. The pattern is a two-digit day, the short month
        // name in the device locale and a two-digit year, and the two dates are joined with " - ".
        val sdf = SimpleDateFormat("dd MMM yy", Locale.getDefault())
        val fromDate = DateTimeUtils.getDate(slotDates.CurrentWeekStartDate)
        val endDate = DateTimeUtils.getDate(slotDates.CurrentWeekEndDate)
        return sdf.format(fromDate) + " - " + sdf.format(endDate)
    }

    @Bindable
    fun getNextWeeksDates(): String {
        val slotDates: SlotDatesResponse = this.slotDates ?: return "Dates not found"
        val sdf = SimpleDateFormat("dd MMM yy", Locale.getDefault())
        val fromDate = DateTimeUtils.getDate(slotDates.NextWeekStartDate)
        val endDate = DateTimeUtils.getDate(slotDates.NextWeekEndDate)
        return sdf.format(fromDate) + " - " + sdf.format(endDate)
    }

    @Bindable
    fun getBookingOpenVisibility(): Int {
        // bookingsOpen is false while the dates are missing, so the view stays GONE until a
        // response says bookings are open.
        return if (bookingsOpen) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getBookingsTextColor(): Int {
        return if (bookingsOpen) {
            // The colour is resolved with a null theme, so any theme attributes are ignored.
            // Closed bookings show in gray.
            ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
        } else {
            ResourcesCompat.getColor(resources, R.color.gray, null)
        }
    }

    private val bookingsOpen: Boolean
        get() {
            // Both a missing response and a null AreBookingsOpen count as closed.
            return this.slotDates?.AreBookingsOpen ?: false
        }

    // Maps a notification result ordinal (from a deeplink) to the matching slots list
    private fun doSlotAction(slotsAction: Int) {
        // The action is matched by ordinal, so an action that is out of range gives null. Any
        // unmatched result falls into the empty else branch and nothing happens.
        val result = NotificationUtils.NotificationResult.values()
            .firstOrNull { it.ordinal == slotsAction }
        when (result) {
            // Here booking is false, which hands allowWithdrawal = true to the list. This opens
            // the driver's own schedule rather than the slots available for booking.
            NotificationUtils.NotificationResult.SLOTS_THIS_WEEK_SCHEDULE -> goToList(
                false,
                false
            )
            NotificationUtils.NotificationResult.SLOTS_THIS_WEEK_BOOKING -> goToList(
                false,
                true
            )
            NotificationUtils.NotificationResult.SLOTS_NEXT_WEEK_BOOKING -> goToList(
                true,
                true
            )
            else -> {
            }
        }
    }

    fun goToList(nextWeek: Boolean, booking: Boolean) {
        val slotDates = this.slotDates
        if (slotDates != null) {
            // Only the combination of next week and booking waits for bookings to open. For
            // example, nextWeek=true with booking=false passes even while bookingsOpen is false.
            if (!nextWeek || !booking || bookingsOpen) {
                // All four setters run before onNext, so the list view model holds this zone,
                // these dates, this week and this mode by the time the navigation observer reacts.
                slotsPlannerListFragmentViewModel.setSelectedZone(this.zone)
                slotsPlannerListFragmentViewModel.setDates(slotDates)
                slotsPlannerListFragmentViewModel.setWeek(nextWeek)
                slotsPlannerListFragmentViewModel.setAllowWithdrawal(!booking)
                goToListPublishSubject.onNext(0)
            } else {
                showMessage("Bookings not open yet")
            }
        } else showMessage("Loading please wait")
    }

    fun goToDays(nextWeek: Boolean, booking: Boolean) {
        // As in goToList, the user is asked to wait when the dates have not loaded.
        val slotDates = this.slotDates
        if (slotDates == null) {
            showMessage("Loading please wait")
            return
        }
        // This is the same gate as in goToList. The only difference is that the state goes to the
        // days view model.
        if (!nextWeek || !booking || bookingsOpen) {
            slotsPlannerDaysFragmentViewModel.setSelectedZone(this.zone)
            slotsPlannerDaysFragmentViewModel.setDates(slotDates)
            slotsPlannerDaysFragmentViewModel.setWeek(nextWeek)
            slotsPlannerDaysFragmentViewModel.setAllowWithdrawal(!booking)
            goToDaysPublishSubject.onNext(0)
        } else {
            showMessage("Bookings not open yet")
        }
    }

    /**
     * A PublishSubject only delivers to observers subscribed at the moment of emission, so a
     * navigation event fired with no subscriber is lost. The emitted 0 carries no data.
     */
    val goToListPublishSubject = PublishSubject.create<Int>()
    val goToDaysPublishSubject = PublishSubject.create<Int>()

    override fun init() {

    }
}
