/*
 * Hosts the driver's main screen: a navigation drawer, a toolbar menu and a content area that
 * switches between a driver summary, a trip summary and a not-a-driver view. On resume it
 * subscribes to the active last mile, the driver and the driver-not-found flag, and onStateChanged
 * picks the fragment, re-runs location permission checks and may launch facial validation.
 * Permissions are asked as a chain of request codes handled in onRequestPermissionsResult, ending
 * in a battery-optimization check and then in turning location tracking on or off. Going online
 * runs a dialog sequence through the DriverUtils listener callbacks before
 * driverService.toggleDriverOnline is called. Fragment swaps pass through a 500 ms debouncer, so
 * only the last fragment asked for in quick succession is committed.
 */
package com.mirenix.driver.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentOnAttachListener
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.R
import com.mirenix.driver.business.service.FirebaseConfigService
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.business.service.driver.PlusDriverService
import com.mirenix.driver.data.event_bus.RequestEnableLocationProviderBus
import com.mirenix.driver.data.model.LastMile
import com.mirenix.driver.databinding.ActivityDashboardBinding
import com.mirenix.driver.freshworks.FreshChatService
import com.mirenix.driver.ui.fragment.DriverSummaryFragment
import com.mirenix.driver.ui.fragment.LastMileSummaryFragment
import com.mirenix.driver.ui.fragment.NotADriverFragment
import com.mirenix.driver.ui.setDebouncedClickListener
import com.mirenix.driver.utils.BatteryUtils
import com.mirenix.driver.utils.DateTimeUtils
import com.mirenix.driver.utils.DriverUtils
import com.mirenix.driver.utils.FlavorUtils
import com.mirenix.driver.utils.LocationUtils
import com.mirenix.driver.utils.NavUtils
import com.mirenix.driver.utils.PermissionUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import org.kodein.di.instance

/**
 * Acts as its own listener for the drawer and for the three DriverUtils dialog flows; each
 * DriverUtils call passes this activity, so the dialogs report back through the overridden
 * callbacks further down.
 */
class DashboardActivity : BaseMVVMActivity(), NavigationView.OnNavigationItemSelectedListener,
    DriverUtils.DriverCapabilitiesListener,
    DriverUtils.DriverPermissionInfoListener,
    DriverUtils.DriverCheckListListener {

    /**
     * Injected through Kodein's instance() delegates.
     */
    private val firebaseConfigService: FirebaseConfigService by instance()
    private val plusInfoService: PlusDriverService by instance()
    private val freshChatService: FreshChatService by instance()

    private lateinit var toggle: ActionBarDrawerToggle
    private var drawerLayout: DrawerLayout? = null
    private var navView: NavigationView? = null
    /**
     * Read once when the activity is constructed, so a later change to the flavor flag does not
     * affect an existing instance.
     */
    private val isChatEnabled = FlavorUtils.chatFeature.enabled
    /**
     * Kept apart from rxSubs because onCreateOptionsMenu replaces it whenever the menu is rebuilt;
     * it is disposed there and in onDestroy.
     */
    private var endRouteIconDisposable: Disposable? = null
    private var unreadCountDot: TextView? = null
    /**
     * Open dialogs of the go-online flow, kept so the hide callbacks can dismiss them; a non-null
     * driverCheckListDialog also stops driverOnlineChanged from opening a second checklist.
     */
    private var driverCapabilitiesDialog: AlertDialog? = null
    private var driverPermissionInfoDialog: AlertDialog? = null
    private var driverCheckListDialog: AlertDialog? = null
    /**
     * Capabilities ticked in the capabilities dialog, passed to toggleDriverOnline when going
     * online and then cleared so a later toggle does not reuse them.
     */
    private var activeCapabilities: List<String>? = null
    /**
     * Kept so onPause can unregister the same instance that onResume added.
     */
    private var fragmentAttachedListener: FragmentOnAttachListener? = null
    private var driverAllowedChecked: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Nullable fields so onDestroy can drop the view references; the !! uses below assume
        // access only between onCreate and onDestroy.
        drawerLayout = binding.drawerLayout
        navView = binding.navView

        // Links the toolbar's drawer button to the drawer; syncState after addDrawerListener makes
        // the indicator match the drawer's current open state.
        toggle = ActionBarDrawerToggle(
            this,
            drawerLayout!!,
            binding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawerLayout!!.addDrawerListener(toggle)
        toggle.syncState()
        navView!!.setNavigationItemSelectedListener(this)
    }

    /**
     * When an existing instance is reused, the new intent replaces getIntent(), so
     * checkForDeepLinks reads the new extras rather than the ones the activity was first started
     * with.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        checkForDeepLinks()
    }

    /**
     * Lottery and available-routes links act once each: the NavUtils flags live outside this
     * activity and stay set after the first action, so later calls with the same extras do
     * nothing.
     */
    private fun checkForDeepLinks() {
        if (intent.getBooleanExtra(DEEP_LINK_LOTTERY, false) && !NavUtils.deepLinkLotteryActioned) {
            gotoNotifications()
            NavUtils.deepLinkLotteryActioned = true
        }
        if (intent.getBooleanExtra(DEEP_LINK_AVAILABLE_ROUTES, false) && !NavUtils.deepLinkAvailableRoutesActioned) {
            goToAvailableRoutes()
            NavUtils.deepLinkAvailableRoutesActioned = true
        }
        // The slots link waits for the first non-null plus info before acting; if the stream ends
        // without one, firstOrError fails and the error branch logs it and records it in
        // Crashlytics.
        rxSubs.add(
            plusInfoService.plusInfo
                .filter { it.isNotNull }
                .map { it.requireValue.hasZones }
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An activity relaunched from recents gets its old intent back, so a slots
                    // link is skipped there instead of being replayed.
                    if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
                        return@subscribe
                    }
                    // A missing DEEP_LINK_SLOTS extra reads as -1 and means no link; the extras
                    // are removed after use so a later call, for example from the fragment attach
                    // listener, does not open slots again.
                    if (intent.getIntExtra(DEEP_LINK_SLOTS, -1) >= 0) {
                        gotoSlots(
                            intent.getIntExtra(DEEP_LINK_SLOTS, -1),
                            intent.getIntExtra(DEEP_LINK_SLOTS_ZONE, -1)
                        )
                        intent.removeExtra(DEEP_LINK_SLOTS)
                        intent.removeExtra(DEEP_LINK_SLOTS_ZONE)
                    }
                },
                {
                    Log.w(
                        DashboardActivity::class.java.simpleName,
                        "Failed to action DEEP_LINK_SLOTS due to error waiting for driver plus info.",
                        it
                    )
                    FirebaseCrashlytics.getInstance().recordException(it)
                })
        )
    }

    override fun onResume() {
        super.onResume()
        // The loading view stays until onStateChanged receives either a driver or the not-a-driver
        // flag; a null driver leaves it showing.
        showLoading()

        // combineLatest emits only after all three sources have emitted once, then on each change;
        // distinctUntilChanged on the Triple drops repeats, and the driver field is set first so
        // driverOnlineChanged sees the same driver.
        rxSubs.add(
            Observable.combineLatest(
                lastMileService.activeLastMile,
                driverService.driverChange,
                firestoreService.driverNotFound.distinctUntilChanged()
            ) { lastMile, driver, notADriver -> Triple(lastMile, driver, notADriver) }
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (lastMile, driver, driverNotADriver) ->
                    this.driver = driver.value
                    onStateChanged(
                        lastMile.value,
                        driver.value,
                        driverNotADriver,
                        lastMile.isNotNull,
                    )
                }, {
                    val errorMsg = "Error loading dashboard!"
                    Log.e(DashboardActivity::class.java.simpleName, errorMsg, Throwable(errorMsg, it))
                    FirebaseCrashlytics.getInstance().recordException(Throwable("Error loading dashboard!", it))
                })
        )

        // Separate driver subscription for drawer items: earnings show only when showEarnings is
        // true and hide when there is no driver, and training is hidden for the contract sign-up
        // flavor.
        rxSubs.add(
            driverService.driverChange
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { driverState ->
                    this.driver = driverState.value
                    navView!!.menu.findItem(R.id.nav_statement).isVisible = driver?.showEarnings ?: false
                    navView!!.menu.findItem(R.id.nav_training).isVisible = !FlavorUtils.contractSignUp
                }
        )

        // Any component can ask for location to be switched on by posting to this bus; the request
        // is served by opening location settings from this activity.
        rxSubs.add(
            RequestEnableLocationProviderBus.observable
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    LocationUtils.gotoLocationSettings(this, driverService, locationService)
                }
        )

        // On every emission driverService learns whether the driver is a plus driver; with no plus
        // info both the plus and planner items are hidden.
        rxSubs.add(
            plusInfoService.plusInfo
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { plusInfo ->
                    val navPlusDriver = navView!!.menu.findItem(R.id.nav_plus)
                    val navSlots = navView!!.menu.findItem(R.id.nav_planner)
                    driverService.updateIsPlusDriver(plusInfo.isNotNull)
                    if (plusInfo.isNull) {
                        navPlusDriver.isVisible = false
                        navSlots.isVisible = false
                    } else {
                        val plusDriver = plusInfo.requireValue
                        // Planner shows when some zone has a slot whose vehicles include the
                        // driver's active vehicle type and whose vehicles have any amountRequired
                        // above zero; the two checks may match different entries. Example: van
                        // with 0 required and car with 2, active vehicle van, gives true. The
                        // driver is the field as last set by the other subscriptions; with none it
                        // matches an empty type.
                        val hasSlots = plusDriver.hasZones
                                && plusDriver.requireZones.any {
                                it.zoneSlots.any { zoneSlot ->
                                    zoneSlot.slot.vehicles.map { sv -> sv.vehicleType }
                                        .contains(driver?.activeVehicle ?: "")
                                            && zoneSlot.slot.vehicles.any { sv -> sv.amountRequired > 0 }
                                }
                            }
                        navPlusDriver.isVisible = true
                        navSlots.isVisible = hasSlots
                        // Business info is pushed to the chat service only when chat is enabled
                        // for this flavor.
                        if (isChatEnabled && plusDriver.hasBusinesses) {
                            freshChatService.updatePlusDriverInformation(plusDriver.requireBusinesses)
                        }
                    }
                }
        )

        // Deep links act only once a content fragment exists; if none is attached yet,
        // checkForDeepLinks runs on every fragment attach until onPause removes the listener.
        if (supportFragmentManager.findFragmentById(R.id.content) != null) {
            checkForDeepLinks()
        } else {
            fragmentAttachedListener = FragmentOnAttachListener { _, _ -> checkForDeepLinks() }
            supportFragmentManager.addFragmentOnAttachListener(fragmentAttachedListener!!)
        }
    }

    override fun onPause() {
        super.onPause()
        driverAllowedChecked = false
        // Only unregisters; the field keeps the old listener until onResume replaces it or finds a
        // fragment already attached.
        if (fragmentAttachedListener != null) {
            supportFragmentManager.removeFragmentOnAttachListener(fragmentAttachedListener!!)
        }
    }

    override fun onDestroy() {
        // Disposed here because this subscription is not part of rxSubs.
        endRouteIconDisposable?.dispose()
        drawerLayout = null
        navView = null
        super.onDestroy()
    }

    /**
     * Checks run in order: not-a-driver wins, a missing driver waits, tracking and permissions
     * follow the online flag, and last the content fragment is chosen from whether a last mile is
     * active.
     */
    private fun onStateChanged(
        lastMile: LastMile?,
        driver: Driver?,
        driverNotFound: Boolean,
        isLastMileActive: Boolean,
    ) {
        if (driverNotFound) {
            hideLoading()
            // The action bar is hidden so the not-a-driver screen shows without the toolbar menu.
            supportActionBar?.hide()
            showNotADriver()
            return
        }

        if (driver == null) return

        hideLoading()

        // Every online emission restarts the permission chain unless one is already running, so a
        // permission revoked in settings is caught on the next state change; an offline driver has
        // tracking stopped.
        if (driver.isOnline) {
            if (!requestingPermissions) {
                // Re-check permissions
                requestLocationPermission()
            }
        } else {
            locationService.disableTracking()
        }

        // No active last mile: always the driver summary, plus facial validation when it is
        // enabled and the driver is not both registered and validated.
        if (!isLastMileActive) {
            showDriverSummary()
            if (firebaseConfigService.facialEnabled && (!driverService.facialDataRegistered || !driverService.facialValidated)) {
                // When enforced, a failed attempt blocks login for facialMinutesBetweenTries
                // minutes after it.
                if (firebaseConfigService.facialEnforced) {
                    // Check last attempt was outside of the validation window (or does not exist).
                    val currentCal = Calendar.getInstance()
                    // Example with 30 minutes between tries: a last attempt at 10:00 gives 10:30,
                    // and at 10:20 now is not after it, so the lock dialog shows and the method
                    // returns. With no attempt the time becomes now minus 40 plus 30, ten minutes
                    // ago, so the check passes.
                    val lastAttemptPlusMinutes = Calendar.getInstance()
                    driverService.facialLastAttempt?.let { lastAttemptPlusMinutes.time = it.toDate() }
                        ?: run { lastAttemptPlusMinutes.add(Calendar.MINUTE, -(firebaseConfigService.facialMinutesBetweenTries + 10)) }
                    lastAttemptPlusMinutes.add(Calendar.MINUTE, firebaseConfigService.facialMinutesBetweenTries)

                    if (!currentCal.time.after(lastAttemptPlusMinutes.time)) {
                        // The shown unlock time drops the T separator and everything after the
                        // last colon.
                        showBioValidationErrorDialog(
                            "Facial Validation Locked",
                            "You have failed validation and are blocked from login until ${
                                DateTimeUtils.getDateTimeStringNoUCT(lastAttemptPlusMinutes.time).replace("T", " ").substringBeforeLast(":")
                            }"
                        )
                        return
                    }
                }
                // Static flag on FaceDetectionActivity that prevents a second launch while one is
                // open, since onStateChanged can run again before the result arrives.
                if (!FaceDetectionActivity.isOpen) {
                    FaceDetectionActivity.isOpen = true
                    startBioForResult.launch(Intent(this, FaceDetectionActivity::class.java))
                }
            }
            return
        } else if (!driver.isOnline) {
            driverOnlineChanged(true, true)
        } else {
            // Online with an active last mile: the checklist dialog is closed, and the trip
            // summary waits until no permission flow is running; until then the driver summary
            // stays.
            hideDriverCheckListDialog()

            if (lastMile != null && !requestingPermissions) {
                showTripSummary()

                return
            }
        }

        showDriverSummary()
    }

    /**
     * True from the start of the permission chain until it completes, a denial ends it, or the
     * battery settings screen returns; onStateChanged reads it to avoid restarting the chain and
     * to hold back the trip summary.
     */
    private var requestingPermissions: Boolean = false

    /**
     * First link of the chain: fine and coarse location, background location and activity
     * recognition in one request with code 433, with rationale messages for location and activity
     * recognition.
     */
    private fun requestLocationPermission() {
        requestingPermissions = true
        val permissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)
        val permissionsErrorMessages = mutableListOf(PermissionUtils.locationPermissionRationalMessages(this))
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        permissions.add(Manifest.permission.ACTIVITY_RECOGNITION)
        permissionsErrorMessages.add(PermissionUtils.activityRecognitionPermissionRationalMessages(this))

        // Both this lambda and the 433 branch of onRequestPermissionsResult continue with
        // locationPermissionGranted.
        requestPermission(permissions.toTypedArray(), permissionsErrorMessages.toTypedArray(), 433) {
            locationPermissionGranted()
        }
    }

    /**
     * Set once the battery settings screen has returned; the next pass through the battery check
     * then signs out instead of showing the dialog again.
     */
    private var backgroundAsked: Boolean = false

    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires.
     */
    private val batteryActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            backgroundAsked = true
            requestingPermissions = false
        }

    private fun locationPermissionGranted(bgAsked: Boolean = false) {
        // With bgAsked false on Android 11 or later, background location is asked on its own
        // (434), then notifications (435), which comes back here with bgAsked true. Below Android
        // 11 both of those steps are skipped.
        if (!bgAsked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestPermission(
                mutableListOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION).toTypedArray(),
                mutableListOf(PermissionUtils.locationPermissionRationalMessages(this)).toTypedArray(),
                434
            ) {
                locationBGPermissionGranted()
            }
            return
        }

        // With blockOnBackgroundPermissions set, the app must be exempt from battery optimization.
        // The first time, a non-cancelable dialog opens the app details screen and
        // requestingPermissions stays true until it returns; if the app is still not exempt on a
        // later pass, the driver is signed out.
        if (firebaseConfigService.blockOnBackgroundPermissions && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                if (!backgroundAsked) {
                    requestingPermissions = true
                    AlertDialog.Builder(this@DashboardActivity)
                        .setTitle("Background App Permission")
                        .setMessage(
                            "For accurate location data, ${getString(R.string.app_name)}" +
                                    " needs to run in the background.\n" +
                                    "App settings will open when you click \"OK\" below.\n" +
                                    "Please open the battery settings for the app and allow background access.\n" +
                                    "Not enabling the setting will sign you out.")
                        .setCancelable(false)
                        .setPositiveButton(
                            R.string.ok
                        ) { dialogInterface, _ ->
                            val intent = Intent()
                            // The package URI makes the settings screen open on this app's own
                            // details page.
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data = Uri.parse("package:$packageName")

                            batteryActivityResult.launch(intent)

                            dialogInterface.dismiss()
                        }
                        .create()
                        .show()
                } else {
                    Toast.makeText(this@DashboardActivity, "Signing out - You must allow the app to run in the background", Toast.LENGTH_LONG).show()
                    authService.signOut()
                }
                return
            }
        }

        // Chain finished: tracking starts only if the driver is online and the location provider
        // is enabled, with hasLastMile passed to enableTracking; otherwise the driver is forced
        // offline and tracking stops.
        requestingPermissions = false
        rxSubs.add(
            lastMileService.isLastMileActive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { hasLastMile ->
                    val locationEnabled = LocationUtils.confirmLocationProviderEnabled(this, false)

                    if (driverService.isOnline == true && locationEnabled) {
                        locationService.enableTracking(hasLastMile)
                    } else {
                        driverService.toggleDriverOnline(false)
                        locationService.disableTracking()
                    }
                }
        )
    }

    private fun locationBGPermissionGranted() {
        // Third link: notification permission, request code 435.
        requestPermission(
            mutableListOf(Manifest.permission.POST_NOTIFICATIONS).toTypedArray(),
            mutableListOf(PermissionUtils.notificationPermissionRationalMessages(this)).toTypedArray(),
            435
        ) {
            notificationPermissionGranted()
        }
    }

    private fun notificationPermissionGranted() {
        // Returns to the battery check with the background step already done, which ends the
        // chain.
        locationPermissionGranted(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_dashboard_activity, menu)
        // Menu items are found by position: 0 refresh, 1 chat, 2 notification bell, 3 end route;
        // reordering menu_dashboard_activity would attach these listeners to the wrong items.
        var item = menu.getItem(2)
        item?.actionView?.findViewById<ImageView>(R.id.notification_bell)?.setOnClickListener { gotoNotifications() }

        item = menu.getItem(1)
        if (item != null) {
            if (isChatEnabled) {
                // The unread badge subscription and count refresh happen only when the chat item's
                // layout has the unread view.
                unreadCountDot = item.actionView?.findViewById<TextView>(R.id.icon_unread_message)
                unreadCountDot?.let { unreadDot ->
                    rxSubs.add(
                        freshChatService.getUnreadCount()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { updateBadgeVisibility(unreadDot, it.toInt()) })
                    freshChatService.refreshUnreadMessagesCount()
                }

                enableChat(item)
            } else {
                item.isVisible = false
            }
        }

        item = menu.getItem(0)
        item?.actionView?.findViewById<ImageView>(R.id.refresh_picup_icon)
            ?.setDebouncedClickListener { refreshService.requestRefresh() }

        item = menu.getItem(3)
        // requireNotNull throws if the end-route item has no action view.
        val refresh_route_icon = requireNotNull(item.actionView).findViewById<ImageView>(R.id.refresh_route_icon)

        // The menu can be rebuilt, so the earlier subscription is disposed before a new one is
        // bound to the new item.
        endRouteIconDisposable?.dispose()
        endRouteIconDisposable = Observable.combineLatest(
            lastMileService.activeLastMile,
            driverService.driverChange
        ) { lastMile, driver -> Pair(lastMile, driver) }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val lastMile = it.first
                val driver = it.second

                // Three outcomes: false hides the item when there is no last mile or driver, or
                // the route is starting, ending or ended; true shows it and wires the click to end
                // this last mile; null, for a driver without the end privilege, leaves visibility
                // as it was.
                val showEndRouteIcon = if (lastMile.isNull || driver.isNull) {
                    false
                } else {
                    val lm = lastMile.requireValue

                    if (lm.isRouteEnding || lm.isRouteEnded || lm.isRouteStarting) {
                        false
                    } else {
                        val d = driver.requireValue

                        if (d.hasRouteEndingPrivilege) {
                            // Rebound on every emission so a click ends the last mile from the
                            // latest emission.
                            refresh_route_icon?.setOnClickListener { lm.endRoute() }
                            true
                        } else {
                            // Leave the current visibility unchanged
                            null
                        }
                    }
                }

                showEndRouteIcon?.let { item.isVisible = it }
            })

        enableChat(menu.getItem(1)!!)
        return true
    }

    private fun enableChat(messageMenuItem: MenuItem) {
        messageMenuItem.actionView?.findViewById<ImageView>(R.id.message_icon)?.setOnClickListener { freshChatService.showChat() }
    }

    /**
     * INVISIBLE keeps the badge's layout space, so the icon does not shift when the count drops to
     * zero.
     */
    private fun updateBadgeVisibility(unreadCountDot: TextView, unreadMessageCount: Int) {
        if (unreadMessageCount > 0) {
            unreadCountDot.text = unreadMessageCount.toString()
            unreadCountDot.visibility = View.VISIBLE
        } else {
            unreadCountDot.visibility = View.INVISIBLE
        }
    }

    /**
     * Each show method goes through the debouncer keyed by fragment tag, and inside it skips the
     * transaction if a fragment with that tag is already present, so repeated emissions do not
     * recreate it.
     */
    private fun showTripSummary() {
        fragmentTransactionDebouncer.replace(LastMileSummaryFragment.TAG) {
            if (supportFragmentManager.findFragmentByTag(LastMileSummaryFragment.TAG) == null) {
                replaceFragment(LastMileSummaryFragment.newInstance(), LastMileSummaryFragment.TAG)
            }
        }
    }

    private fun showDriverSummary() {
        fragmentTransactionDebouncer.replace(DriverSummaryFragment.TAG) {
            if (supportFragmentManager.findFragmentByTag(DriverSummaryFragment.TAG) == null) {
                replaceFragment(DriverSummaryFragment(), DriverSummaryFragment.TAG)
            }
        }
    }

    private fun showNotADriver() {
        fragmentTransactionDebouncer.replace(NotADriverFragment.TAG) {
            if (supportFragmentManager.findFragmentByTag(NotADriverFragment.TAG) == null) {
                replaceFragment(NotADriverFragment(), NotADriverFragment.TAG)
            }
        }
    }

    /**
     * The return value tells NavigationView whether to show the item as selected: dashboard and
     * help center fall through to true, while sign-out and unknown items return false.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        closeDrawer()
        when (item.itemId) {
            R.id.nav_dashboard -> {
                /* nothing */
            }
            R.id.nav_profile -> {
                gotoProfile()
                return true
            }
            R.id.nav_planner -> {
                gotoSlots()
                return true
            }
            R.id.nav_plus -> {
                gotoPlusInfo()
                return true
            }
            R.id.nav_statement -> {
                goToStatement()
                return true
            }
            R.id.nav_notifications -> {
                gotoNotifications()
                return true
            }
            R.id.nav_training -> {
                goToTraining()
                return true
            }
            R.id.nav_help_center -> {
                goToHelpCenter()
            }
            R.id.nav_signout -> {
                authService.signOut()
                return false
            }
            else -> return false
        }
        return true
    }

    private fun closeDrawer(): Boolean {
        return if (drawerLayout!!.isDrawerOpen(Gravity.START)) {
            drawerLayout!!.closeDrawer(Gravity.START)
            true
        } else {
            false
        }
    }

    private fun gotoProfile() {
        startActivity(Intent(this, ProfileActivity::class.java))
    }

    private fun gotoPlusInfo() {
        startActivity(Intent(this, PlusInfoActivity::class.java))
    }

    /**
     * -1 for both extras, as used from the drawer, means no specific action or zone; the slots
     * deep link passes its own values.
     */
    private fun gotoSlots(slotsAction: Int = -1, zoneId: Int = -1) {
        startActivity(
            Intent(this, SlotsActivity::class.java).apply {
                putExtra("EXTRA_SLOTS_ACTION", slotsAction)
                putExtra("EXTRA_ZONE_ID", zoneId)
            }
        )
    }

    private fun gotoNotifications() {
        startActivity(Intent(this, LotteryListActivity::class.java))
    }

    private fun goToStatement() {
        startActivity(Intent(this, StatementActivity::class.java))
    }

    fun goToAvailableRoutes() {
        startActivity(Intent(this, ViewAvailableRoutesActivity::class.java))
    }

    private fun goToTraining() {
        freshChatService.launchTraining()
    }

    private fun goToHelpCenter() {
        startActivity(Intent(this, HelpCenterActivity::class.java))
    }

    /**
     * All three codes handle results alike: any non-granted entry shows a toast, ends the chain
     * and signs the driver out. An empty results array, which Android delivers when the request is
     * interrupted, has no denied entry and takes the granted path.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            433 -> {
                val deniedPermission = grantResults.firstOrNull { it != PackageManager.PERMISSION_GRANTED }
                if (deniedPermission == null) {
                    // Location has been granted, check background permission
                    locationPermissionGranted()
                } else {
                    requestingPermissions = false
                    Toast.makeText(this@DashboardActivity, "Signing out - You must enable the location permission in settings", Toast.LENGTH_LONG).show()
                    authService.signOut()
                }
            }
            434 -> {
                val deniedPermission = grantResults.firstOrNull { it != PackageManager.PERMISSION_GRANTED }
                if (deniedPermission == null) {
                    locationBGPermissionGranted()
                } else {
                    requestingPermissions = false
                    Toast.makeText(this@DashboardActivity, "Signing out - You must enable the location permission in settings", Toast.LENGTH_LONG).show()
                    authService.signOut()
                }
            }
            435 -> {
                val deniedPermission = grantResults.firstOrNull { it != PackageManager.PERMISSION_GRANTED }
                if (deniedPermission == null) {
                    notificationPermissionGranted()
                } else {
                    requestingPermissions = false
                    Toast.makeText(this@DashboardActivity, "Signing out - You must enable the notification permission in settings", Toast.LENGTH_LONG).show()
                    authService.signOut()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Returns false only when the battery is below the configured minimum; it returns true in
     * every other case, including when the location provider check fails.
     */
    fun driverOnlineChanged(
        online: Boolean,
        hideCancel: Boolean = false,
    ) : Boolean {
        if (online) {
            if (LocationUtils.confirmLocationProviderEnabled(applicationContext)) {
                // A blockOnBatteryPercent of zero or less turns the check off. Example: limit 20
                // and battery at 15 shows the toast and returns false.
                if (firebaseConfigService.blockOnBatteryPercent > 0) {
                    if (BatteryUtils.getBatteryPercent(this) < firebaseConfigService.blockOnBatteryPercent) {
                        // Abort and ask user to plug into charger
                        Toast.makeText(this, "Your device does not meet the required level of Battery Charge. Please charge your device before going online", Toast.LENGTH_SHORT).show()
                        return false
                    }
                }

                val driver = this.driver
                // With actingAs equal to 1 and no checklist for this flavor or config, the flow
                // goes straight to capabilities, or to permission info when there are none;
                // otherwise the checklist opens unless one is already showing.
                if (driver != null && driver.actingAs == 1 &&
                    (!FlavorUtils.showOnlineCheckList || !firebaseConfigService.hasAppConfigCheckListItems)) {
                    driver.capabilities?.let {
                        if (it.isNotEmpty()) {
                            DriverUtils.showCapabilitiesConfirmationDialog(this, this, it)
                        } else {
                            DriverUtils.showPermissionInfoDialog(this, this)
                        }
                    } ?: run {
                        DriverUtils.showPermissionInfoDialog(this, this)
                    }
                } else if (driverCheckListDialog == null) {
                    DriverUtils.showDriverCheckListDialog(this,
                        firebaseConfigService.checkListItems,
                        this,
                        hideCancel,
                        firebaseConfigService.checkListExtraMessage
                    )
                }
            }
        } else {
            setDriverOnlineState(false)
        }

        return true
    }

    private fun setDriverOnlineState(isOnline: Boolean) {
        // Capabilities are sent with the toggle and then cleared, so going online again needs a
        // fresh selection.
        driverService.toggleDriverOnline(isOnline, activeCapabilities)
        activeCapabilities = null
    }

    override fun driverAcceptedCapabilities(activeCapabilities: List<String>) {
        // Kept until permission info is accepted, at which point driverAcceptedPermissionInfo
        // sends them with the online toggle.
        this.activeCapabilities = activeCapabilities
        DriverUtils.showPermissionInfoDialog(this, this)
    }

    override fun setDriverCapabilitiesDialog(dialog: AlertDialog) {
        driverCapabilitiesDialog = dialog
        // A newly shown capabilities dialog discards any earlier selection.
        activeCapabilities = null
    }

    override fun hideDriverCapabilitiesDialog() {
        driverCapabilitiesDialog?.let {
            it.dismiss()
            driverCapabilitiesDialog = null
        }
    }

    override fun driverAcceptedPermissionInfo() {
        setDriverOnlineState(true)
    }

    override fun setDriverPermissionInfoDialog(dialog: AlertDialog) {
        driverPermissionInfoDialog = dialog
    }

    override fun hideDriverPermissionInfoDialog() {
        driverPermissionInfoDialog?.let {
            it.dismiss()
            driverPermissionInfoDialog = null
        }
    }

    override fun checkListAccepted() {
        // After the checklist, the same branching as the direct path in driverOnlineChanged:
        // capabilities when there are any, otherwise permission info.
        driver?.capabilities?.let {
            if (it.isNotEmpty()) {
                DriverUtils.showCapabilitiesConfirmationDialog(this, this, it)
            } else {
                DriverUtils.showPermissionInfoDialog(this, this)
            }
        } ?: run {
            DriverUtils.showPermissionInfoDialog(this, this)
        }
    }

    override fun setDriverCheckListDialog(dialog: AlertDialog) {
        driverCheckListDialog = dialog
    }

    override fun hideDriverCheckListDialog() {
        driverCheckListDialog?.let {
            it.dismiss()
            driverCheckListDialog = null
        }
    }

    /**
     * commitNow runs synchronously, so a later findFragmentByTag sees the fragment; it throws once
     * state is saved, which FragmentTask checks first.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment, tag)
            .commitNow()
    }

    @Deprecated("This is awful, do not take this magical timer debouncer shit as a precedent for how stuff is done around here.")
    private inner class FragmentTask(private val tag: String, private val block: () -> Unit) : Runnable {
        override fun run() {

            if (!safeForFragmentTransactions) return

            if (supportFragmentManager.isStateSaved) return

            if (isFinishing) return

            if (isDestroyed) return

            block()
        }
    }

    @Deprecated("This is awful, do not take this magical timer debouncer shit as a precedent for how stuff is done around here.")
    private inner class FragmentTransactionDebouncer {
        private val handler = Handler(Looper.getMainLooper())
        private var tag: String? = null

        /**
         * Same tag already pending: ignored. Different tag: every pending callback is removed and
         * the new one scheduled, so the latest wins. Example: driver summary then trip summary
         * within 500 ms commits only the trip summary. The tag is cleared after the run so the
         * same fragment can be asked for again.
         */
        fun replace(tag: String, block: () -> Unit) {
            require(tag.isNotBlank())

            synchronized(this) {
                if (this.tag == tag) return

                this.tag = tag

                // A null token removes every callback on this handler, and only this debouncer
                // posts to it.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    FragmentTask(tag, block).run()
                    // Inside the lambda this still refers to the debouncer, so it locks the same
                    // monitor as replace.
                    synchronized(this) {
                        this.tag = null
                    }
                }, 500)
            }
        }
    }

    /**
     * Declared after its users but initialised in the constructor, before any lifecycle method can
     * call it.
     */
    private val fragmentTransactionDebouncer = FragmentTransactionDebouncer()

    companion object {
        // Intent extra keys read by checkForDeepLinks: the slots keys hold ints, the other two
        // booleans.
        const val DEEP_LINK_LOTTERY = "DEEP_LINK_LOTTERY"
        const val DEEP_LINK_AVAILABLE_ROUTES = "DEEP_LINK_AVAILABLE_ROUTES"
        const val DEEP_LINK_SLOTS = "DEEP_LINK_SLOTS"
        const val DEEP_LINK_SLOTS_ZONE = "DEEP_LINK_SLOTS_ZONE"
    }

    /**
     * Validation counts as passed when the face activity returns RESULT_OK, or whatever the result
     * when enforcement is off; otherwise an error dialog warns the driver of a temporary block.
     */
    private val startBioForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK || !firebaseConfigService.facialEnforced) {
            driverService.facialValidated = true
        } else {
            showBioValidationErrorDialog(
                message = "We could not validate your face to allow login. You will be blocked from logging in for a short period."
            )
        }
    }
}
