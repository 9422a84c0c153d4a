/*
 * Shows one waypoint of the active last-mile job as a map with the waypoint and driver positions
 * above a bottom sheet of contacts, plus dialogs for calling a contact, reading instructions,
 * reporting a failure and confirming an automatic en-route. setupListeners wires the view-model
 * streams. Driver location and the active last mile drive the map, the sheet state, the back
 * button and the closing of the hosting activity, while the view model's subjects trigger the
 * dialogs, navigation and call requests. The binding and sheet behaviour are created in
 * onCreateView, the sheet behaviour is dropped in onPause and rebuilt in onResume, and both are
 * cleared in onDestroyView. The MapView's lifecycle callbacks are forwarded by hand from the
 * matching fragment callbacks.
 */
package com.mirenix.driver.ui.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.R
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.data.model.LastMile
import com.mirenix.driver.data.model.LastMileWaypoint
import com.mirenix.driver.data.model.VisitState
import com.mirenix.driver.databinding.FragmentWaypointDetailBinding
import com.mirenix.driver.freshworks.FreshChatService
import com.mirenix.driver.ui.activity.LastMileWaypointDetailActivity
import com.mirenix.driver.ui.setDebouncedClickListener
import com.mirenix.driver.ui.viewModel.WaypointContactsListViewModel
import com.mirenix.driver.ui.viewModel.WaypointDetailViewModel
import com.mirenix.driver.utils.FailureReasonUtils
import com.mirenix.driver.utils.FlavorUtils
import com.mirenix.driver.utils.GoogleMapsUtils
import com.mirenix.driver.utils.LocationUtils
import com.mirenix.driver.utils.MapUtils
import com.mirenix.driver.utils.NavigationAppsUtils
import com.mirenix.driver.utils.Nullable
import com.mirenix.driver.utils.PermissionUtils
import com.mirenix.driver.utils.UIUtils
import com.mirenix.driver.utils.ViewUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

import org.kodein.di.instance

/**
 * The hosting activity, reached through baseActivity, is finished when the waypoint is finalized
 * or missing, and its back button is shown or hidden from the driver's role and the visit state.
 */
internal class WaypointDetailFragment : BaseMVVMFragment<WaypointDetailViewModel, LastMileWaypointDetailActivity>() {

    override val viewModel: WaypointDetailViewModel by instance()
    /**
     * Read only for its failing flag, which this fragment clears after an active last-mile
     * emission finds it set.
     */
    private val contactsViewModel: WaypointContactsListViewModel by instance()

    override val screenNameResourceId = R.string.num_contacts_label

    /**
     * Set by requestPermission before any call permission request, and read by telContact; calling
     * telContact before a number was chosen throws UninitializedPropertyAccessException.
     */
    private lateinit var callingPhone: String

    /**
     * Null between onPause and onResume and after onDestroyView, so every use goes through a safe
     * call and does nothing in those periods.
     */
    private var sheetBehavior: BottomSheetBehavior<NestedScrollView>? = null

    /**
     * Read lazily from the arguments that newInstance set; a missing or blank id makes require
     * throw IllegalArgumentException on first access.
     */
    private val lastMileId by lazy {
        val lastMileId = requireArguments().getString(ARGUMENT_LAST_MILE_ID, "")
        require(lastMileId.isNotBlank())
        lastMileId
    }

    /**
     * -1 is the default for an absent argument, so require fails only when the argument is missing
     * or is exactly -1; the value picks the waypoint out of every last-mile emission.
     */
    private val waypointIndex by lazy {
        val waypointIndex = requireArguments().getInt(ARGUMENT_WAYPOINT_INDEX, -1)
        require(waypointIndex != -1)
        waypointIndex
    }

    /**
     * Compared with true so that a null sheet behaviour, as while paused, reads as not expandable.
     */
    val areContactsExpandable: Boolean
        get() = sheetBehavior?.isDraggable == true

    /**
     * Also false while the sheet behaviour is null.
     */
    val areContactsExpanded: Boolean
        get() = sheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED

    /**
     * Null after onDestroyView; the lifecycle callbacks below dereference it with !!, so they rely
     * on being called only while the view exists.
     */
    var binding: FragmentWaypointDetailBinding? = null
    /**
     * Added once per view by updateMap and reset in onDestroyView, so a recreated view draws the
     * marker again.
     */
    private var waypointMarker: Marker? = null

    /**
     * A 20 by 20 marker icon built on first use; requireContext means it must first be read while
     * the fragment is attached, which holds inside the map callback.
     */
    private val waypointMarkerBitmap by lazy {
        UIUtils.getBitmapDescriptorFromVector(R.drawable.ic_fiber_manual_record_blue_24dp, 20, 20, requireContext())
    }
    /**
     * Kept from the menu's action view so the unread badge can be updated.
     */
    private var unreadCountDot: TextView? = null

    private val freshChatService: FreshChatService by instance()
    /**
     * Read once when the fragment is constructed; it decides whether the message menu item is
     * wired or hidden.
     */
    private val isChatEnabled = FlavorUtils.chatFeature.enabled
    private val mapUtils by lazy { MapUtils(requireContext()) }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val requestCallPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        var success = false

        // Only the CALL_PHONE entry decides the outcome; if the result has no such entry, success
        // stays false.
        result.forEach { (permission, result) ->
            if (permission == Manifest.permission.CALL_PHONE) {
                success = result
            }
        }

        // A grant places the call to the number stored in callingPhone before the request was
        // made.
        if (success) {
            telContact()
        } else {
            Toast.makeText(context, PermissionUtils.storagePermissionRationalMessages(requireContext()), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.i("Navigation", "onCreateView - ${WaypointDetailFragment::class.simpleName}")

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_waypoint_detail, container, false)
        // BottomSheetBehavior.from throws IllegalArgumentException unless the bottom sheet view is
        // a CoordinatorLayout child with a BottomSheetBehavior attached in the layout.
        sheetBehavior = BottomSheetBehavior.from(binding!!.bottomsheet)
        // Gives the layout's data-binding expressions access to the view model.
        binding!!.viewModel = viewModel

        binding?.mapProgressView?.apply {
            // MapView must receive onCreate before getMapAsync; later lifecycle calls are
            // forwarded in onResume, onPause, onLowMemory and onDestroyView.
            onCreate(savedInstanceState)

            loadMapAsync(this)

            val lp = layoutParams
            val rootView = binding!!.root
            val screenHeight = ViewUtils.getScreenHeightInPx(rootView)
            // The map fills the screen height minus 260 dp; for example, on a 2000 px tall screen
            // where 260 dp is 715 px, the map is 1285 px tall.
            lp.height = screenHeight - ViewUtils.dpToPx(rootView, 260)
        }

        // replace rather than add, so a recreated view puts one contacts list into the sheet
        // container instead of stacking a second.
        childFragmentManager.beginTransaction()
            .replace(R.id.bottomsheet_container, WaypointContactsListFragment.createInstance(waypointIndex), WaypointContactsListFragment.TAG)
            .commit()

        return binding?.root
    }

    private fun loadMapAsync(mapView: MapView) {
        mapView.getMapAsync {
            // The map may become ready after the activity is finishing or state is saved; padding
            // is set only while the screen is still live.
            if (activity?.isFinishing != true && activity?.isDestroyed != true && !childFragmentManager.isStateSaved) {
                // Padding in pixels (left 40, top 60, right 40, bottom 80) keeps the camera's
                // framing and the map controls in from the edges.
                it.setPadding(40, 60, 40, 80)
            }
        }
    }

    /**
     * The item uses a custom action view, whose clicks do not reach onOptionsItemSelected, so the
     * icon gets its own listener that opens the chat.
     */
    private fun enableChat(msgItem: MenuItem) {
        val chatIcon = msgItem.actionView?.findViewById<ImageView>(R.id.message_icon)
        chatIcon?.setOnClickListener {
            freshChatService.showChat()
        }
    }

    /**
     * A positive count is written into the dot and shown; zero or less hides it with INVISIBLE,
     * which keeps its space in the layout.
     */
    private fun updateBadgeVisibility(unreadCountDot: TextView, unreadMessageCount: Int) {
        if (unreadMessageCount > 0) {
            unreadCountDot.text = unreadMessageCount.toString()
            unreadCountDot.visibility = View.VISIBLE
        } else {
            unreadCountDot.visibility = View.INVISIBLE
        }
    }

    private fun showNoWaypointToastAndClose() {
        // Closes the screen when the active last mile no longer has a waypoint at this index.
        baseActivity?.finish()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the sheet behaviour that onPause dropped.
        sheetBehavior = BottomSheetBehavior.from(binding!!.bottomsheet)
        binding!!.mapProgressView.onResume()
    }

    override fun onPause() {
        // The sheet behaviour is dropped on pause. Sheet updates and the expandable or expanded
        // queries become no-ops until the fragment resumes.
        sheetBehavior = null
        // Forwarded before super.onPause, in the same order as the other MapView callbacks here.
        binding!!.mapProgressView.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        binding!!.mapProgressView.onLowMemory()
        super.onLowMemory()
    }

    /**
     * The map is destroyed before the binding is cleared, since the binding is the only route to
     * the MapView.
     */
    override fun onDestroyView() {
        sheetBehavior = null
        binding!!.mapProgressView.onDestroy()
        waypointMarker = null
        binding = null
        super.onDestroyView()
    }

    override fun setupListeners() {
        // Feeds each driver location fix to the view model on the main thread.
        rxSubs.add(viewModel.locationService.locationChanged
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.setDriverLocation(it) })

        /**
         * Map update logic, supports three use cases:
         *  - At initialization, draws waypoint destination marker.
         *  - When a driver location is updated, updates the driver icon in the map.
         *  - When a driver location is updated and there's a destination marker, sets map bounds for both driver and destination locations.
         */
        rxSubs.add(Observable.combineLatest<Nullable<Location>, Nullable<LastMileWaypoint>, Pair<Location?, LastMileWaypoint?>>(
            viewModel.locationService.locationChanged.map { Nullable(it) }.startWithItem(Nullable()),
            viewModel.lastMileService.activeLastMile.map { Nullable(it.value?.waypointOrNull(waypointIndex)) },
            { driverLocation, waypoint -> driverLocation.value to waypoint.value }
        )
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (driverLocation, waypoint) ->
                binding?.mapProgressView?.apply {
                    // The waypoint location arrives as a LatLng, or null when there is no
                    // waypoint; because the location stream starts with an empty wrapper,
                    // combineLatest emits as soon as the last mile does, so the waypoint is drawn
                    // before the first driver fix, and distinctUntilChanged drops repeats of the
                    // same pair.
                    updateMap(this, driverLocation, waypoint?.location?.asGoogleMapsLocation())
                }
            })

        // Reacts to every active last-mile emission by updating the view model, settling the
        // loading state and acting on the waypoint's visit state; errors are only recorded to
        // Crashlytics and end this subscription.
        rxSubs.add(viewModel.lastMileService.activeLastMile
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { nullableLastMile ->
                    val lastMile = nullableLastMile.value

                    viewModel.setLastMile(lastMile)

                    // Loading stays visible only when the view model is working and the contacts
                    // view model is failing, and that failing flag is cleared right after, so the
                    // next emission hides it.
                    if (!viewModel.working) {
                        hideLoading()
                    }

                    if (!contactsViewModel.failing) {
                        hideLoading()
                    }

                    if (contactsViewModel.failing) {
                        contactsViewModel.failing = false
                    }

                    // A null last mile yields a null waypoint, which closes the screen below.
                    val waypoint = lastMile?.waypointOrNull(waypointIndex)

                    if (waypoint != null) {
                        viewModel.waypoint = waypoint
                        // A non-null waypoint came from lastMile, so lastMile is not null here.
                        viewModel.setReferences(lastMile!!.references)
                        viewModel.setBusinesses(lastMile.businessNames)
                        when (waypoint.visitState) {
                            // Before arrival the contacts sheet is collapsed and stays draggable.
                            VisitState.NONE,
                            VisitState.EN_ROUTE -> collapseContacts()
                            // While visiting, the sheet is locked open; the peek click handler
                            // also ignores it while it is not draggable.
                            VisitState.VISITING -> {
                                sheetBehavior?.isDraggable = false
                                expandContacts()

                                if (viewModel.configService.blockFailAtWaypointTimerEnabled) {
                                    val timerRunning = viewModel.blockFailOnWaypointService.blockingFailTimerBehaviorSubject.value ?: false
                                    // The timer starts only when it is not already running, with a
                                    // missing subject value counted as not running, and when the
                                    // service is not marked as run, so repeat emissions do not
                                    // restart it.
                                    if (!timerRunning && !viewModel.blockFailOnWaypointService.run) {
                                        viewModel.blockFailOnWaypointService.startWorker(viewModel.configService.blockFailAtWaypointTime)
                                    }
                                }

                                // With every contact done, the waypoint is completed as if the
                                // complete button had been pressed; this repeats on any later
                                // emission while the state stays VISITING.
                                if (waypoint.allContactsComplete) {
                                    viewModel.onCompleteButtonClick()
                                }
                            }
                            VisitState.FINALIZED -> {
                                // Leaving the waypoint cancels the fail-blocking timer before the
                                // screen closes.
                                if (viewModel.configService.blockFailAtWaypointTimerEnabled) {
                                    viewModel.blockFailOnWaypointService.cancelWorker()
                                }
                                baseActivity?.finish()
                            }
                        }
                    } else {
                        showNoWaypointToastAndClose()
                    }
                },
                { FirebaseCrashlytics.getInstance().recordException(it) })
        )

        // The back button depends on both the driver's role and this waypoint's visit state; no
        // change is made until both a driver and the waypoint are present.
        rxSubs.add(Observable.combineLatest(
            viewModel.driverService.driverChange,
            viewModel.lastMileService.activeLastMile,
            BiFunction<Nullable<Driver?>, Nullable<LastMile?>, Pair<Driver?, LastMile?>>
                { driver, lastMile ->
                    Pair(driver.value, lastMile.value)
                })
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pair ->
                val driverEntity = pair.first
                val waypoint = pair.second?.waypointOrNull(waypointIndex)

                if (driverEntity != null && waypoint != null) {
                    setupBackButton(driverEntity.actingAs, waypoint.visitState)
                }
            }
        )

        // Each of the subscriptions below turns a view-model signal into UI work on the main
        // thread.
        rxSubs.add(viewModel.openFailDialogPublishSubject.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { openFailDialog() })

        rxSubs.add(viewModel.peekContainerClickPublishSubject.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The toggle acts only when the sheet is draggable and fully collapsed or fully
                // expanded; taps while it is dragging or settling are ignored.
                if (sheetBehavior?.isDraggable == true) {
                    if (sheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        expandContacts()
                    } else if (sheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                        collapseContacts()
                    }
                }
            })

        rxSubs.add(viewModel.onNavClickPublishSubject.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val context = baseActivity
                val waypoint = viewModel.waypoint

                // Directions need both an activity and a waypoint location; the helper then
                // reports the chosen navigation app, or null, to navAppSelected.
                if (context != null && waypoint?.location != null) {
                    LocationUtils.checkNavAppsAvailable(context) { navAppSelected(it) }
                } else {
                    showMessage("Unable to open Directions")
                }
            })

        // Carries the phone number chosen for a call; the permission step stores it before
        // dialling.
        rxSubs.add(viewModel.requestPermissionPublishSubject.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { telephone ->
                requestPermission(telephone)
            })

        // Each pair is a contact name and its phone number.
        rxSubs.add(viewModel.openPhoneSelectPublishSubject.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { uniquePhoneNumbers ->
                openPhoneSelectDialog(uniquePhoneNumbers)
            })

        rxSubs.add(viewModel.openInstructionDialogPublishSubject.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { uniqueInstructions ->
                openInstructionsDialog(uniqueInstructions)
            })

        // Yes and no answers are handled in showAutoEnRouteDialog.
        rxSubs.add(viewModel.openAutoEnRouteDialogPublishSubject.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showAutoEnRouteDialog()

            })

    }

    /**
     * Passes true except when actingAs is 0 and the visit state is EN_ROUTE or VISITING; for
     * example, actingAs 0 with FINALIZED passes true, and actingAs 1 always passes true.
     */
    private fun setupBackButton(driverActingAs: Int, waypointVisitState: VisitState) {
        if (driverActingAs == 0) {
            val hideDriverBackButton = waypointVisitState != VisitState.EN_ROUTE && waypointVisitState != VisitState.VISITING
            baseActivity?.showHideBack(hideDriverBackButton)
        } else {
            baseActivity?.showHideBack(true)
        }
    }

    /**
     * Items are found by position, so the menu resource must list refresh, message and
     * notification in that order.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_waypoint_progress_activity, menu)

        val refreshIcon = menu.getItem(0)?.actionView?.findViewById<ImageView>(R.id.refresh_picup_icon)
        // Debounced so rapid taps do not send a burst of refresh requests.
        refreshIcon?.setDebouncedClickListener {
            baseActivity?.refreshService?.requestRefresh()
        }

        val messageMenuItem = menu.getItem(1)

        if (messageMenuItem != null) {
            if (isChatEnabled) {
                unreadCountDot = messageMenuItem.actionView?.findViewById(R.id.icon_unread_message)
                unreadCountDot?.let { dot ->
                    val subscribe = freshChatService.getUnreadCount()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { updateBadgeVisibility(dot, it) }
                    rxSubs.add(subscribe)
                    freshChatService.refreshUnreadMessagesCount()
                }

                enableChat(messageMenuItem)
            } else {
                // With chat disabled, the message item is hidden and not wired.
                messageMenuItem.isVisible = false
            }
        }

        // The notification menu item is hidden
        menu.getItem(2)?.isVisible = false

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Resets the view model's scans and returns true, the value a menu click listener uses to mark
     * the click as handled.
     */
    private fun resetScansOnMenuItemClick(fragment: WaypointDetailFragment, menuItem: MenuItem): Boolean {
        fragment.viewModel.resetScans()
        return true
    }

    /**
     * Does nothing while paused, when the sheet behaviour is null.
     */
    fun collapseContacts() {
        sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun expandContacts() {
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The waypoint marker is added once per view, and the camera zooms to 17 on it only if no
     * driver fix is known yet. After that, each driver fix redraws the driver and, when the
     * waypoint is known, moves the camera to fit both points, so the framing resets on every new
     * pair.
     */
    private fun updateMap(mapView: MapView, driverLocation: Location?, waypointLocation: LatLng?) {
        mapView.getMapAsync { googleMap ->
            if (waypointLocation != null && waypointMarker == null) {
                waypointMarker = googleMap.addMarker(MarkerOptions().icon(waypointMarkerBitmap).position(waypointLocation))

                if (driverLocation == null) {
                    // Driver location is null - focus on the waypoint location
                    val cameraPosition = CameraPosition.Builder().target(waypointLocation).zoom(17f).build()
                    val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
                    googleMap.moveCamera(cameraUpdate)
                }
            }

            // Driver location is not null - plot driver location on map
            driverLocation?.let { location ->
                mapUtils.drawDriverLocationOnMap(googleMap, location, waypointLocation == null)
            }

            // Waypoint location is not null - include both driver and waypoint locations in map bounds
            driverLocation?.let { location ->
                waypointLocation?.let {
                    val bounds = GoogleMapsUtils.getMapBounds(listOf(it, location.asGoogleMapsLocation()))
                    // The two-point bounds are widened by amendBoundsByPercentage with 3.0 and
                    // passed with zero padding, leaving the framing margin to that widening and
                    // the map padding from loadMapAsync.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(GoogleMapsUtils.amendBoundsByPercentage(bounds, 3.0), 0))
                }
            }
        }
    }

    private fun openFailDialog() {
        // Skipped when the fragment is detached, since requireContext would throw.
        if (context != null) {
            FailureReasonUtils.openPicupFailureDialog(requireContext(), FailureReasonUtils.FailureType.WAYPOINT, this.viewModel,
                this.viewModel.getWaypointFailureReasons(null), false)
        }
    }

    /**
     * Public so it can serve as the navigation-app callback; a null app means none is installed,
     * and the !! relies on the nav subscription having checked that the waypoint location was
     * present.
     */
    fun navAppSelected(app: NavigationAppsUtils.Apps?) {
        if (app != null) {
            NavigationAppsUtils.guideMe(requireContext(), app, listOf(viewModel.waypoint!!.location.asGoogleMapsLocation()))
        } else {
            showMessage("No Directions app available")
        }
    }

    /**
     * The number is stored first because both the permission result callback and the
     * already-granted path dial through telContact, which reads callingPhone.
     */
    private fun requestPermission(telephone: String) {
        callingPhone = telephone
        val perms = arrayOf(Manifest.permission.CALL_PHONE)
        val rationale = arrayOf(PermissionUtils.callPermissionRationalMessage(requireContext()))
        requestPermission(perms, rationale, requestCallPermission) {
            telContact()
        }
    }

    fun telContact() {
        val telephone = callingPhone
        // ACTION_CALL dials at once, without the dialer's confirmation, which is why CALL_PHONE
        // must be granted first.
        val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$telephone"))

        startActivity(callIntent)
    }

    private fun openPhoneSelectDialog(namesAndPhoneNumbers: List<Pair<String, String>>) {

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_contact_call_select, null)

        // The empty button handlers only create the buttons; their real listeners are set after
        // show so that Call does not auto-dismiss the dialog when nothing is selected.
        val builder = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(view)
            .setPositiveButton(R.string.call) { _, _ -> }
            .setNegativeButton(R.string.cancel) { _, _ -> }

        val contactsLayout = view.findViewById<RadioGroup>(R.id.contacts)
        contactsLayout.removeAllViews()

        // Radio ids are the list indices, so they are unique within the group.
        namesAndPhoneNumbers.forEachIndexed { i, contactInfo ->
            contactsLayout.addView(getRadioButton(i, contactInfo))
        }

        val lp = contactsLayout.layoutParams
        // The list is given 43 dp per contact; for example, three contacts make it 129 dp tall.
        lp.height = ViewUtils.dpToPx(contactsLayout, namesAndPhoneNumbers.size * 43)
        contactsLayout.layoutParams = lp

        val dialog = builder.create()
        dialog.show()

        // getButton returns the buttons only after show, which is why the listeners are set here.
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setOnClickListener {
            // With nothing checked the id is -1, the lookup returns null, and the user is asked to
            // select a contact.
            val id = contactsLayout.checkedRadioButtonId
            val radio = contactsLayout.findViewById<RadioButton>(id)

            if (radio != null) {
                val selectedPhone = radio.tag as String?
                if (selectedPhone != null) {
                    requestPermission(selectedPhone)
                } else {
                    Snackbar.make(contactsLayout, "Could not find phone number", Snackbar.LENGTH_SHORT).setBackgroundTint(Color.RED).show()
                }

                dialog.dismiss()
            } else {
                Snackbar.make(contactsLayout, "Please select a contact", Snackbar.LENGTH_SHORT).setBackgroundTint(Color.RED).show()
            }
        }

        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * The visible text is the contact name, and the phone number is kept in the tag for the Call
     * button to read.
     */
    private fun getRadioButton(i: Int, contactInfo: Pair<String, String>): RadioButton {
        val radio = RadioButton(context)
        radio.text = contactInfo.first
        radio.id = i
        radio.tag = contactInfo.second

        return radio
    }

    private fun openInstructionsDialog(namesAndInstructions: List<Pair<String, String>>) {

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_contact_instructions_view, null)

        val builder = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(view)

        val scrollView = view.findViewById<ScrollView>(R.id.contacts_scroll)
        val instructionBtn = view.findViewById<Button>(R.id.instructions_button)
        val contactsLayout = view.findViewById<LinearLayout>(R.id.contacts)
        contactsLayout.removeAllViews()

        namesAndInstructions.forEach { contactInfo ->
            contactsLayout.addView(getInstructionCard(contactInfo))
        }

        val lp = scrollView.layoutParams
        // The instruction list scrolls inside a fixed 400 dp area, whatever the number of cards.
        val instructionLayoutHeight = ViewUtils.dpToPx(contactsLayout, 400) //fixed height for scroll view
        lp.height = instructionLayoutHeight
        scrollView.layoutParams = lp

        val dialog = builder.create()
        dialog.show()

        // Closing the instructions moves the waypoint on through arriveOrFinalizeWaypoint.
        instructionBtn.setOnClickListener {
            dialog.dismiss()
            viewModel.arriveOrFinalizeWaypoint()
        }

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        // The window attributes are set after show, matching the dialog's width to this fragment's
        // view and fixing its height at 600 dp.
        layoutParams.width = this.requireView().width
        layoutParams.height = ViewUtils.dpToPx(contactsLayout, 600)
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Inflated without a parent, so the card's root layout parameters are not applied until
     * LinearLayout gives it its own.
     */
    private fun getInstructionCard(contactInfo: Pair<String, String>): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.contact_instructions_card, null)

        val instCardContactInfo = view.findViewById<ConstraintLayout>(R.id.instruction_layout)
        instCardContactInfo.findViewById<TextView>(R.id.instruction_contact_name).text = contactInfo.first
        instCardContactInfo.findViewById<TextView>(R.id.instruction_contact_instruction).text = contactInfo.second

        return view!!
    }

    /**
     * Both buttons are overridden after show so each one dismisses the dialog and then takes its
     * own action.
     */
    private fun showAutoEnRouteDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Are you heading to the next waypoint now?").setCancelable(false)
            .setNegativeButton(R.string.no) { _, _ -> }
            .setPositiveButton(R.string.yes) { _, _ -> }
        val dialog = builder.create()
        dialog.show()

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            dialog.dismiss()
            viewModel.doAutoEnRoute()
        }

        // Answering no skips the automatic en-route and arrives at or finalizes the current
        // waypoint instead.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
            dialog.dismiss()
            viewModel.arriveOrFinalizeWaypoint()
        }
    }

    companion object {
        private const val ARGUMENT_LAST_MILE_ID = "argument_last_mile_id"
        private const val ARGUMENT_WAYPOINT_INDEX = "argument_waypoint_index"

        /**
         * Builds a tag from the id, the index and the class name; for example, "abc" and 2 give
         * "abc_2_WaypointDetailFragment".
         */
        fun uniqueTag(lastMileId: String, waypointIndex: Int) = "${lastMileId}_${waypointIndex}_${WaypointDetailFragment::class.simpleName}"

        /**
         * Puts the id and index into the arguments bundle that the lazy properties read later.
         */
        fun newInstance(lastMileId: String, waypointIndex: Int): WaypointDetailFragment {
            val arguments = Bundle()
            arguments.putString(ARGUMENT_LAST_MILE_ID, lastMileId)
            arguments.putInt(ARGUMENT_WAYPOINT_INDEX, waypointIndex)
            val fragment = WaypointDetailFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
