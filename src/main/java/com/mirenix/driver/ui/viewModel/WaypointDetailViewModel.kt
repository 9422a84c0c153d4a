/*
 * Backs a data-bound waypoint detail screen. Callers push in the last mile, driver location,
 * references and business names, and each setter calls notifyChange so that the @Bindable getters
 * re-derive labels, colours, visibility and enablement from the current waypoint. Some user
 * actions only emit on a PublishSubject for the view to handle, such as dialogs, navigation and
 * calls. Other actions start an RxJava chain that asks the waypoint to change state, then waits
 * (45 seconds by default) until a waypoint with the same index and the target state is assigned to
 * the waypoint property. The working flag blocks a second chain while one runs, and each chain
 * clears it and hides loading when it terminates.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.Bindable

import com.mirenix.driver.R
import com.mirenix.driver.business.factory.lastmile.failures.FailureReason
import com.mirenix.driver.business.factory.location.Location
import com.mirenix.driver.business.service.BlockFailOnWaypointService
import com.mirenix.driver.business.service.FirebaseConfigService
import com.mirenix.driver.business.service.LastMileService
import com.mirenix.driver.business.service.LocationService
import com.mirenix.driver.business.service.NoResponseError
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.model.LastMile
import com.mirenix.driver.data.model.LastMileWaypoint
import com.mirenix.driver.data.model.PicupFailureRequest
import com.mirenix.driver.data.model.RouteType
import com.mirenix.driver.data.model.VisitState
import com.mirenix.driver.data.model.Warehouse
import com.mirenix.driver.data.model.Waypoint
import com.mirenix.driver.data.model.WaypointType
import com.mirenix.driver.utils.FailureReasonUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.NoSuchElementException

/**
 * Also serves as the failure reason dialog listener, so the chosen reason comes back through
 * submitFailure.
 */
class WaypointDetailViewModel(
    private val appContext: Context,
    val lastMileService: LastMileService,
    val driverService: DriverService,
    val locationService: LocationService,
    val configService: FirebaseConfigService,
    val contactsViewModel: WaypointContactsListViewModel,
    val blockFailOnWaypointService: BlockFailOnWaypointService
) :
    BaseViewModel(),
    FailureReasonUtils.FailureReasonDialogListener {

    /**
     * Raised in two cases: the waypoint stream ends with no match, or the wait for the expected
     * state times out. The action handlers turn it into a retry message.
     */
    class WaypointWithStateNotFoundError(cause: Throwable) : Throwable(cause)

    /**
     * Null until set. A null list makes getCustomerRef fall back to a string resource.
     */
    private var references: List<String>? = null
    private var businesses: List<String>? = null
    /**
     * Every state-changing action needs this value; without it, each of them returns silently.
     */
    private var driverLocation: Location? = null
    private var lastMile: LastMile? = null

    /**
     * Only the waypoint setter feeds this subject. As a BehaviorSubject it replays the latest
     * waypoint to each new subscriber, so a wait that starts after the state has already changed
     * completes at once.
     */
    private val waypointSubject = BehaviorSubject.create<LastMileWaypoint>()

    var waypoint: LastMileWaypoint? = null
        set(value) {
            // Assigning null updates the bound fields but emits nothing, because an RxJava subject
            // cannot carry null. A pending wait therefore keeps seeing the last non-null waypoint.
            field = value
            value?.let {
                waypointSubject.onNext(it)
            }
            notifyChange()
        }

    /**
     * Set to true before an action chain subscribes and back to false in that chain's
     * doOnTerminate. Only the getter is synchronized.
     */
    var working: Boolean = false
        @Synchronized
        get() = field
        private set

    /**
     * One-shot UI events in which the Int is just a signal. Because these are PublishSubjects,
     * anything emitted before the view subscribes is lost.
     */
    val openFailDialogPublishSubject = PublishSubject.create<Int>()
    val peekContainerClickPublishSubject = PublishSubject.create<Int>()
    val onNavClickPublishSubject = PublishSubject.create<Int>()
    val requestPermissionPublishSubject = PublishSubject.create<String>()
    /**
     * Carries (contact name, phone) pairs; it is used only when two or more contacts have a phone.
     */
    val openPhoneSelectPublishSubject = PublishSubject.create<List<Pair<String, String>>>()
    /**
     * Carries (contact name, instructions) pairs for contacts whose instructions are not blank.
     */
    val openInstructionDialogPublishSubject = PublishSubject.create<List<Pair<String, String>>>()
    val openAutoEnRouteDialogPublishSubject = PublishSubject.create<Int>()

    fun setLastMile(lastMile: LastMile?) {
        this.lastMile = lastMile
        notifyChange()
    }

    fun setReferences(refs: List<String>?) {
        this.references = refs
        notifyChange()
    }

    fun setBusinesses(businesses: List<String>?) {
        this.businesses = businesses
        notifyChange()
    }

    /**
     * A new location can flip driverInRadius, which changes both the proceed label and its
     * enablement while the waypoint is EN_ROUTE.
     */
    fun setDriverLocation(location: Location) {
        this.driverLocation = location
        notifyChange()
    }

    /**
     * Clears the bound waypoint, but waypointSubject keeps its last value.
     */
    override fun init() {
        waypoint = null
    }

    @Bindable
    fun getCustomerRef(): String {
        // A null list gives the fallback string, while an empty list gives an empty string, since
        // joinToString over nothing is empty.
        references?.let { refs ->
            return refs.joinToString(", ")
        }
        return appContext.getString(R.string.no_customer_ref_found)
    }

    @Bindable
    fun getBusinessNames(): String {
        businesses?.let { businesses ->
            return businesses.joinToString(", ")
        }
        return appContext.getString(R.string.no_business_names_found)
    }

    @Bindable
    fun getAddress(): String {
        // Example: client address "A" and address "B" give "A, B"; an empty client address gives
        // just "B" with no leading comma.
        val name = waypoint?.contacts?.firstOrNull()?.clientAddress.orEmpty()
        val address = waypoint?.address.orEmpty()
        return name + (if (name.isNotEmpty()) ", " else "") + address
    }

    @Bindable
    fun getAddressBGColor(): Int {
        // A null waypoint and any unlisted type both fall to the red branch.
        return when (waypoint?.waypointType) {
            WaypointType.COLLECTION ->
                ContextCompat.getColor(appContext, R.color.colorAccent)
            WaypointType.DELIVERY ->
                ContextCompat.getColor(appContext, R.color.charcoal)
            WaypointType.BOTH ->
                ContextCompat.getColor(appContext, R.color.black)
            WaypointType.EMPTY_WAREHOUSE ->
                ContextCompat.getColor(appContext, R.color.dark_gray)
            else ->
                ContextCompat.getColor(appContext, R.color.red)
        }
    }

    @Bindable
    fun getNumContacts(): String {
        // A missing waypoint or missing contacts show "0".
        return (waypoint?.contacts?.size ?: 0).toString()
    }

    @Bindable
    fun getNumParcels(): String {
        return (waypoint?.totalParcels ?: 0).toString()
    }

    @Bindable
    fun getParcelsText(): String {
        return appContext.getString(R.string.parcels_label)
    }

    @Bindable
    fun getProceedButtonText(): String {
        // Chooses the Warehouse or Waypoint label set from isWarehouse, which must be non-null
        // here or the !! throws. With no waypoint, a default RouteType is used and the null visit
        // state lands in the error branch.
        val route = waypoint?.let {
            if (it.isWarehouse!!) Warehouse else Waypoint
        } ?: RouteType()
        return when (waypoint?.visitState) {
            VisitState.NONE ->
                appContext.getString(route.none)

            VisitState.VISITING ->
                appContext.getString(route.visiting)

            VisitState.EN_ROUTE ->
                appContext.getString(
                    when (driverInRadius) {
                        true -> route.enRoute
                        false -> route.notCloseEnough
                    }
                )

            else ->
                appContext.getString(route.error)
        }
    }

    @Bindable
    fun getProceedButtonEnabled(): Boolean {
        // Kept in step with getProceedButtonText: an EN_ROUTE driver outside the radius sees the
        // not-close-enough label on a disabled button. A VISITING waypoint stays disabled until
        // all its contacts are complete.
        return waypoint?.let { waypoint ->
            when (waypoint.visitState) {
                VisitState.NONE ->
                    true

                VisitState.VISITING ->
                    waypoint.allContactsComplete

                VisitState.EN_ROUTE ->
                    driverInRadius

                else ->
                    false
            }
        } ?: false
    }

    @Bindable
    fun getProceedButtonAlpha(): Float {
        // A disabled button is drawn at 30% opacity.
        return if (getProceedButtonEnabled()) {
            1f
        } else {
            0.3f
        }
    }

    @Bindable
    fun getCannotCompleteButtonText(): String {
        return appContext.getString(R.string.cannot_complete)
    }

    @Bindable
    fun getCannotCompleteButtonVisibility(): Int {
        // Hidden when either the last mile or the waypoint is missing.
        val lastMile = this.lastMile ?: return View.GONE
        val waypoint = this.waypoint ?: return View.GONE
        val isFirstWaypoint = lastMile.isFirstWaypoint(waypoint.waypointIndex)
        val anyOrdersDirectlyOrManuallyAssigned = waypoint.anyActiveOrdersDirectlyOrManuallyAssigned

        val waypointConfiguration = waypoint.configuration
        val canChangeWaypointOrderEnabled = waypointConfiguration.canChangeWaypointOrderEnabled()
        val firstCollectionWaypointArrivalCannotFail =
            waypointConfiguration.firstCollectionWaypointArrivalCannotFail()
        val anyContactHavingCollectionParcels = waypoint.contacts.orEmpty().any {
            it.collectionParcels.isNotEmpty()
        }
        // Any finalized waypoint in the last mile counts as on hold, which turns off the
        // reorderable en-route case.
        val isOnHold = lastMile.firstWaypointByStatesOrNull(listOf(VisitState.FINALIZED)) != null
        val isReorderableEnRouteWaypoint =
            canChangeWaypointOrderEnabled && !isOnHold && waypoint.visitState == VisitState.EN_ROUTE
        val isFirstCollectionWaypointArrivalForbidden =
            firstCollectionWaypointArrivalCannotFail
                && anyContactHavingCollectionParcels
                && anyOrdersDirectlyOrManuallyAssigned

        // Example: the config flag is on, a contact has collection parcels, an order is assigned,
        // reordering is enabled and no waypoint is finalized. An EN_ROUTE waypoint is then hidden
        // even when it is not the first one.
        return when {
            isFirstCollectionWaypointArrivalForbidden && (isFirstWaypoint || isReorderableEnRouteWaypoint) ->
                View.GONE

            else ->
                when (waypoint.visitState) {
                    VisitState.EN_ROUTE ->
                        when {
                            // Otherwise the button shows only for EN_ROUTE, and only if no contact
                            // has return parcels. An empty contact list passes this check, so the
                            // button shows.
                            waypoint.contacts.orEmpty().all { it.returnParcels.isEmpty() } -> View.VISIBLE
                            else -> View.GONE
                        }

                    else -> View.GONE
                }
        }
    }

    @Bindable
    fun getAdminActionText(): String {
        val adminActions = ArrayList<String>()
        return when {
            adminActions.distinct().size > 1 -> appContext.getString(R.string.admin_action, "Multiple Failure Reasons")
            adminActions.distinct().size == 1 -> adminActions[0]
            else -> ""
        }
    }

    @Bindable
    fun getAdminActionPending(): Int {
        return if (getAdminActionText().isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getCallButtonVisibility(): Int {
        // Hidden only while visiting; it shows in every other state and when no waypoint is set.
        return if (waypoint?.visitState == VisitState.VISITING) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * False when either the waypoint or the driver location is missing, so an EN_ROUTE proceed
     * button stays disabled until a location arrives.
     */
    @get:Bindable
    private val driverInRadius: Boolean
        get() {
            val waypoint = this.waypoint ?: return false
            val driverLocation = this.driverLocation ?: return false
            return waypoint.isDriverWithinBlockDistance(driverLocation)
        }

    fun peekContainerClick() {
        peekContainerClickPublishSubject.onNext(0)
    }

    fun onNavClick() {
        onNavClickPublishSubject.onNext(0)
    }

    fun onCallClick() {
        // Contacts without a phone are skipped. A single number goes straight to the permission
        // request; two or more open the picker, whose named list openPhoneSelect builds.
        val phoneNumbers = waypoint?.contacts?.mapNotNull { it.phone }.orEmpty()
        when {
            phoneNumbers.isNotEmpty() -> {
                when (phoneNumbers.size) {
                    1 -> requestPermissionPublishSubject.onNext(phoneNumbers[0])
                    else -> openPhoneSelect()
                }
            }

            else -> {
                showMessage("No Phone Numbers Found")
            }
        }
    }

    private fun openPhoneSelect() {
        val pairs = waypoint?.contacts?.mapNotNull {
            it.phone?.let { phone ->
                Pair(it.name, phone)
            }
        }.orEmpty()
        openPhoneSelectPublishSubject.onNext(pairs)
    }

    /**
     * The conditions are checked in order and only the first match fires. First comes the
     * instructions dialog, when it is enabled, there are instructions and the waypoint is not yet
     * VISITING. Next is the auto en-route dialog, when it is enabled and a VISITING waypoint is
     * not the last. Otherwise the state change runs directly. Returns silently if there is no
     * waypoint, no last mile or no last waypoint.
     */
    fun onCompleteButtonClick() {
        val waypoint = this.waypoint ?: return
        val lastMile = this.lastMile ?: return
        val lastWaypointIndex = lastMile.lastWaypointOrNull?.waypointIndex ?: return
        val instructions = waypoint.contacts.orEmpty().mapNotNull {
            it.instructions?.takeIf { it.isNotBlank() }?.let { instructions ->
                Pair(it.name, instructions)
            }
        }
        when {
            configService.showInstructionsDialog && instructions.isNotEmpty() &&
                waypoint.visitState != VisitState.VISITING ->
                openInstructionDialogPublishSubject.onNext(instructions)

            configService.showAutoEnRouteDialog &&
                waypoint.waypointIndex != lastWaypointIndex &&
                waypoint.visitState == VisitState.VISITING -> {
                openAutoEnRouteDialogPublishSubject.onNext(1)
            }

            else ->
                arriveOrFinalizeWaypoint()
        }
    }

    /**
     * Succeeds with the first waypoint from waypointSubject, including the replayed latest one,
     * that has the given index and one of the given states. firstOrError raises
     * NoSuchElementException if the stream ends first; that is rewrapped as
     * WaypointWithStateNotFoundError, and other errors pass through. There is no timeout here.
     */
    private fun firstWaypointWhereStateOrError(
        requiredWaypointIndex: Int,
        states: List<VisitState>
    ): Single<LastMileWaypoint> {
        return waypointSubject.hide()
            .filter { stateW ->
                stateW.waypointIndex == requiredWaypointIndex && states.contains(stateW.visitState)
            }
            .firstOrError()
            .onErrorResumeNext { throwable ->
                when (throwable) {
                    is NoSuchElementException -> {
                        Single.error(WaypointWithStateNotFoundError(throwable))
                    }

                    else -> {
                        Single.error(throwable)
                    }
                }
            }
    }

    /**
     * Runs the receiver first and subscribes to the state wait only after it completes, so the
     * timeout clock starts then. A timeout becomes WaypointWithStateNotFoundError.
     * Completable.fromSingle drops the matched waypoint and keeps only success or error.
     */
    private fun Completable.andThenWaitForWaypointState(
        requiredWaypointIndex: Int,
        states: List<VisitState>,
        timeout: Long = 45L,
        timeUnit: TimeUnit = TimeUnit.SECONDS
    ): Completable {
        return Completable.fromSingle(
            this.andThen(
                firstWaypointWhereStateOrError(requiredWaypointIndex, states)
                    .timeout(timeout, timeUnit)
                    .onErrorResumeNext { throwable ->
                        when (throwable) {
                            is TimeoutException -> {
                                Single.error(WaypointWithStateNotFoundError(throwable))
                            }

                            else -> {
                                Single.error(throwable)
                            }
                        }
                    }
            )
        )
    }

    @Deprecated("God method. YUCK. Needs to be replaced with something.")
    fun arriveOrFinalizeWaypoint() {
        if (working) {
            showLoading()
            return
        }
        // If the location or waypoint is missing, the method returns after the working check
        // without showing any message.
        val driverLocation = this.driverLocation ?: return
        val waypoint = this.waypoint ?: return

        Log.d(
            this::class.simpleName,
            "arriveOrFinalizeWaypoint: ${waypoint.visitState}"
        )

        when (waypoint.visitState) {
            VisitState.NONE -> {
                working = true
                showLoading()

                // The chain succeeds only when a waypoint with this index and state EN_ROUTE is
                // assigned within the timeout.
                waypoint.enRoute(driverLocation)
                    .andThenWaitForWaypointState(
                        requiredWaypointIndex = waypoint.waypointIndex,
                        states = listOf(
                            VisitState.EN_ROUTE
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate {
                        working = false
                        hideLoading()
                    }
                    .subscribe({
                        // Started Successfully
                    }) {
                        Log.e(
                            this::class.simpleName,
                            "Waypoint en-route & arrival failed!",
                            it
                        )
                        // Only these three error types get a message. Any other error is just
                        // logged, and loading still hides through doOnTerminate.
                        when (it) {
                            is NoResponseError -> {
                                showMessage("Poor connectivity. Try again.")
                            }

                            is IllegalStateException -> {
                                showMessage("Cannot take that action, contact support.")
                            }

                            is WaypointWithStateNotFoundError -> {
                                showMessage("Something went wrong. Try again.")
                            }
                        }
                    }
            }

            VisitState.EN_ROUTE -> {
                working = true
                showLoading()
                // Succeeds only once this waypoint index is reported as VISITING.
                waypoint.arrive(driverLocation)
                    .andThenWaitForWaypointState(
                        requiredWaypointIndex = waypoint.waypointIndex,
                        states = listOf(
                            VisitState.VISITING
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate {
                        working = false
                        hideLoading()
                    }
                    .subscribe({
                        // Completed Successfully
                    }) {
                        Log.e(
                            this::class.simpleName,
                            "Waypoint arrival failed!",
                            it
                        )
                        when (it) {
                            is NoResponseError -> {
                                showMessage("Poor connectivity. Try again.")
                            }

                            is IllegalStateException -> {
                                showMessage("Cannot take that action, contact support.")
                            }

                            is WaypointWithStateNotFoundError -> {
                                showMessage("Something went wrong. Try again.")
                            }
                        }
                    }
            }

            VisitState.VISITING -> {
                working = true
                showLoading()
                // Succeeds only once this waypoint index is reported as FINALIZED.
                waypoint.finalise(driverLocation)
                    .andThenWaitForWaypointState(
                        requiredWaypointIndex = waypoint.waypointIndex,
                        states = listOf(
                            VisitState.FINALIZED
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate {
                        working = false
                        hideLoading()
                    }
                    .subscribe({
                        // Completed Successfully
                    }) {
                        Log.e(
                            this::class.simpleName,
                            "Could not finalise waypoint!",
                            it
                        )
                        when (it) {
                            is NoResponseError -> {
                                showMessage("Poor connectivity. Try again.")
                            }

                            is IllegalStateException -> {
                                showMessage("Cannot take that action, contact support.")
                            }

                            is WaypointWithStateNotFoundError -> {
                                showMessage("Something went wrong. Try again.")
                            }
                        }
                    }
            }

            else -> {
                // States other than the three above have no next step. working is not set in this
                // branch, so there is nothing to clear.
                hideLoading()
                showMessage("Unknown State")
            }
        }
    }

    fun openFailDialog() {
        openFailDialogPublishSubject.onNext(0)
    }

    override fun cancelFailureRequest() {
    }

    /**
     * Fails the arrival with the chosen reason key and waits for FINALIZED, using the same working
     * guard and error messages as arriveOrFinalizeWaypoint. The current visit state is not checked
     * first.
     */
    override fun submitFailure(failureRequest: PicupFailureRequest) {
        if (working) {
            showLoading()
            return
        }
        val driverLocation = this.driverLocation ?: return
        val waypoint = this.waypoint ?: return

        when {
            else -> {
                working = true
                showLoading()
                waypoint.failArrival(driverLocation, failureRequest.reasonKey)
                    .andThenWaitForWaypointState(
                        requiredWaypointIndex = waypoint.waypointIndex,
                        states = listOf(
                            VisitState.FINALIZED
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate {
                        working = false
                        hideLoading()
                    }
                    .subscribe({
                        // Failed Successfully
                    }) {
                        Log.e(
                            this::class.simpleName,
                            "Could not submit failure!",
                            it
                        )
                        when (it) {
                            is NoResponseError -> {
                                showMessage("Poor connectivity. Try again.")
                            }

                            is IllegalStateException -> {
                                showMessage("Cannot take that action, contact support.")
                            }

                            is WaypointWithStateNotFoundError -> {
                                showMessage("Something went wrong. Try again.")
                            }
                        }
                    }
            }
        }
    }

    /**
     * Calls rollBackParcel for every collection and delivery parcel of every contact; return
     * parcels are not touched. Does nothing when there is no waypoint or no contact list.
     */
    fun resetScans() {
        val waypoint = this.waypoint ?: return
        val contacts = waypoint.contacts ?: return
        for (contact in contacts) {
            for (collectionParcel in contact.collectionParcels) {
                lastMileService.rollBackParcel(contact, collectionParcel)
            }
            for (deliveryParcel in contact.deliveryParcels) {
                lastMileService.rollBackParcel(contact, deliveryParcel)
            }
        }
    }

    /**
     * Finalises the current waypoint, then sends the waypoint at the next index en route, waiting
     * for each state in turn. The en-route step is subscribed only after finalisation and its
     * FINALIZED wait succeed, so an error in the first step stops the second. Example: finalising
     * index 3 waits for 3 to be FINALIZED, then starts 4 and waits for 4 to be EN_ROUTE.
     */
    fun doAutoEnRoute() {
        if (working) {
            showLoading()
            return
        }
        val driverLocation = this.driverLocation ?: return
        val lastMile = this.lastMile ?: return
        val waypoint = this.waypoint ?: return

        working = true
        showLoading()

        // Matches on the index plus one, not on list position.
        val nextWaypoint = lastMile
            .waypoints
            .firstOrNull {
                it.waypointIndex == waypoint.waypointIndex + 1
            }

        val finaliseCompletable = waypoint.finalise(driverLocation)
            .andThenWaitForWaypointState(
                requiredWaypointIndex = waypoint.waypointIndex,
                states = listOf(
                    VisitState.FINALIZED
                )
            )

        // When no waypoint has the next index, Completable.complete() is used instead, so the
        // chain ends after finalisation alone.
        val enRouteCompletable = nextWaypoint?.enRoute(driverLocation)?.andThenWaitForWaypointState(
            requiredWaypointIndex = nextWaypoint.waypointIndex,
            states = listOf(
                VisitState.EN_ROUTE
            )
        ) ?: Completable.complete()

        finaliseCompletable
            .andThen(enRouteCompletable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
                working = false
                hideLoading()
            }
            .subscribe({
                // Completed Successfully
            }) {
                Log.e(
                    this::class.simpleName,
                    "Could not finalise & en-route to next waypoint",
                    it
                )
                when (it) {
                    is NoResponseError -> {
                        showMessage("Poor connectivity. Try again.")
                    }

                    is IllegalStateException -> {
                        showMessage("Cannot take that action, contact support.")
                    }

                    is WaypointWithStateNotFoundError -> {
                        showMessage("Something went wrong. Try again.")
                    }
                }
            }
    }

    fun getWaypointFailureReasons(businessId: String?): List<FailureReason> {
        // requireNotNull throws IllegalArgumentException when no waypoint is set. Otherwise the
        // lookup for the business id is delegated to the waypoint's failure reasons.
        return requireNotNull(waypoint)
            .failureReasons.getWaypointReasons(businessId)
    }
}
