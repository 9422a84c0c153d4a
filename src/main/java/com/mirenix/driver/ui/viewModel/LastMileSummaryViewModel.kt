/*
 * Backs a last-mile summary screen with data-binding properties worked out from the current
 * LastMile and an optional AvailableDoOvers. Setting lastMile or calling setAvailableDoOvers calls
 * notifyChange, so every bindable getter is computed again from those two fields when it is read;
 * none caches a value. activateAvailableReDeliveries needs lastMile set, ends the route, then
 * sends the do-over waybills, and returns a hot Completable it has already subscribed to itself.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.databinding.Bindable

import com.mirenix.driver.R
import com.mirenix.driver.business.service.FirebaseConfigService
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.business.service.LocationService
import com.mirenix.driver.data.model.AvailableDoOvers
import com.mirenix.driver.data.model.LastMile
import com.mirenix.driver.data.model.VisitState
import com.mirenix.driver.utils.hot
import com.mirenix.driver.utils.suppressDisposable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class LastMileSummaryViewModel(
    private val appContext: Context,
    val lastMileService: LastMileService,
    val locationService: LocationService,
    val configService: FirebaseConfigService,
) : BaseViewModel() {

    @get:Bindable
    var lastMile: LastMile? = null
        set(value) {
            field = value
            // Refreshes all bindings, not only this property, because the other getters are
            // derived from lastMile.
            notifyChange()
        }

    /**
     * Null when there is no lastMile or no waypoint that is en route or visiting.
     */
    val activeWaypointIndex get() = lastMile?.firstEnRouteOrVisitingWaypointOrNull()?.waypointIndex

    @get:Bindable
    val allWaypointsComplete: Boolean
        get() {
            val waypointSize = lastMile?.waypoints?.size ?: 0
            // Example: with 5 waypoints and 4 done the result is true; with no lastMile both
            // values are 0, so -1 != 0 gives false.
            val completedWaypointCount = lastMile?.waypoints?.count { it.done } ?: 0
            // One waypoint is left out of the comparison
            return (waypointSize - 1) == completedWaypointCount
        }


    @get:Bindable
    val customerRef: String
        get() {
            // The fallback string is used only when lastMile or references is null; an empty list
            // yields an empty string.
            return lastMile?.references?.joinToString(", ")
                ?: appContext.getString(R.string.no_customer_ref_found)
        }

    @get:Bindable
    val businessNames: String
        get() {
            return lastMile?.businessNames?.joinToString(", ")
                ?: appContext.getString(R.string.no_business_names_found)
        }

    private var availableDoOvers: AvailableDoOvers? = null
    fun setAvailableDoOvers(availableDoOvers: AvailableDoOvers?) {
        this.availableDoOvers = availableDoOvers
        notifyChange()
    }

    @get:Bindable
    val availableReDeliveriesVisibility: Int
        get() = if (availableDoOvers != null
            && (availableDoOvers!!.hasAvailableRedeliveries || availableDoOvers!!.hasAvailableRecollections)
            && allWaypointsComplete
        ) VISIBLE else GONE

    @get:Bindable
    val availableReDeliveriesText: String
        get() = appContext.getString(
            when {
                // Both flags true picks the combined text. Recollections alone picks that text,
                // and anything else, including no doOvers, shows the redeliveries text.
                availableDoOvers?.hasAvailableRecollections == true
                        && availableDoOvers?.hasAvailableRedeliveries == true ->
                    R.string.available_re_col_del
                availableDoOvers?.hasAvailableRecollections == true ->
                    R.string.available_re_collections
                else -> R.string.available_re_deliveries
            }
        )

    @get:Bindable
    val availableReDeliveriesEnabledVisibility: Int
        get() {
            // VISIBLE while any waypoint is VISITING or EN_ROUTE; GONE when there is no lastMile
            // or no waypoints.
            return if (lastMile?.waypoints?.firstOrNull {
                    it.visitState == VisitState.VISITING
                            || it.visitState == VisitState.EN_ROUTE
                } != null) {
                VISIBLE
            } else {
                GONE
            }
        }

    fun activateAvailableReDeliveries(): Completable {
        val model = lastMile
            ?: return Completable.error(IllegalStateException("There must be a current Last Mile to end before activating redeliveries!"))

        showLoading()
        // requireNotNull throws IllegalArgumentException here if setAvailableDoOvers never
        // supplied a value; this runs after showLoading.
        val doOvers = requireNotNull(availableDoOvers)
        val job = model.endRoute()
            .andThen(
                lastMileService.actionReDeliveries(
                    doOvers.lastMileId,
                    doOvers.availableRedeliveryWaybills ?: emptyList(),
                    emptyList(),
                    doOvers.availableRecollectionWaybills ?: emptyList(),
                )
            )
            // Made hot so the subscription below runs it
            .hot()
        // The internal subscription handles loading and the error message, and callers receive the
        // same job.
        job.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    hideLoading()
                },
                {
                    showMessage("Could not Activate Available Parcels")
                    hideLoading()
                    notifyChange()
                }
            )
            .suppressDisposable()
        return job
    }

    /**
     * No setup work is needed.
     */
    override fun init() {}
}
