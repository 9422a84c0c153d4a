/*
 * Backs a lottery detail screen through data binding. The setters for driver, lottery and business
 * name store state and call notifyChange, so every Bindable getter is re-read and derives its
 * text, icon or View visibility from the current lottery and driver. Setting a non-null lottery
 * also pushes the route polyline, waypoint list and marker points into detailAdapter and restarts
 * the countdown, so detailAdapter must be assigned before setLottery for those to reach the
 * screen. The timer reports each tick through setText and its end through expired, while
 * acknowledgeOffer sends the driver's answer through LotteryService and reports the outcome with
 * showMessage.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.databinding.Bindable
import com.google.android.gms.maps.model.LatLng
import com.mirenix.driver.R
import com.mirenix.driver.business.service.FirebaseConfigService
import com.mirenix.driver.business.service.FirestoreService
import com.mirenix.driver.business.service.LocationService
import com.mirenix.driver.business.service.LotteryService
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.model.firestore.FirestoreLottery
import com.mirenix.driver.data.model.firestore.FirestoreLotteryStatus
import com.mirenix.driver.data.model.firestore.FirestoreLotteryWaypoint
import com.mirenix.driver.data.model.firestore.FirestorePlusDriver
import com.mirenix.driver.ui.adapter.LotteryDetailAdapter
import com.mirenix.driver.utils.CountdownTimerMVVMUtil
import com.mirenix.driver.utils.GoogleMapsUtils
import com.mirenix.driver.utils.Nullable
import io.reactivex.rxjava3.core.Single

class LotteryDetailViewModel(private val appContext: Context,
                             private val lotteryService: LotteryService,
                             val driverService: DriverService,
                             val locationService: LocationService,
                             val firestoreService: FirestoreService,
                             val firebaseConfigService: FirebaseConfigService) : BaseViewModel(), CountdownTimerMVVMUtil.CountdownExpiredListener {
    /**
     * Nearly every bindable value is derived from this; while it is null, most getters fall back
     * to placeholders or GONE.
     */
    private var lottery: FirestoreLottery? = null //this will be used as the main object
    private var _businessName: String? = null
    private var driver: Driver? = null

    /**
     * If this is still null when updatePagerAdapterData runs, the safe calls drop the polyline,
     * waypoint and marker updates.
     */
    var detailAdapter: LotteryDetailAdapter? = null
    private var _minuteText = ""
    private var _secondText = ""

    /**
     * Only one timer is kept, because startTimer cancels the previous one before replacing it.
     */
    var timer: CountdownTimerMVVMUtil? = null

    override fun init() {}

    fun setDriver(driver: Driver?) {
        this.driver = driver

        // showEarnings, plusDividerVisibility and plusShowEarnings all depend on the driver, so
        // every binding is refreshed.
        notifyChange()
    }

    fun setLottery(lottery: FirestoreLottery?) {
        this.lottery = lottery

        notifyChange()

        // A null lottery clears the stored value but leaves any running timer and the adapter's
        // data as they were.
        if (this.lottery != null) {
            updatePagerAdapterData()
            startTimer(this.lottery!!.durationMillis)
        }
    }

    fun setBusinessName(businessName: String?) {
        this._businessName = businessName

        notifyChange()
    }

    /**
     * This is the response code of this driver's entry in the lottery, looked up by
     * driverService.driverId; it is null when there is no lottery or no entry.
     */
    private val driverStatus: Int?
        get() {
            val driverStatus = lottery?.getDriverStatus(driverService.driverId)
            return driverStatus?.response
        }

    @get:Bindable
    val businessName: String
        get() = _businessName ?: "No Business Name"

    @get:Bindable
    val totalParcels: String
        get() = (lottery?.total_parcels?.toString() ?: "--").toString()

    @get:Bindable
    val totalDistance: String
        get() = appContext.getString(
                R.string.km_template,
                lottery?.distanceInKM ?: 0
        )

    @get:Bindable
    val earnings: String
        get() = appContext.getString(
                R.string.rands_template,
                lottery?.earnings?.toLong() ?: 0L
        )

    @get:Bindable
    val vehicleImage: Int
        get() {
            // An unknown or null vehicle gets the same motorbike icon as "vehicle-motorcycle".
            return when (lottery?.vehicle) {
                "vehicle-car" -> R.drawable.ic_profile_car
                "vehicle-large-van" -> R.drawable.ic_profile_truck
                "vehicle-motorcycle" -> R.drawable.ic_profile_motorbike
                "vehicle-small-van" -> R.drawable.ic_profile_van
                else -> R.drawable.ic_profile_motorbike
            }
        }

    @get:Bindable
    val showRateLayout: Int
        get() = if (lottery != null && lottery!!.vehicle != null && lottery!!.vehicle!!.isNotEmpty() && firebaseConfigService.showLotteryVehicle) View.VISIBLE
        else View.GONE

    @get:Bindable
    val showEarnings: Int
        get() = if (driver != null) {
            // Both the driver's own flag and the plus-driver setting must allow earnings.
            if (driver!!.showEarnings && plusShowEarnings) View.VISIBLE else View.GONE
        } else View.GONE

    @get:Bindable
    val dividerVisibility: Int
        get() = if (lottery?.fleet == 3 || showEarnings == View.VISIBLE && plusShowEarnings) View.VISIBLE
        else View.GONE

    @get:Bindable
    val plusVisibility: Int
        get() = if (lottery != null) {
            if (lottery!!.fleet == 3) View.VISIBLE else View.GONE
        } else View.GONE

    @get:Bindable
    val plusDividerVisibility: Int
        get() = if (lottery != null && lottery!!.fleet == 3) {
            if (driver != null) {
                if (driver!!.showEarnings && plusShowEarnings) View.VISIBLE else View.GONE
            } else View.GONE
        } else View.GONE

    @get:Bindable
    val plusShowEarnings: Boolean
        get() {
            var driver: FirestorePlusDriver? = null
            if (lottery != null) {
                if (lottery!!.plus_drivers != null) {
                    // The match uses the id of the Driver passed to setDriver, not
                    // driverService.driverId as the status lookups do.
                    driver = lottery?.plus_drivers?.firstOrNull { it.driver_id == this.driver?.id }
                }
            }

            // This defaults to true when there is no matching entry; with an entry, a null or
            // false can_see_earnings hides earnings.
            return if (driver != null) driver.can_see_earnings == true else true
        }

    @get:Bindable
    val distanceToFirstWaypoint: String
        get() {
            val driverStatus = lottery?.getDriverStatus(driverService.driverId)
            val distance = if (driverStatus != null) driverStatus.distance.toFloat() else 0f
            // For example, a distance of 3.46 becomes "3.5 km"; the default locale decides the
            // decimal separator.
            return String.format("%.1f %s", distance, "km")
        }

    @get:Bindable
    val expired: Boolean
        get() = lottery?.statusCode != FirestoreLotteryStatus.NEW && lottery?.statusCode != FirestoreLotteryStatus.WAITING

    @get:Bindable
    val expiredLayoutVisibility: Int
        get() = if (expired) View.VISIBLE else View.GONE

    @get:Bindable
    val notExpiredLayoutVisibility: Int
        get() = if (!expired) View.VISIBLE else View.GONE

    @get:Bindable
    val showResponseLayout: Int
        get() = if (driverStatus == null
                || (driverStatus!! < 0 ||
                        driverStatus!! >= 3) || expired) View.GONE else View.VISIBLE

    @get:Bindable
    val expiredText: String
        get() = if (driverStatus != null
                && driverStatus!! >= 3)
            appContext.getString(R.string.notification_driver_won)
        else appContext.getString(R.string.selecting_driver_label)

    @get:Bindable
    val expiredIcon: Int
        get() = if (driverStatus != null
                && driverStatus!! >= 3)
            R.drawable.ic_check_circle_white_24dp
        else R.drawable.ic_timer_black_24dp

    @get:Bindable
    val showResponseButtons: Int
        get() = if (driverStatus != null
                && driverStatus!! >= 1)
            View.GONE
        else View.VISIBLE

    @get:Bindable
    val notShowResponseButtons: Int
        get() = if (driverStatus != null
                && driverStatus!! >= 1)
            View.VISIBLE
        else View.GONE

    @get:Bindable
    val responseText: String
        get() = when (driverStatus) {
            1 -> appContext.getString(R.string.notification_driver_accept_offer)
            2 -> appContext.getString(R.string.notification_driver_decline_offer)
            else -> ""
        }

    @get:Bindable
    val minuteText: String
        get() = _minuteText

    @get:Bindable
    val secondText: String
        get() = _secondText

    fun updatePagerAdapterData() {
        lottery?.let {
            updateMap(it.polyline)

            //The origin is shown as the first waypoint of the flow
            val waypoints: MutableList<FirestoreLotteryWaypoint> = mutableListOf()
            // The origin is prepended with 0, 0.0 and the lottery's total parcel count as its
            // remaining values.
            if (lottery!!.origin != null) {
                waypoints.add(FirestoreLotteryWaypoint(
                        lottery!!.origin!!.name,
                        lottery!!.origin!!.lat,
                        lottery!!.origin!!.lng,
                        0,
                        0.0,
                        lottery!!.total_parcels)
                )
            }

            waypoints.addAll(lottery!!.waypoints)

            detailAdapter?.updateWaypoints(waypoints)

            //Setup the mapWaypoints symbols
            val mapMarkerPoints: MutableList<LatLng> = mutableListOf()
            // The markers keep the same order as the adapter's waypoint list: the origin first,
            // then the lottery's waypoints.
            if (lottery!!.origin != null) {
                mapMarkerPoints.add(lottery!!.origin!!.latLng)
            }
            for (point in lottery!!.waypoints) {
                mapMarkerPoints.add(point.latLng)
            }

            detailAdapter?.setupMapMarkerPoints(mapMarkerPoints)
        }
    }

    private fun updateMap(encodedPolyLine: String?) {
        val decodedPoints: MutableList<LatLng> = mutableListOf()

        encodedPolyLine?.let {
            // A null polyline still passes an empty list, so the adapter replaces any earlier
            // route with nothing.
            decodedPoints.addAll(GoogleMapsUtils.decodePolyline(it))
        }

        detailAdapter?.setPolyLinePoints(decodedPoints)
    }

    private fun startTimer(countDownMillis: Long) {
        // Cancelling first keeps two timers from both writing the minute and second text.
        timer?.cancel()

        timer = CountdownTimerMVVMUtil(countDownMillis, 1000, this)
        timer?.start()
    }

    fun acknowledgeOffer(response: Boolean) {
        if (lottery?.id != null) {
            showLoading()

            // The driver id comes from the Driver given to setDriver, so setDriver must have been
            // called with a driver that has an id.
            val acknowledgeService: Single<Nullable<String>> =
                    if (response) lotteryService.acceptOffer(lottery!!.id!!, driver!!.id!!)
                    else lotteryService.declineOffer(lottery!!.id!!, driver!!.id!!)

            acknowledgeService.subscribe({ callWrappedResponse ->
                hideLoading()
                // A null value inside the wrapped response counts as success, and any non-null
                // value is shown as the error text.
                showMessage(if (callWrappedResponse.value == null) "Successfully Responded to Lottery" else "Error Responding to Lottery - " + callWrappedResponse.value.toString())
            }, { throwable ->
                hideLoading()
                showMessage("Error Responding to Lottery - " + throwable.message)
            })
        } else {
            // Without a lottery id, no loading is shown and a Toast is raised directly instead of
            // showMessage.
            Toast.makeText(appContext, "Lottery ID not found. Please try again", Toast.LENGTH_LONG).show()
        }
    }

    override fun expired() {
        // The end of the countdown only cancels the timer, and the minute and second text keep the
        // last values given to setText.
        timer?.cancel()
    }

    override fun setText(minText: String, secText: String) {
        _minuteText = minText
        _secondText = secText

        // Each tick re-evaluates every binding, not just the two timer texts.
        notifyChange()
    }
}
