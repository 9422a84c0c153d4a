/*
 * Backs the driver dashboard screen. Setters store the driver, the route offers, the pending
 * do-overs, the last mile and the rating, then call notifyChange so the bindable getters recompute
 * the visibilities and texts. Events go to the view through subjects: online toggles, zone
 * outlines, the activation dialog and route browsing. Route start and parcel activation run off
 * the main thread, show loading before they start and hide it in their result callbacks.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.CompoundButton

import androidx.databinding.Bindable

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.DriverZonesQuery
import com.mirenix.driver.R
import com.mirenix.driver.business.service.AuthService
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.business.service.LocationService
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.business.service.driver.PlusDriverService
import com.mirenix.driver.data.command.response.DriverRating
import com.mirenix.driver.data.model.AvailableDoOvers
import com.mirenix.driver.data.model.AvailableRouteInformation
import com.mirenix.driver.data.model.LastMile
import com.mirenix.driver.data.model.LastMileFutureRoute
import com.mirenix.driver.utils.FlavorUtils
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class DriverSummaryViewModel(
    private val appContext: Context,
    val driverService: DriverService,
    val plusDriverService: PlusDriverService,
    val lastMileService: LastMileService,
    val locationService: LocationService,
    private val authService: AuthService
) : BaseViewModel() {

    private var driver: Driver? = null
    private var availableRoute: AvailableRouteInformation? = null
    private var futureAvailableRoutes: List<LastMileFutureRoute>? = null
    private var availableDoOvers: AvailableDoOvers? = null
    private var availableLastMile: LastMile? = null
    /**
     * Zero stands for "no rating": a missing rating is stored as 0, and getRatingVisible hides the
     * rating view for that value.
     */
    private var driverRating: Int = 0

    val driverOnlineChangedPublishSubject = PublishSubject.create<Boolean>()
    /**
     * A BehaviorSubject replays the latest zone outlines to a view that subscribes late. RxJava
     * cannot emit null, so "no zones" travels as Nullable(null). Each inner list is one outline of
     * points.
     */
    val polygonChangedPublishSubject = BehaviorSubject.create<Nullable<List<List<LatLng>>>>()
    val showHideActivateDriverDialog = PublishSubject.create<Boolean>()

    fun signOut() {
        authService.signOut()
    }

    /**
     * A null driver shows loading and, because isActivated is not true, also asks for the
     * activation dialog. A non-null driver refreshes every binding and hides loading.
     */
    fun setDriver(newDriver: Driver?) {
        driver = newDriver
        if (driver != null) {
            notifyChange()
            hideLoading()
        } else {
            showLoading()
        }

        if (driver?.isActivated == true) {
            showHideActivateDriverDialog.onNext(false)
        } else {
            showHideActivateDriverDialog.onNext(true)
        }
    }

    fun setAvailableLastMile(newLastMile: LastMile?) {
        availableLastMile = newLastMile
        notifyChange()
    }

    fun setAvailableWaypointRoute(newRoute: AvailableRouteInformation) {
        availableRoute = newRoute
        notifyChange()
    }

    fun setFutureAvailableRoutes(newRouteList: List<LastMileFutureRoute>?) {
        futureAvailableRoutes = newRouteList
        notifyChange()
    }

    fun setAvailableDoOvers(newAvailableDoOvers: AvailableDoOvers?) {
        availableDoOvers = newAvailableDoOvers
        notifyChange()
    }

    fun setRating(newDriverRating: DriverRating?) {
        // Both a null rating and null Points collapse to 0, which hides the rating view.
        driverRating = newDriverRating?.Points ?: 0
        notifyChange()
    }

    @Bindable
    fun getDriverOnline(): Boolean {
        return driver?.isOnline ?: false
    }

    @Bindable
    fun getMapVisibility(): Int {
        // INVISIBLE rather than GONE, so the map keeps its layout space while the driver is
        // offline.
        return if (getDriverOnline()) View.VISIBLE else View.INVISIBLE
    }

    @Bindable
    fun getDriverActingAsPicupDriver(): Boolean {
        // Is false for a null driver, because null is not equal to 0.
        return driver?.actingAs == 0
    }

    @Bindable
    fun getShowActingAs(): Int {
        return if (driver?.showActingAs == true) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getOnlineMessage(): String {
        return if (driver?.isOnline == true) appContext.getString(R.string.driver_dash_online_msg)
        else appContext.getString(R.string.driver_dash_offline_msg)
    }

    @Bindable
    fun getActingAsMessage(): String {
        // A null driver or any value other than 0 or 1 falls to the "not set" message.
        return when (driver?.actingAs) {
            0 -> appContext.getString(R.string.driver_dash_acting_as_picup_msg)
            1 -> appContext.getString(R.string.driver_dash_acting_as_contractor_msg)
            else -> appContext.getString(R.string.driver_dash_acting_as_not_set_msg)
        }
    }

    @Bindable
    fun getProfilePhotoUrl(): String? {
        return driver?.profileUrl
    }

    @Bindable
    fun getRating(): String {
        return driverRating.toString()
    }

    @Bindable
    fun getRatingVisible(): Int {
        return if (driverRating == 0) View.GONE else View.VISIBLE
    }

    @Bindable
    fun getOfflineLogo(): Int {
        return FlavorUtils.flavorCutoutLogo
    }

    @Bindable
    fun getWaypointRequestVisibility(): Int {
        val hasAvailableDoOver = availableDoOvers?.let {
            it.hasAvailableRedeliveries || it.hasAvailableReturns
        } ?: false

        // Pending redeliveries or returns suppress the route offer, but recollections do not.
        // Example: routeAvailable true and hasAvailableReturns true gives GONE; routeAvailable
        // true with only recollections gives VISIBLE.
        return if (availableRoute?.routeAvailable == true && !hasAvailableDoOver) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getFutureViewVisibility(): Int {
        return if (futureRequestAvailable()) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getRequestEnabled(): Boolean {
        // Requests need an online driver and a last mile that is neither starting nor started. A
        // null last mile falls through to false.
        if (!getDriverOnline()) {
            return false
        } else {
            availableLastMile?.let {
                return !it.isRouteStarting && !it.isRouteStarted
            }
        }

        return false
    }

    @Bindable
    fun getRequestEnabledOverlayVisibility(): Int {
        return if (getRequestEnabled()) View.GONE else View.VISIBLE
    }

    private fun futureRequestAvailable(): Boolean {
        return futureAvailableRoutes?.isNotEmpty() ?: false
    }

    /**
     * Guards against repeat taps while a start is in flight. Every success and error callback
     * below clears it again.
     */
    private var requestingRoute = false
    fun requestWaypointRoute() {
        if (requestingRoute)
            return

        // With no last mile nothing happens: the flag stays false and no loading is shown.
        availableLastMile?.let { lastMile ->
            requestingRoute = true
            // Loading is shown here, and every result path below hides it again.
            showLoading()
            // Takes only the next location update and fails with a timeout if none arrives within
            // 5 seconds. That failure goes to the outer error handler.
            locationService.locationChanged
                .firstOrError()
                .timeout(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ location ->
                    lastMile.startRoute(location)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            //route actioned...
                            requestingRoute = false
                            hideLoading()
                        }, {
                            requestingRoute = false
                            hideLoading()
                            Log.e(
                                DriverSummaryViewModel::class.simpleName,
                                "Error starting route!",
                                it
                            )
                        })
                }, {
                    requestingRoute = false
                    hideLoading()
                    Log.e(
                        DriverSummaryViewModel::class.simpleName,
                        "Error starting route, no location found!",
                        it
                    )
                    // Only the location failure is reported to Crashlytics; a failed route start
                    // is only logged.
                    FirebaseCrashlytics.getInstance().recordException(it)
                })
        }
    }

    val viewAvailableRoutesPublishSubject = PublishSubject.create<Int>()
    fun viewAvailableRoutes() {
        // The emitted 0 carries no meaning; subscribers only react to the event.
        viewAvailableRoutesPublishSubject.onNext(0)
    }

    fun viewAvailableReDeliveries() {
        activateAllRedeliveries()
    }

    fun activateReturns() {
        activateAllRedeliveries(true)
    }

    /**
     * Splits the do-overs into two mutually exclusive batches. With false, redeliveries and
     * recollections are sent with an empty return list. With true, only return waybills are sent.
     * requireNotNull throws IllegalArgumentException when availableDoOvers has not been set.
     */
    private fun activateAllRedeliveries(activateReturns: Boolean = false) {
        showLoading()
        val activateLastMileId = requireNotNull(availableDoOvers).lastMileId
        val activateReDeliveries = if (!activateReturns) {
            availableDoOvers?.availableRedeliveryWaybills ?: emptyList()
        } else {
            emptyList()
        }
        val activateReturnWaybills = if (activateReturns) {
            availableDoOvers?.availableReturnWaybills ?: emptyList()
        } else {
            emptyList()
        }
        val activateReCollections = if (!activateReturns) {
            availableDoOvers?.availableRecollectionWaybills ?: emptyList()
        } else {
            emptyList()
        }
        lastMileService.actionReDeliveries(
            activateLastMileId,
            activateReDeliveries,
            activateReturnWaybills,
            activateReCollections
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Success only hides loading; the bindings refresh when the setters next receive
                // new data.
                hideLoading()
            }, {
                // On failure, notifyChange re-evaluates the bindings against the unchanged do-over
                // state.
                showMessage("Could not Activate Available Parcels")
                hideLoading()
                notifyChange()
            })
    }

    /**
     * Hides loading first on every path. A null or empty zone list, zones without a polygon, and
     * polygons that yield nothing all end in Nullable(null).
     */
    fun setDriverZoneInfo(zones: List<DriverZonesQuery.Zone>?) {
        hideLoading()

        if (!zones.isNullOrEmpty()) {
            val polygons = zones.mapNotNull { zone ->
                zone.polygon
            }

            val polyLines = polygons.mapNotNull { polygon ->
                getPolyLines(polygon)
            }

            if (polyLines.isNullOrEmpty()) {
                polygonChangedPublishSubject.onNext(Nullable(null))
            } else {
                polygonChangedPublishSubject.onNext(Nullable(polyLines))
            }
        } else {
            polygonChangedPublishSubject.onNext(Nullable(null))
        }
    }

    /**
     * Reads a map whose "coordinates" value is a list of rings and uses only the first ring.
     * Positions are ordered longitude first, as in GeoJSON, so they are swapped into
     * LatLng(latitude, longitude). Example: [28.0, -26.2] becomes LatLng(-26.2, 28.0). Input that
     * is not a Map gives null.
     */
    private fun getPolyLines(polygonMap: Any?): List<LatLng>? {
        if (polygonMap is Map<*, *>) {
            // Throws ClassCastException if "coordinates" is missing, and NoSuchElementException if
            // it is an empty list.
            val coordinates = (polygonMap["coordinates"] as List<*>).first()
            return (coordinates as List<*>).mapNotNull { pos ->
                if (pos is List<*>) {
                    // Positions that do not have exactly two numbers, such as ones with an
                    // altitude, are dropped. Non-Double numbers throw ClassCastException.
                    if (pos.size == 2) {
                        LatLng(pos.last() as Double, pos.first() as Double)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }.toList()
        }

        return null
    }

    // only publish when the switch differs from the driver's current online state
    val driverOnlineChanged =
        CompoundButton.OnCheckedChangeListener { _, isEnabled: Boolean ->
            if (isEnabled && driver?.isOnline != true) {
                // With a null driver both comparisons hold, so either switch position is
                // published.
                driverOnlineChangedPublishSubject.onNext(isEnabled)
            } else if (!isEnabled && driver?.isOnline != false) {
                driverOnlineChangedPublishSubject.onNext(isEnabled)
            }
        }

    // only toggle when the switch differs from the driver's current acting-as state
    val driverActingAsChanged =
        CompoundButton.OnCheckedChangeListener { _, isPicupDriver: Boolean ->
            if (isPicupDriver && driver?.actingAs != 0) {
                // Loading is cleared when setDriver next receives a non-null driver. With a null
                // driver both branches toggle.
                showLoading()
                driverService.toggleDriverActingAs(isPicupDriver)
            } else if (!isPicupDriver && driver?.actingAs != 1) {
                showLoading()
                driverService.toggleDriverActingAs(isPicupDriver)
            }
        }

    @Bindable
    fun getAvailableReDeliveriesVisibility(): Int {
        // Shown when redeliveries or recollections are available.
        return if (availableDoOvers?.hasAvailableRedeliveries == true || availableDoOvers?.hasAvailableRecollections == true) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getAvailableReDeliveriesText(): String {
        // Both kinds give the combined text and only recollections give the recollection text.
        // Anything else gives the redelivery text, which the view hides when neither kind is
        // pending.
        return when {
            availableDoOvers?.hasAvailableRecollections == true && availableDoOvers?.hasAvailableRedeliveries == true -> {
                appContext.getString(R.string.available_re_col_del)
            }
            availableDoOvers?.hasAvailableRecollections == true -> appContext.getString(R.string.available_re_collections)
            else -> appContext.getString(R.string.available_re_deliveries)
        }
    }

    @Bindable
    fun getAvailableReturnsVisibility(): Int {
        return if (availableDoOvers?.hasAvailableReturns == true) View.VISIBLE else View.GONE
    }

    /**
     * Required by BaseViewModel; this screen needs no setup here.
     */
    override fun init() {
        //do nothing...
    }
}
