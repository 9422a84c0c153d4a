/*
 * Shows the driver dashboard: a map with the driver's position and zone outlines, plus view model
 * and service streams passed on to the view model and host activity. The map arrives
 * asynchronously, so it is published through a MaybeSubject. performMapOperation subscribes to
 * that subject, so drawing requested before the map is ready runs once it emits, and is dropped if
 * the subject completes instead. onCreateView creates the subject and requests the map, and the
 * lifecycle callbacks forward to the MapView. onDestroyView completes a subject that is still
 * pending, and zone polygons are kept in zonePolygons so the next update can remove them.
 */
package com.mirenix.driver.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.R
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.data.worker.LocationBreadcrumbsUploadWorker
import com.mirenix.driver.databinding.FragmentDriverSummaryBinding
import com.mirenix.driver.ui.activity.DashboardActivity
import com.mirenix.driver.ui.activity.DeactivatedDashboardActivity
import com.mirenix.driver.ui.viewModel.DriverSummaryViewModel
import com.mirenix.driver.utils.FlavorUtils
import com.mirenix.driver.utils.lifecycleAwareLazy
import com.mirenix.driver.utils.MapUtils
import com.mirenix.driver.utils.Nullable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.MaybeSubject

import org.kodein.di.instance

class DriverSummaryFragment : BaseMVVMFragment<DriverSummaryViewModel, DashboardActivity>() {

    override val viewModel: DriverSummaryViewModel by instance()
    override val screenNameResourceId: Int = R.string.screen_driver_dashboard

    lateinit var binding: FragmentDriverSummaryBinding
    private var activateDriverDialog: AlertDialog? = null
    private val mapView : MapView by lifecycleAwareLazy { binding.driverMap }
    /**
     * Holds the map once getMapAsync delivers it. It is a var because a terminated subject cannot
     * emit again, so onCreateView replaces it.
     */
    private var googleMap: MaybeSubject<GoogleMap> = MaybeSubject.create()
    private fun performMapOperation(block: (GoogleMap) -> Unit) {
        // Each call adds its own subscription. A subscriber attached after the map arrived gets it
        // at once, because MaybeSubject keeps its success value. If the subject completes without
        // a map, the empty completion handler runs and block never does.
        rxSubs.add(googleMap.hide()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Skips drawing when the host activity is finishing or destroyed, or when the
                // fragment manager has saved state. A null activity passes this check, because
                // null is not equal to true.
                if (activity?.isFinishing != true && activity?.isDestroyed != true && !parentFragmentManager.isStateSaved) {
                    block(it)
                }
            },{
                FirebaseCrashlytics.getInstance().recordException(it)
            },{

            }))
    }
    /**
     * Lazy, so requireContext is called only on first use.
     */
    private val mapUtils: MapUtils by lazy {MapUtils(requireContext())}
    /**
     * Polygons currently on the map. Each zone update removes and clears them before drawing new
     * ones.
     */
    private val zonePolygons = mutableListOf<Polygon>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_summary, container, false)
        binding.viewModel = viewModel
        // MapView must get onCreate before getMapAsync, and the lifecycle overrides below forward
        // the remaining callbacks to it.
        mapView.onCreate(savedInstanceState)
        // A recreated view gets a fresh subject, since the previous one has already terminated.
        if (googleMap.hasComplete() || googleMap.hasThrowable() || googleMap.hasValue()) {
            googleMap = MaybeSubject.create()
        }
        // Captured in a local so that a callback from an earlier view resolves the subject it was
        // created for, not a replacement made by a later onCreateView.
        val mapSubject = googleMap
        mapView.getMapAsync {
            // If the host is going away when the map arrives, the subject completes instead of
            // emitting, so queued operations are dropped rather than run.
            if(activity?.isFinishing != true && activity?.isDestroyed != true && !parentFragmentManager.isStateSaved) {
                mapSubject.apply {
                    it.uiSettings.apply {
                        setAllGesturesEnabled(true)
                        isCompassEnabled = true
                    }
                    // onSuccess releases every performMapOperation subscriber that is waiting.
                    onSuccess(it)
                }
            } else {
                mapSubject.onComplete()
            }
        }
        return binding.root
    }
    override fun onStart() {
        mapView.onStart()
        super.onStart()
    }
    override fun onResume() {
        mapView.onResume()
        super.onResume()
        // Enqueued again on every resume.
        LocationBreadcrumbsUploadWorker.enqueueWork(requireContext())
    }
    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }
    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }
    override fun onLowMemory() {
        mapView.onLowMemory()
        super.onLowMemory()
    }
    override fun onDestroyView() {
        // Completes the subject only if it has not already terminated, so operations still waiting
        // on a map this view will never deliver end here.
        if (!googleMap.hasComplete() && !googleMap.hasThrowable() && !googleMap.hasValue()) {
            googleMap.onComplete()
        }
        mapView.onDestroy()
        // Dismisses the dialog so it does not outlive the view.
        hideActivateDriverDialog()
        super.onDestroyView()
    }

    override fun setupListeners() {
        rxSubs.add(
            Observable.combineLatest(
                // The driver does not wait for a first fix: an offline driver's device reports none.
                viewModel.locationService.locationChanged.map { Nullable<Location>(it) }.startWithItem(Nullable()),
                viewModel.driverService.driverChange,
                { location: Nullable<Location>, driver: Nullable<Driver> ->
                    Pair(
                        location,
                        driver
                    )
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // combineLatest emits only after both sources have emitted once, so the seeded
                    // empty location lets driver changes flow on their own. distinctUntilChanged
                    // drops a pair equal to the previous one. The driver is always passed to the
                    // view model, but the location is drawn only when the driver is online and a
                    // fix exists. For example, an offline driver with a fix draws nothing.
                    viewModel.setDriver(it.second.value)
                    if (viewModel.getDriverOnline()) {
                        it.first.value?.let { location -> drawDriverLocation(location) }
                    }
                }, {
                    FirebaseCrashlytics.getInstance().recordException(it)
                })
        )

        // Only plus info that reports zones gets past the filter, so requireValue and requireZones
        // run after that check. Emissions without zones leave the zone info that was set before.
        rxSubs.add(viewModel.plusDriverService.plusInfo
            .filter { it.value?.hasZones ?: false }
            .map { it.requireValue.requireZones }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.setDriverZoneInfo(it)
            }))

        rxSubs.add(viewModel.polygonChangedPublishSubject
            .hide()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null polygon list is treated as empty, which removes the drawn zones and
                // leaves the camera where it is.
                updateMapWithZone(it.value ?: listOf())
            }))

        rxSubs.add(viewModel.driverOnlineChangedPublishSubject
            .hide()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The activity is told first, then notifyChange refreshes the bindings.
                baseActivity?.driverOnlineChanged(it)
                viewModel.notifyChange()
            }))

        rxSubs.add(
            viewModel.showHideActivateDriverDialog
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it) showActivateDriverDialog() else hideActivateDriverDialog()
                }
        )

        rxSubs.add(
            viewModel.lastMileService.futureRoutes
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.setFutureAvailableRoutes(it.value)
                })
        )

        rxSubs.add(
            viewModel.lastMileService.routeAvailable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.setAvailableWaypointRoute(it)
                })
        )

        rxSubs.add(viewModel.viewAvailableRoutesPublishSubject
            .hide()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showAvailableRoutes()
            }))

        rxSubs.add(
            viewModel.lastMileService.availableDoOvers
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ doOvers ->
                    viewModel.setAvailableDoOvers(doOvers.value)
                })
        )

        rxSubs.add(
            viewModel.lastMileService.lastMiles
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ miles ->
                    // Show loading indicator
                    if (miles.value?.currentLastMile?.routeState?.isStarting == true ||
                        miles.value?.currentLastMile?.routeState?.isEnding == true) {
                        // The loading indicator stays up while the current last mile's route is
                        // starting or ending. It is hidden otherwise, including when there is no
                        // current last mile.
                        showLoading()
                    } else {
                        hideLoading()
                    }
                    viewModel.setAvailableLastMile(miles.value?.currentLastMile)
                })
        )

        rxSubs.add(viewModel.driverService.driverRatingBehaviourSubject
            .hide()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.setRating(it.value)
            }))
    }

    private fun showAvailableRoutes() {
        baseActivity?.goToAvailableRoutes()
    }
    
    private fun drawDriverLocation(driverLocation: Location) {
        performMapOperation {
            mapUtils.drawDriverLocationOnMap(it, driverLocation)
        }
    }

    private fun updateMapWithZone(polygons : List<List<LatLng>>) {
        performMapOperation { map ->
            zonePolygons.forEach { it.remove() }
            zonePolygons.clear()
            if (polygons.isEmpty()) return@performMapOperation
            val builder = LatLngBounds.Builder()
            polygons.forEach { points ->
                if(points.isEmpty()) return@forEach
                val strokeColor = ContextCompat.getColor(requireContext(), R.color.picup_blue)
                // The fill has alpha 21 out of 255, so it is mostly transparent over the map.
                zonePolygons.add(map.addPolygon(
                   PolygonOptions()
                        .addAll(points)
                        .strokeColor(strokeColor)
                        .strokeWidth(5f)
                        .fillColor(Color.argb(21,0,153,204))
                ))

                // The builder collects every point of every drawn polygon, so the camera frames
                // all of the zones together.
                points.forEach {
                    builder.include(it)
                }
            }
            // LatLngBounds.Builder.build throws when no points were included, so the method
            // returns here when every ring was empty.
            if(zonePolygons.isEmpty()) return@performMapOperation
            // Pads the bounds by 100 pixels on each side.
            val update = CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
            map.moveCamera(update)
        }
    }

    private fun showActivateDriverDialog() {
        // Under the contract sign-up flavor without document display, a dialog is shown in place.
        // Otherwise every true emission starts DeactivatedDashboardActivity.
        if(FlavorUtils.contractSignUp && !FlavorUtils.signUpShowDocs) {
            // Only one dialog exists at a time, and nothing is built while the fragment has no
            // context.
            if (activateDriverDialog != null || context == null) return
            // The dismiss listener resets the field, so a later show can build a new dialog.
            activateDriverDialog = AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.activate_contract_driver_msg))
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ ->
                    hideActivateDriverDialog()
                    // OK finishes the host activity, or signs out when no activity is bound.
                    if(baseActivity == null) {
                        viewModel.signOut()
                    } else {
                        baseActivity?.finish()
                    }
                }
                .setNegativeButton(R.string.sign_out) { _, _ ->
                    hideActivateDriverDialog()
                    viewModel.signOut()
                }
                .setOnDismissListener { activateDriverDialog = null }
                .create()
            activateDriverDialog?.show()
        } else {
            startActivity(Intent(requireContext(), DeactivatedDashboardActivity::class.java))
        }
    }

    private fun hideActivateDriverDialog() {
        activateDriverDialog?.dismiss()
        // Cleared so that showActivateDriverDialog can create a new dialog.
        activateDriverDialog = null
    }

    companion object {
        /**
         * The simple class name, computed on first access.
         */
        val TAG : String by lazy { DriverSummaryFragment::class.java.simpleName }
    }
}
