/*
 * Drives a one-week slot screen in one of two modes chosen by allowWithdraw. In booking mode it
 * loads the zone's slots over GraphQL, keeps only those offered for the driver's active vehicle,
 * and books the selected ones over REST. In withdrawal mode it loads the driver's own slots and
 * withdraws the selected ones with a reason. Both loads group the slots into slotDays, keyed by a
 * yyyy-MM-dd day string, and every bindable getter reads that map. setWeek, setAllowWithdrawal and
 * the zone and dates must be in place before setDriver or getSlots, because fetching reads them.
 * Each booking or withdrawal that succeeds ends with getSlots, which replaces slotDays.
 */
package com.mirenix.driver.ui.viewModel

import android.util.Log
import android.view.View

import androidx.databinding.Bindable

import com.mirenix.driver.business.service.GQLService
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.model.SlotButtonData
import com.mirenix.driver.ui.fragment.SlotWithdrawDialogFragment
import com.mirenix.driver.ui.view.SlotWithdrawClickedListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * These values match the literal log tags used further down. The log calls pass the literals
 * rather than these constants.
 */
const val SLOT_SCHEDULE_TAG = "SLOTS ERROR"
const val DRIVER_SLOT_SCHEDULE_TAG = "DRIVER SLOTS ERROR"

abstract class SlotsPlannerWeekBaseViewModel(
    val driverService: DriverService,
    private val gqlService: GQLService,
    val restService: RestService
) : SlotsPlannerBaseFragmentViewModel(), SlotButtonData.SlotSelectedListener, SlotWithdrawClickedListener,
    SlotWithdrawDialogFragment.WithdrawAcceptClickListener {

    protected var nextWeek = false

     /**
      * false means booking mode and true means withdrawal mode. It decides which fetch getSlots
      * runs and which of the confirm and withdraw controls is visible.
      */
     var allowWithdraw = false
    /**
     * Locale.ROOT keeps the day keys in yyyy-MM-dd form whatever the device locale is. The
     * formatter is shared, and it is only used inside callbacks that are observed on the main
     * thread.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)

    private var driver: Driver? = null

    /**
     * groupBy builds a LinkedHashMap, so the days keep the order of the response. slotSelected
     * relies on this order to work out the scroll index.
     */
    protected var slotDays: Map<String, List<SlotButtonData>> = emptyMap()

    private val defaultWithdrawalReasons = listOf(
        "Weather Conditions", "Vehicle Issues", "Safety Concern", "Health/Fatigue", "Incorrect Slot Selected",
        "Didn't Book Slot", "Personal"
    )

    /**
     * Starts as the built-in list and is replaced by the server list in getWithdrawalReasons.
     */
    var withdrawalReasons = defaultWithdrawalReasons

    val scrollToSelectedIndex = PublishSubject.create<Int>()

    /**
     * Slots are fetched only while nothing has been loaded yet. Calling this again after data
     * exists just updates the driver and refreshes the bindings.
     */
    fun setDriver(driver: Driver?) {
        this.driver = driver
        if (slotDays.isEmpty()) getSlots()
        notifyChange()
    }

    fun getSlots() {
        if (!allowWithdraw) getSlotsForBooking() else getDriverSlots()
    }

    /**
     * Each guard needs a driver id, a zone, a dates response and non-empty start and end dates for
     * the chosen week. If any of them is missing, the user sees the same message and the log entry
     * names what was missing.
     */
    private fun getDriverSlots() {
        val driverId = driverService.driverId
        val zone = this.zone
        if (driverId != null && zone != null) {
            val slotDates = this.slotDates
            if (slotDates != null) {
                var startDate = if (nextWeek) slotDates.NextWeekStartDate else slotDates.CurrentWeekStartDate
                var endDate = if (nextWeek) slotDates.NextWeekEndDate else slotDates.CurrentWeekEndDate
                if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                    // The !! throws if the zone has no id.
                    fetchDriverSlots(driverId, zone.id!!, startDate, endDate)
                } else {
                    showMessage("Error fetching slot schedule")
                    Log.v("DRIVER SLOTS ERROR", "Dates missing StartDate:$startDate EndDate:$endDate")
                }
            } else {
                showMessage("Error fetching slot schedule")
                Log.v("DRIVER SLOTS ERROR", "SlotDatesResponse null :$slotDates")
            }
        } else {
            showMessage("Error fetching slot schedule")
            Log.v("DRIVER SLOTS ERROR", "Missing Driver:$driver Zone:${this.zone}")
        }
    }

    /**
     * There is no subscribeOn here, unlike the REST calls, so the call runs on whatever scheduler
     * the GraphQL service itself uses.
     */
    private fun fetchDriverSlots(driverId: String, zoneId: Int, startDate: String, endDate: String) {
        showLoading()
        gqlService.getDriverSlotsSchedule(zoneId, driverId, startDate, endDate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resp ->
                    val data = resp.data?.driverSlots?.nodes
                        ?.map { node ->
                            val date = sdf.format(sdf.parse(node.slot.date.toString()) ?: "2023-01-01")
                            // The fifth argument is always true here, whereas booking mode
                            // computes it from whether the driver appears among the slot's
                            // drivers.
                            date to SlotButtonData(
                                node.slot.uid.toString(),
                                node.slot.startUtc.toString(),
                                node.slot.endUtc.toString(),
                                false,
                                true,
                                node.slot.status,
                                false
                            )
                        }
                        ?.groupBy({ it.first }, { it.second })
                        ?: emptyMap()

                    // The whole map is replaced, so selections from the previous data are not
                    // carried over.
                    setSlotDaysData(data)
                    hideLoading()
                },
                { e ->
                    hideLoading(); showMessage(e.message ?: "Network error")
                }
            )
    }


    //Slot planner booking slots
    private fun getSlotsForBooking() {
        val zone = this.zone
        if (zone != null) {
            val slotDates = this.slotDates
            if (slotDates != null) {
                var startDate = if (nextWeek) slotDates.NextWeekStartDate else slotDates.CurrentWeekStartDate
                var endDate = if (nextWeek) slotDates.NextWeekEndDate else slotDates.CurrentWeekEndDate
                if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                    fetchSlotsForBooking(zone.id!!, startDate, endDate)
                } else {
                    showMessage("Error fetching slot schedule")
                    Log.v("SLOTS ERROR", "Dates missing StartDate:$startDate EndDate:$endDate")
                }
            } else {
                showMessage("Error fetching slot schedule")
                Log.v("SLOTS ERROR", "SlotDatesResponse null :$slotDates")
            }
        } else {
            showMessage("Error fetching slot schedule")
            Log.v("SLOTS ERROR", "Zone Missing:$zone")
        }
    }

    private fun fetchSlotsForBooking(zoneId: Int, startDate: String, endDate: String) {
        showLoading()
        gqlService.getNextWeekSlotsForBooking(zoneId, startDate, endDate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resp ->
                    val data = resp.data?.slots?.nodes
                        ?.mapNotNull { node ->
                            val date = sdf.parse(node.date.toString())

                            //Check vehicle type of driver matches slot type
                            node.vehicles.find { it.vehicleType == driver?.activeVehicle }?.let { v ->

                                val dayKey = sdf.format(date ?: "2023-01-01")

                                // driverService.driverId!! throws if no driver id is set at the
                                // time the response arrives.
                                val slotData = SlotButtonData(
                                    node.uid.toString(),
                                    node.startUtc.toString(),
                                    node.endUtc.toString(),
                                    false,
                                    node.driverSlots.map { it.driver.uid }
                                        .contains(driverService.driverId!!),
                                    node.status,
                                    node.driverSlots.count { it.driver.v2vehicleId == v.vehicleType }
                                        .let { it >= v.amountRequired }
                                )


                                dayKey to slotData

                            }
                        }
                        ?.groupBy({ it.first }, { it.second })
                        ?: emptyMap()

                    setSlotDaysData(data)
                    hideLoading()
                },
                { e ->
                    hideLoading(); showMessage("Unable to fetch slots: ${e.message}")
                }
            )
    }

    private fun setSlotDaysData(slotDays: Map<String, List<SlotButtonData>>) {
        this.slotDays = slotDays
        notifyChange()
    }

    /**
     * Neither this setter nor setAllowWithdrawal refetches. getSlots has to be called afterwards
     * for the new week or mode to load.
     */
    fun setWeek(nextWeek: Boolean) {
        this.nextWeek = nextWeek
        notifyChange()
    }

    fun setAllowWithdrawal(allowWithdrawal: Boolean) {
        allowWithdraw = allowWithdrawal
        notifyChange()
    }

    @Bindable
    fun getWithdrawalVisibility(): Int {
        // Keeping only the days that have a selection and then flattening gives a non-empty list
        // exactly when at least one slot is selected. Withdrawal also has to be the active mode.
        return if (slotDays
                .filter { it.value.any { it.selected } }
            .flatMap { it.value }.isNotEmpty() && allowWithdraw) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getHeaderText(): String {
        var headerText = if (nextWeek) "Slots available for next week" else "Slots available for this week"
        if (allowWithdraw) {
            headerText =  if (nextWeek) "Your schedule for next week" else "Your schedule for this week"
        }
        return headerText
    }

    @Bindable
    fun getConfirmVisibility(): Int {
         // This mirrors the withdrawal check but is visible only in booking mode, so at most one
         // of the two buttons shows.
         val flatMap =  slotDays
             .flatMap { entry ->
                 val selected = entry.value.any { it.selected }
                 if (selected) entry.value else emptyList()
             }
         return if (flatMap.isNotEmpty() && !allowWithdraw) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getWithdrawalCountButtonText(): String {
        slotDays.values.let {
            // Only a count above 1 adds the "s". For example, 1 gives "Withdraw from slot", 3
            // gives "Withdraw from slots", and 0 also gives the singular.
            var count = slotDays.values.flatten().count{ it.selected }
            return "Withdraw from slot${if(count >1) "s" else ""}"
        }
    }

    /**
     * The day name is mapped to an offset that is added to the week's start date. For example,
     * "Wed" gives start + 2 days. Calendar.add carries over month and year ends, and an unknown
     * name gives the start date itself.
     */
    fun getDayDate(selectedDay: String): String? {
        val dt = this.slotDates ?: return null

        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)

        val parsedDate = format.parse(if (nextWeek) dt.NextWeekStartDate else dt.CurrentWeekStartDate)

        val result = if (parsedDate != null) {
            val calendar = Calendar.getInstance()
                .apply { time = parsedDate }

            // days after the week's start date (Monday)
            val dayOffset = when (selectedDay) {
                "Mon" -> 0
                "Tue" -> 1
                "Wed" -> 2
                "Thu" -> 3
                "Fri" -> 4
                "Sat" -> 5
                "Sun" -> 6

                else -> 0
            }

            calendar.add(Calendar.DAY_OF_MONTH, dayOffset)

            format.format(calendar.time)
        } else {
            "2023-01-01"
        }

        return result
    }

    override fun init() {

    }

    /**
     * The slot is looked up by slotId in the current data rather than by the passed instance, so a
     * click on an older copy still toggles the live object. The position is the index of the day
     * within slotDays, and notifyChange runs before the scroll event so the bindings already show
     * the new state.
     */
    override fun slotSelected(slot: SlotButtonData) {
        val f = slotDays
            .flatMap { it.value }
            .find { it.slotId == slot.slotId }
        if (f != null) {
            f.selected = !f.selected
            val position = slotDays.values.indexOfFirst { it.contains(f) }
            notifyChange()
            scrollToSelectedIndex.onNext(position)
        } else {
            showMessage("Could not find slot")
        }
    }

    /**
     * Only the ids of the selected slots are sent. Whether the response reports a slot as
     * unassigned or the call fails, getSlots reloads the week so the screen shows the server's
     * state.
     */
    fun confirmClicked() {
        showLoading()
        restService.slotsBook(driverService.driverId!!,
            slotDays
                .flatMap { it.value }.filter { it.selected }.map { it.slotId })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resp ->
                    if (resp.any { it.SlotAssigned == false }) {
                        showMessage("Some slots are unavailable. Please choose alternatives.")
                    }
                    getSlots()
                },
                { e ->
                    showMessage("Unable to book slots")
                    getSlots()
                }
            )
    }

    val withdrawClickedPublishSubject = PublishSubject.create<Int>()

    /**
     * This only signals the observer, which shows the withdraw dialog. The dialog's accept comes
     * back through withdrawAcceptedClick.
     */
    override fun withdrawClicked() {
        withdrawClickedPublishSubject.onNext(0)
    }

    fun getWithdrawalReasons() {
        showLoading()
        gqlService.getWithdrawalReasons()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resp ->
                    withdrawalReasons = if (!resp.data?.driverWithdrawalFromSlotReasons?.nodes.isNullOrEmpty())
                        resp.data!!.driverWithdrawalFromSlotReasons!!.nodes!!
                            .filterNot { it.reason.contains("System") }.map { it.reason }
                    else defaultWithdrawalReasons
                    hideLoading()
                },
                { e ->
                    hideLoading(); showMessage(e.message ?: "Network error")
                }
            )
    }

    /**
     * The selected slot ids are sent together with the chosen reason and the free-text detail. On
     * success the week is reloaded, which drops the withdrawn slots from slotDays.
     */
    override fun withdrawAcceptedClick(selectedReason: String, reasonDetail: String) {
        showLoading()
        restService.slotWithdraw(driverService.driverId!!,
            slotDays.flatMap { it.value }
                .filter { it.selected }
                .map { it.slotId },
            selectedReason,
            reasonDetail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    showMessage("Slots withdrawn")
                    getSlots()
                },
                { e ->
                    hideLoading(); showMessage(e.message ?: "Error withdrawing")
                }
            )
    }

}
