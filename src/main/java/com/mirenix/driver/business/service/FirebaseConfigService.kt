/*
 * Listens to two Firestore documents in the "app-config" collection: one whose id comes from
 * FlavorUtils.configDocument, and a fixed "global" one. It exposes typed settings derived from
 * them. Each listener pushes its non-empty snapshots into a BehaviorSubject seeded with an empty
 * FirestoreConfig, so the getters always read either the latest snapshot or the defaults. The two
 * subjects are combined into one shared, replayed config stream. Every emission of that stream
 * re-syncs force-update and maintenance-mode state. Each getter resolves its setting with its own
 * precedence between the app document, the global document and a hardcoded fallback.
 */
package com.mirenix.driver.business.service

import android.content.res.Resources
import android.util.Log
import com.mirenix.driver.R
import com.mirenix.driver.business.factory.firestore.CloudFirestore
import com.mirenix.driver.data.model.firestore.FirestoreConfig
import com.mirenix.driver.data.model.firestore.MaintenanceMode
import com.mirenix.driver.utils.CommandUtils
import com.mirenix.driver.utils.FlavorUtils
import com.mirenix.driver.utils.Flux
import com.mirenix.driver.utils.Nullable
import com.mirenix.driver.utils.suppressDisposable
import com.mirenix.driver.utils.toObject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.math.max

@Deprecated("Migrating away from this over time.")
class FirebaseConfigService(
    private val resources: Resources,
    private val forceUpdateService: ForceUpdateService,
    private val maintenanceModeService: MaintenanceModeService,
    private val cloudFirestore: CloudFirestore
) {
    /**
     * Each snapshot of the flavor-specific document arrives wrapped in Nullable, and an empty
     * wrapper is ignored by the subscriber in init.
     */
    private val appConfiguration: Observable<Nullable<FirestoreConfig>> = cloudFirestore.documentListen(
        "app-config",
        FlavorUtils.configDocument,
        FirebaseConfigService::class.simpleName.toString()
    ).toObject(FirestoreConfig::class.java)

    /**
     * Same collection as appConfiguration but with the fixed document id "global", so both
     * documents are listened to side by side.
     */
    private val globalConfiguration: Observable<Nullable<FirestoreConfig>> = cloudFirestore.documentListen(
        "app-config",
        "global",
        FirebaseConfigService::class.simpleName.toString()
    ).toObject(FirestoreConfig::class.java)

    /**
     * Seeded in init with an empty FirestoreConfig, so value is present from construction on and
     * the getters can always read a config.
     */
    private val appConfigSubject: BehaviorSubject<FirestoreConfig>
    private val globalConfigSubject: BehaviorSubject<FirestoreConfig>

    val configChanged: Observable<Flux>

    val config: Observable<Config>

    init {
        // The listener runs on the io scheduler and hands results to the main thread. An error is
        // only logged; it ends this stream, so the subject keeps its last config and receives
        // nothing further.
        this.appConfiguration.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updatedConfig ->
                    if (updatedConfig.isNotNull) {
                        appConfigSubject.onNext(updatedConfig.requireValue)
                    }
                },
                { error ->
                    Log.e(
                        FirebaseConfigService::class.simpleName,
                        "Error listening on app configuration!",
                        error
                    )
                }
            ).suppressDisposable()

        this.globalConfiguration.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updatedConfig ->
                    if (updatedConfig.isNotNull) {
                        globalConfigSubject.onNext(updatedConfig.requireValue)
                    }
                },
                { error ->
                    Log.e(
                        FirebaseConfigService::class.simpleName,
                        "Error listening on global configuration!",
                        error
                    )
                }
            ).suppressDisposable()

        this.appConfigSubject = BehaviorSubject.createDefault(FirestoreConfig())
        this.globalConfigSubject = BehaviorSubject.createDefault(FirestoreConfig())

        // combineLatest emits once both subjects hold a value, which the seeded defaults make
        // immediate. distinctUntilChanged drops a Config equal to the previous one.
        // replay(1).autoConnect shares a single upstream subscription, connects on the first
        // subscriber and gives later subscribers the latest Config.
        this.config = Observable.combineLatest(
            appConfigSubject.hide(),
            globalConfigSubject.hide(),
            { appConfig, globalConfig -> Config(appConfig, globalConfig) }
        )
            .startWithItem(Config(FirestoreConfig(), FirestoreConfig()))
            .distinctUntilChanged()
            .replay(1)
            .autoConnect()

        this.configChanged = this.config
            .map { Flux() }

        // This is the first subscriber to config, which triggers autoConnect. The handler ignores
        // the emitted value and reads minVersionCode and maintenanceMode through the getters, that
        // is, from the subjects' current values.
        configChanged
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    forceUpdateService.syncForceUpdate(minVersionCode)
                    maintenanceModeService.syncMaintenanceMode(maintenanceMode)
                },
                { error ->
                    Log.e(
                        FirebaseConfigService::class.simpleName,
                        "Error listening on config changes",
                        error
                    )
                }
            ).suppressDisposable()
    }

    /**
     * The empty-config fallback applies only if the subject holds no value. The seeded subjects
     * start with one.
     */
    private val appConfig: FirestoreConfig
        get() = appConfigSubject.value ?: FirestoreConfig()

    private val globalConfig: FirestoreConfig
        get() = globalConfigSubject.value ?: FirestoreConfig()

    /**
     * Null-to-default helper for the interval getters, whose values pass through a nullable toLong
     * chain.
     */
    private fun Long?.orDefault(default: Long): Long {
        return if (this == null) default else this
    }

    /**
     * Without an app-document value, returns a built-in link template whose {amount} and
     * {reference} placeholders are left in the string unreplaced.
     */
    val tap2payDeepLink: String
        get() = appConfig.tap2pay_deeplink ?: "https://www.t2p.s2s.co.za/cardpay?amount={amount}&reference={reference}"

    /**
     * Without an app-document template, returns a built-in JSON document definition whose
     * {{header}} and {{items}} markers are not filled in here.
     */
    fun getStatementPdfTemplate(): String {
        return appConfig.statement_pdf_template ?: """{"pageSize":"A4","pageMargins":10,"content":[{"layout":"lightHorizontalLines","table":{"widths":["*","auto","auto","auto","auto"],"body":[["Driver Name","Date From","Date To","Opening Balance","Closing Balance"],{{header}}]}},{"layout":"lightHorizontalLines","table":{"headerRows":1,"widths":["*","auto","auto","auto","auto"],"body":[["Client","Reason","Timestamp","Amount","Balance"],{{items}}]}}]}"""
    }

    /**
     * The higher minimum wins: global 40 and app 42 gives 42, which is passed to
     * forceUpdateService on every config emission.
     */
    private val minVersionCode: Int
        get() = max(globalConfig.min_app_version_code, appConfig.min_app_version_code)

    private val maintenanceMode: MaintenanceMode
        get() {
            // Active if either document turns it on. Title and message prefer the global value and
            // use the app value only when the global one is null, so global text can accompany an
            // app-only activation.
            val isApplicable =
                globalConfig.maintenance_mode?.mobile_is_active == true
                        || appConfig.maintenance_mode?.mobile_is_active == true

            val title = globalConfig.maintenance_mode?.mobile_title
                ?: appConfig.maintenance_mode?.mobile_title

            val message = globalConfig.maintenance_mode?.mobile_message
                ?: appConfig.maintenance_mode?.mobile_message

            return MaintenanceMode(isApplicable, title, message)
        }

    /**
     * An app-document value overrides the global one, and the result is false when neither sets
     * it. blockOnMockLocation follows the same pattern.
     */
    val showLotteryVehicle: Boolean
        get() = when {
            appConfig.show_lottery_vehicle != null -> appConfig.show_lottery_vehicle!!
            globalConfig.show_lottery_vehicle != null -> globalConfig.show_lottery_vehicle!!
            else -> false
        }

    val blockOnMockLocation: Boolean
        get() = when {
            appConfig.block_on_mock_location != null -> appConfig.block_on_mock_location!!
            globalConfig.block_on_mock_location != null -> globalConfig.block_on_mock_location!!
            else -> false
        }

    /**
     * Unlike the flags, the mock-location title and message prefer the global document over the
     * app document.
     */
    val mockLocationTitle: String?
        get() = globalConfig.mock_location_title
            ?: appConfig.mock_location_title

    val mockLocationMessage: String?
        get() = globalConfig.mock_location_message
            ?: appConfig.mock_location_message

    /**
     * Read only from the app document; the global document is not consulted.
     */
    val sortedByDescriptionScanning: Boolean
        get() = appConfig.sorted_by_description_scanning ?: false

    /**
     * An absent or empty app list yields five localized default items. Otherwise at most the first
     * ten are returned, so 12 configured items show 10. The global document is never consulted.
     */
    val checkListItems: List<String>
        get() {
            val items = appConfig.online_dialog_check_items.orEmpty()

            return if (items.isEmpty()) listOf(
                resources.getString(R.string.checklist_dialog_enough_fuel),
                resources.getString(R.string.checklist_dialog_picup_gear),
                resources.getString(R.string.checklist_dialog_enough_airtime),
                resources.getString(R.string.checklist_dialog_battery_charged),
                resources.getString(R.string.checklist_dialog_picup_id_card)
            ) else
                items.take(10)
        }

    /**
     * True only for a non-empty list in the app document, which tells configured items apart from
     * the defaults that checkListItems substitutes.
     */
    val hasAppConfigCheckListItems: Boolean
        get() = appConfig.online_dialog_check_items?.isNotEmpty() == true

    val checkListExtraMessage: String
        get() = appConfig.online_dialog_extra_message.orEmpty()

    /**
     * App value first, then global, converted to Float. The result is 0F when neither document
     * sets it.
     */
    val blockOnBatteryPercent: Float
        get() = when {
            appConfig.block_on_battery_percent != null -> appConfig.block_on_battery_percent!!.toFloat()
            globalConfig.block_on_battery_percent != null -> globalConfig.block_on_battery_percent!!.toFloat()
            else -> 0F
        }

    /**
     * App value, then global, then the CommandUtils default, widened to Double.
     */
    val onTripDisplacement: Double
        get() = (appConfig.tracking_options?.on_trip_min_dist
            ?: globalConfig.tracking_options?.on_trip_min_dist
            ?: CommandUtils.TrackingDefaultConfigs.ON_TRIP_DISPLACEMENT_METERS).toDouble()

    /**
     * App value, then global, converted with toLong as given. Only the fallback, a seconds
     * constant, goes through toMillis.
     */
    private val onTripInterval: Long
        get() = (appConfig.tracking_options?.on_trip_interval
            ?: globalConfig.tracking_options?.on_trip_interval
            )?.toLong()
            .orDefault(CommandUtils.TrackingDefaultConfigs.ON_TRIP_INTERVAL_SECONDS.toMillis())

    val offTripDisplacement: Double
        get() = (appConfig.tracking_options?.off_trip_min_dist
            ?: globalConfig.tracking_options?.off_trip_min_dist
            ?: CommandUtils.TrackingDefaultConfigs.OFF_TRIP_DISPLACEMENT_METERS).toDouble()

    /**
     * Resolved the same way as onTripInterval, using the off-trip fields and default.
     */
    val offTripInterval: Long
        get() = (appConfig.tracking_options?.off_trip_interval
                ?: globalConfig.tracking_options?.off_trip_interval
                )?.toLong()
            .orDefault(CommandUtils.TrackingDefaultConfigs.OFF_TRIP_INTERVAL_SECONDS.toMillis())

    /**
     * The facial settings come only from the app document's facial_options, read without a null
     * check or a global fallback.
     */
    val facialEnabled: Boolean
        get() = appConfig.facial_options.facial_enabled

    val facialEnforced: Boolean
        get() = appConfig.facial_options.facial_enforced

    val facialFailCountAllowed: Int
        get() = appConfig.facial_options.facial_fail_count_allowed

    val facialRegisterCount: Int
        get() = appConfig.facial_options.facial_register_count

    val facialMinConfidence: Double
        get() = appConfig.facial_options.facial_min_confidence

    val facialMinutesBetweenTries: Int
        get() = appConfig.facial_options.facial_minutes_between_tries

    /**
     * App value, then global, then false.
     */
    val useBilling: Boolean
        get() = appConfig.use_billing ?: globalConfig.use_billing ?: false

    val blockFailAtWaypointTimerEnabled: Boolean
        get() = appConfig.block_fail_at_waypoint_timer
            ?: globalConfig.block_fail_at_waypoint_timer
            ?: false

    /**
     * App value, then global. Defaults to 5 when neither document sets a time.
     */
    val blockFailAtWaypointTime: Long
        get() = appConfig.block_fail_at_waypoint_time
            ?: globalConfig.block_fail_at_waypoint_time
            ?: 5L

    val showInstructionsDialog: Boolean
        get() = appConfig.show_instructions_dialog ?: false

    val showAutoEnRouteDialog: Boolean
        get() = appConfig.show_auto_enroute_dialog ?: false

    /**
     * Unlike the other flags, this defaults to true when neither document sets it.
     */
    val blockOnBackgroundPermissions: Boolean
        get() = appConfig.block_on_background_permissions ?: globalConfig.block_on_background_permissions
                ?: true

    /**
     * Null when the app document omits it; there is no global fallback.
     */
    val driverRatingOffset: Int?
        get() = appConfig.driver_rating_off_set
}
