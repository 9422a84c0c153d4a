/*
 * A base activity that, while it is resumed, watches app-wide reactive streams and turns them into
 * UI: loading dialogs, toasts, a device-linking dialog, and full-screen overlays launched through
 * OverlayActivity. These streams cover route state, app refresh, sign-in state, device identity,
 * state errors, notifications, forced updates, maintenance mode, and mock-location, location-off
 * and network-off alerts. Every subscription is added to rxSubs in onResume and disposed in
 * onPause, so each resume subscribes afresh. LandingActivity and SignUpActivity skip several
 * reactions, and DashboardActivity alone gets route-completion and last-mile error handling. The
 * class also offers helpers for headers, the back arrow and permission requests.
 */
package com.mirenix.driver.ui.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.R
import com.mirenix.driver.business.service.AuthService
import com.mirenix.driver.business.service.FirebaseAuthService
import com.mirenix.driver.business.service.FirestoreService
import com.mirenix.driver.business.service.ForceUpdateService
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.business.service.LocationService
import com.mirenix.driver.business.service.MaintenanceModeService
import com.mirenix.driver.business.service.PreferenceService
import com.mirenix.driver.business.service.RefreshService
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.model.NotificationData
import com.mirenix.driver.data.model.firestore.MaintenanceMode
import com.mirenix.driver.ui.fragment.ProgressDialogFragment
import com.mirenix.driver.utils.IdentityUtils
import com.mirenix.driver.utils.LocationUtils
import com.mirenix.driver.utils.NotificationUtils
import com.mirenix.driver.utils.Nullable
import com.mirenix.driver.utils.subscribeIgnoringErrors
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * Services are injected lazily through Kodein, so a subclass must run in a context where closestDI
 * can find a DI container, normally one supplied by the Application.
 */
abstract class BaseMVVMActivity : AppCompatActivity(), DIAware {

    /**
     * Resolved from the nearest DI container in the context chain; every property below declared
     * "by instance()" is looked up from it on first access.
     */
    override val di by closestDI()

    val refreshService: RefreshService by instance()

    private val forceUpdateService: ForceUpdateService by instance()

    private val maintenanceModeService: MaintenanceModeService by instance()

    /**
     * The device-linking dialog that is on screen; null means none is showing. It is reset both by
     * the dialog's dismiss listener and by hideAuthAppDialog.
     */
    private var appAuthDialog: AlertDialog? = null

    /**
     * The single progress dialog; showLoading always replaces it, so at most one is shown by this
     * activity.
     */
    private var dialog: ProgressDialogFragment? = null

    private val isShowingAppAuthDialog: Boolean
        get() = appAuthDialog != null

    /**
     * True from onStart until onSaveInstanceState or onStop. Callers can check it before
     * committing fragment transactions, because commits after state is saved throw.
     */
    var safeForFragmentTransactions: Boolean = false
        private set

    /**
     * Filled in onResume and cleared in onPause; subclasses may add their own subscriptions, which
     * are disposed on the same schedule.
     */
    protected val rxSubs = CompositeDisposable()

    protected val preferenceService: PreferenceService by instance()

    protected val firebaseAuthService: FirebaseAuthService by instance()

    protected val authService: AuthService by instance()

    protected val driverService: DriverService by instance()

    protected val lastMileService: LastMileService by instance()

    protected val firestoreService: FirestoreService by instance()

    protected val locationService: LocationService by instance()

    var driver: Driver? = null

    override fun onStart() {
        super.onStart()
        safeForFragmentTransactions = true
    }

    /**
     * Each subscription below lives only until the next onPause, so events emitted while the
     * activity is paused are not observed here unless the source replays them.
     */
    override fun onResume() {
        super.onResume()

        // The subscribers here and in the next block take no values; the subscription only keeps
        // the upstream running while the activity is resumed.
        rxSubs.add(lastMileService.futureRoutes
            .observeOn(Schedulers.io())
            .subscribe())

        rxSubs.add(lastMileService.activeRouteId
            .observeOn(Schedulers.io())
            .subscribe())

        // distinctUntilChanged on the wrapped state stops repeated emissions of the same route
        // state from showing the same toast twice. The subscriber runs on the main thread because
        // the last observeOn decides.
        rxSubs.add(
            lastMileService.lastMiles
                .map { Nullable(it.value?.currentLastMile?.routeState) }
                .distinctUntilChanged()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeIgnoringErrors { routeStateNullable ->
                    if (routeStateNullable.isNull) {
                        // No current last mile means no route in progress, so any loading spinner
                        // left from a start or end is removed.
                        hideLoading()
                        return@subscribeIgnoringErrors
                    }
                    val routeState = routeStateNullable.requireValue

                    // Branch order matters: the failure flags are tested first. A state with both
                    // hasStartingFailure and isStarting set therefore hides loading and shows
                    // "Unable to start route".
                    when {
                        routeState.hasStartingFailure -> {
                            hideLoading()
                            Toast.makeText(
                                baseContext,
                                "Unable to start route",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        routeState.hasEndingFailure -> {
                            hideLoading()
                            Toast.makeText(
                                baseContext,
                                "Unable to end route",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        routeState.isNone -> {
                            hideLoading()
                        }
                        // Starting and ending show the spinner and leave it up; a later started,
                        // ended, none or failure state hides it.
                        routeState.isStarting -> {
                            showLoading()
                            Toast.makeText(
                                baseContext,
                                "Starting your route",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        routeState.isStarted -> {
                            hideLoading()
                        }
                        routeState.isEnding -> {
                            showLoading()
                            Toast.makeText(
                                baseContext,
                                "Ending your route",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        routeState.isEnded -> {
                            hideLoading()

                            Toast.makeText(
                                baseContext,
                                "Route ended",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
        )

        // Only changes of the refreshing flag pass. For emissions true, true, false this shows one
        // toast and spinner, then hides the spinner once.
        rxSubs.add(
            refreshService.refreshing
                .map { it.isRefreshing }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { refreshing ->
                    when (this) {
                        is LandingActivity -> return@subscribe
                    }

                    if (refreshing) {
                        Toast.makeText(
                            this,
                            R.string.refreshing_your_app,
                            Toast.LENGTH_SHORT
                        ).show()
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
        )

        // Not deduplicated, so every unrecoverable emission launches the error overlay again,
        // carrying that emission's ticket number.
        rxSubs.add(
            refreshService.refreshing
                .filter { it.unrecoverable }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { refreshing ->
                    showOverlayActivity(
                        overlayType = OverlayActivity.Companion.OverlayType.UNRECOVERABLE_ERROR,
                        ticketNumber = refreshing.ticketNumber
                    )
                }
        )

        // Any auth change that leaves no current user sends valid activities back to
        // RoutingActivity.
        rxSubs.add(
            authService.firebaseAuthStateChanges
                .filter { it.currentUser == null }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeIgnoringErrors {
                    backToSplashIfNeeded()
                }
        )

        // combineLatest emits only after all five sources have emitted at least once: an instance
        // id, a refresh that is not running, a non-null driver, a signed-in user and non-null
        // driver state. The refresh input is filtered to false, so it acts only as a gate. The
        // stored device identifier is then compared with this install's instance id. For example,
        // instance id "A" against stored "B" shows the linking dialog, and a later stored "A"
        // hides it.
        rxSubs.add(
            Observable.combineLatest(
                IdentityUtils.firebaseInstanceId.toObservable(),
                refreshService.refreshing
                    .filter { !it.isRefreshing }
                    .map { it.isRefreshing }
                    .distinctUntilChanged(),
                driverService.driverChange
                    .filter { it.isNotNull }
                    .map { it.requireValue.actingAs },
                authService.firebaseAuthStateChanges
                    .filter { it.currentUser != null },
                firestoreService.driverStateBehaviorSubject.hide()
                    .filter { it.isNotNull }
                    .map { Nullable(it.requireValue.unique_device_identifier) },
                { instanceId, _, actingAs, _, uniqueDeviceIdentifier ->
                    Triple(instanceId, actingAs, uniqueDeviceIdentifier)
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (instanceId, actingAs, uniqueDeviceIdentifier) ->
                    if (!isThisActivityValidForActions) return@subscribe
                    // Suppressed in LandingActivity and SignUpActivity; a match hides any open
                    // linking dialog.
                    if (uniqueDeviceIdentifier.value == instanceId) hideAuthAppDialog()
                    else showAuthAppDialog(actingAs!!)
                }, { ex ->
                    FirebaseCrashlytics.getInstance()
                        .recordException(
                            Throwable(
                                "Unable to present account linking dialog to user due to" +
                                        "unexpected error.",
                                ex
                            )
                        )
                    // After an error this subscription is over; device matching stops until the
                    // next onResume subscribes again.
                    hideAuthAppDialog()
                })
        )

        // The toast appears only for a logged-in user, but the spinner is hidden on every error so
        // a failed state load cannot leave it stuck.
        rxSubs.add(
            firestoreService.errorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { error ->
                    if (firebaseAuthService.isLoggedIn) {
                        Toast.makeText(
                            this,
                            "State Error: $error",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    hideLoading()
                }
        )

        // Decided once per onResume from the activity's type; excluded activities never see
        // notification overlays.
        if (isThisActivityValidForActions) {
            rxSubs.add(
                NotificationUtils.notificationOverlayPublishSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { notificationData -> showInfoDialog(notificationData) }
            )
        }

        // Route-completion and last-mile error handling exist only on the dashboard.
        if (this is DashboardActivity) {
            rxSubs.add(
                lastMileService.showCongratulatoryRouteCompletionMessage
                    .observeOn(Schedulers.computation())
                    .subscribeIgnoringErrors { showCongratulationMessage ->
                        if (showCongratulationMessage && !refreshService.isRefreshing().blockingGet()) {
                            runOnUiThread {
                                lastMileService.onShowCongratulatoryRouteCompletionMessageActioned()
                                showCompleteDialog()
                            }
                        }
                    }
            )

            rxSubs.add(
                lastMileService.lastMileError
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // On a last-mile error the driver is taken offline and tracking is stopped
                        // before the error overlay is shown.
                        driverService.toggleDriverOnline(false)
                        locationService.disableTracking()

                        showLastMileErrorDialog()
                    })
        }

        // Only a true value acts; false emissions are ignored and do not close an overlay already
        // shown.
        rxSubs.add(
            forceUpdateService.minVersionCodeChangeObserver
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateApp ->
                    if (updateApp) {
                        showForceUpdateDialog()
                    }
                }
        )

        // Every emission is passed on; showMaintenanceModeDialog decides from mobile_is_active
        // whether anything happens.
        rxSubs.add(
            maintenanceModeService.maintenanceModeChangeObserver
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { maintenanceMode -> showMaintenanceModeDialog(maintenanceMode) }
        )

        // Each value is destructured into a show flag, a title and a message; a false flag does
        // nothing.
        rxSubs.add(
            LocationUtils.mockLocationOverlayPublishSubject.hide()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (showOverlay, title, message) ->
                    if (showOverlay) {
                        showMockLocationDialog(title, message)
                    }
                }
        )

        rxSubs.add(
            LocationUtils.disabledLocationServiceOverlayBehaviorSubject.hide()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showOverlay ->
                    if (showOverlay) {
                        showLocationOffDialog()
                    }
                }
        )

        rxSubs.add(
            LocationUtils.disabledNetworkServiceOverlayBehaviorSubject.hide()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showOverlay ->
                    if (showOverlay) {
                        showNetworkOffDialog()
                    }
                }
        )
    }

    /**
     * RoutingActivity is started and this activity finished, so Back cannot return to a screen of
     * the signed-out user. LandingActivity and SignUpActivity stay put.
     */
    private fun backToSplashIfNeeded() {
        if (isThisActivityValidForActions) {
            val intent = Intent(this, RoutingActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * clear() disposes every subscription but keeps the container usable; dispose() would make
     * later adds in onResume be disposed at once.
     */
    override fun onPause() {
        super.onPause()
        rxSubs.clear()
    }

    /**
     * The flag is lowered before super saves state, so nothing reading it during the save sees
     * true.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        safeForFragmentTransactions = false
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        safeForFragmentTransactions = false
        super.onStop()
    }

    /**
     * Dismisses any current spinner before showing a new one. runCatching swallows failures such
     * as showing after state was saved, so the call never crashes the activity.
     */
    @Deprecated("Global show/hide loading is discouraged. There is no replacement.")
    fun showLoading() {
        runCatching {
            dialog?.dismiss()
            dialog = ProgressDialogFragment()
            dialog?.show(supportFragmentManager, null)
        }
    }

    /**
     * A no-op when nothing is shown. If dismiss throws, runCatching also skips the reset, and the
     * old dialog reference stays.
     */
    @Deprecated("Global show/hide loading is discouraged. There is no replacement.")
    fun hideLoading() {
        runCatching {
            dialog?.dismiss()
            dialog = null
        }
    }

    fun setHeader(@StringRes resId: Int) {
        title = getString(resId)
    }

    fun setHeader(title: String) {
        this.title = title
    }

    /**
     * Does nothing when the activity has no support action bar.
     */
    fun showHideBack(show: Boolean) {
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(show)
        }
    }

    /**
     * Filters the permissions and checks whether any is still denied. If the system advises a
     * rationale for any of them, the messages are shown first, joined by newlines. Otherwise the
     * request is made at once. callback runs only when everything is already granted; request
     * results go to the platform's result callback instead. For request code 433, API 29 keeps
     * fine and background location and drops coarse, while API 30 and above keep fine and coarse
     * and drop background.
     */
    fun requestPermission(
        permissions: Array<String>,
        messages: Array<String>,
        requestCode: Int,
        callback: Function0<Unit>
    ) {
        val filteredPermissions = ArrayList<String>()
        for (permission in permissions) {
            // Only request code 433 is filtered; any other code passes every permission through
            // unchanged.
            when (requestCode) {
                433 -> {
                    // only the location-related permissions that apply to this API level
                    when {
                        permission == Manifest.permission.ACCESS_FINE_LOCATION ->
                            filteredPermissions.add(permission)

                        permission == Manifest.permission.ACCESS_COARSE_LOCATION &&
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                            filteredPermissions.add(permission)

                        permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION &&
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                                Build.VERSION.SDK_INT < Build.VERSION_CODES.R ->
                            filteredPermissions.add(permission)

                        permission == Manifest.permission.ACTIVITY_RECOGNITION &&
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                            filteredPermissions.add(permission)
                    }
                }
                else -> filteredPermissions.add(permission)
            }
        }

        // An empty filtered list finds no denied entry, so callback runs straight away.
        if (filteredPermissions.firstOrNull {
                ContextCompat.checkSelfPermission(
                    this,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            } != null) {
            // Should we show an explanation?
            if (filteredPermissions.firstOrNull {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        it
                    )
                } != null) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setMessage(messages.joinToString("\n"))
                    .setPositiveButton("OK",
                        DialogInterface.OnClickListener { _, _ ->
                            ActivityCompat.requestPermissions(
                                this,
                                filteredPermissions.toTypedArray(),
                                requestCode
                            )
                        })
                    .show()

            } else {
                // No explanation needed; request the permission
                ActivityCompat.requestPermissions(
                    this,
                    filteredPermissions.toTypedArray(),
                    requestCode
                )
            }
        } else {
            callback()
        }
    }

    /**
     * The guard stops a second linking dialog from stacking on the first. Buttons get empty
     * handlers at build time, and real listeners are attached after show() because getButton
     * returns null before then. Attaching listeners directly keeps a click from auto-dismissing,
     * so each handler hides the dialog itself.
     */
    private fun showAuthAppDialog(actingAs: Int) {
        if (isShowingAppAuthDialog) return

        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.auth_app_msg))
            .setCancelable(false)
            .setNegativeButton(R.string.no) { _, _ -> }
            .setPositiveButton(R.string.yes) { _, _ -> }
            .setOnDismissListener { _ ->
                appAuthDialog = null
            }

        val dialog = builder.create()
        dialog.show()

        // Stored only after show(), so isShowingAppAuthDialog reports true from here until
        // dismissal.
        appAuthDialog = dialog

        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setOnClickListener {
            hideAuthAppDialog()
            // This scope is not tied to the activity, so authApp2 keeps running after the activity
            // is finished.
            CoroutineScope(Dispatchers.Default).launch {
                driverService.authApp2()
            }
        }

        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeButton.setOnClickListener {
            hideAuthAppDialog()
            // Signing out emits a null user on firebaseAuthStateChanges, which sends the activity
            // back through backToSplashIfNeeded.
            authService.signOut()
        }
    }

    /**
     * Dismissing also runs the dismiss listener, and the explicit null keeps the state correct
     * even if that listener has not run yet.
     */
    private fun hideAuthAppDialog() {
        if (!isShowingAppAuthDialog) return

        appAuthDialog?.dismiss()
        appAuthDialog = null
    }

    /**
     * Evaluated on every access; only LandingActivity and SignUpActivity are excluded from
     * overlays, linking checks and redirects.
     */
    private val isThisActivityValidForActions: Boolean
        get() = when (this) {
            is LandingActivity -> false
            is SignUpActivity -> false
            else -> true
        }

    /**
     * The dialog cannot be cancelled by Back or an outside tap, only by its button. The button is
     * styled after show(), since it does not exist before.
     */
    private fun showCompleteDialog(): AlertDialog {
        val builder = AlertDialog.Builder(this)
        builder.setView(R.layout.dialog_complete_picup)
        builder.setPositiveButton(getString(R.string.dashboard_return)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.show()
        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        button.gravity = Gravity.CENTER_HORIZONTAL
        button.setTextColor(ContextCompat.getColor(this, R.color.working_blue))

        return dialog
    }

    /**
     * Every overlay goes through here; any title, message or ticket number left out is passed to
     * OverlayActivity.start as null.
     */
    private fun showOverlayActivity(
        overlayType: OverlayActivity.Companion.OverlayType,
        title: String? = null,
        message: String? = null,
        ticketNumber: String? = null
    ) {
        OverlayActivity.start(
            this,
            overlayType,
            title,
            message,
            ticketNumber
        )
    }

    private fun showForceUpdateDialog() {
        showOverlayActivity(
            overlayType = OverlayActivity.Companion.OverlayType.VERSION_INCORRECT,
        )
    }

    /**
     * When maintenance is active the driver goes offline and tracking stops before the overlay
     * appears; an inactive state changes nothing here.
     */
    private fun showMaintenanceModeDialog(maintenanceMode: MaintenanceMode) {
        if (maintenanceMode.mobile_is_active) {
            driverService.toggleDriverOnline(false)
            locationService.disableTracking()

            showOverlayActivity(
                overlayType = OverlayActivity.Companion.OverlayType.MAINTENANCE,
                title = maintenanceMode.mobile_title,
                message = maintenanceMode.mobile_message
            )
        }
    }

    private fun showInfoDialog(notificationData: NotificationData) {
        showOverlayActivity(
            overlayType = OverlayActivity.Companion.OverlayType.INFO,
            title = notificationData.title,
            message = notificationData.message
        )
    }

    private fun showMockLocationDialog(title: String?, message: String?) {
        showOverlayActivity(
            overlayType = OverlayActivity.Companion.OverlayType.MOCK_LOCATION,
            title = title,
            message = message
        )
    }

    private fun showLocationOffDialog() {
        showOverlayActivity(
            overlayType = OverlayActivity.Companion.OverlayType.LOCATION_SERVICE_DISABLED,
        )
    }

    private fun showNetworkOffDialog() {
        showOverlayActivity(
            overlayType = OverlayActivity.Companion.OverlayType.NETWORK_SERVICE_DISABLED,
        )
    }

    private fun showLastMileErrorDialog() {
        showOverlayActivity(
            overlayType = OverlayActivity.Companion.OverlayType.LAST_MILE_ERROR,
        )
    }

    /**
     * Public so subclasses can show the bio-validation overlay with their own title and message.
     */
    fun showBioValidationErrorDialog(
        title: String? = null,
        message: String? = null,
    ) {
        showOverlayActivity(
            overlayType = OverlayActivity.Companion.OverlayType.BIO_VALIDATION_ERROR,
            title = title,
            message = message
        )
    }
}
