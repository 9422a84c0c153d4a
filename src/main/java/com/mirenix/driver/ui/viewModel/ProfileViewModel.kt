/*
 * Backs the driver profile screen through data binding: each bindable getter reads the current
 * driver or earnings, falling back to a dash placeholder, a hidden view or -1 when data is
 * missing. The driver must be set before fetchDriverEarnings is called, because the fetch reads
 * its id. Earnings come from one of two endpoints chosen by a remote config flag, and are mapped
 * onto one DriverEarnings shape so the getters below read the same fields either way. Both setters
 * call notifyChange, so any assignment refreshes every bound field. editDocsPublishSubject carries
 * edit clicks out to the view.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import com.google.gson.Gson
import com.mirenix.driver.R
import com.mirenix.driver.business.service.FirebaseConfigService
import com.mirenix.driver.business.service.RestService
import com.mirenix.driver.business.service.driver.Driver
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.command.response.BillingDriverEarningsResponse
import com.mirenix.driver.data.command.response.EarningsFinancialsResponse
import com.mirenix.driver.data.model.DriverEarnings
import com.mirenix.driver.data.model.EarningsDaySummary
import com.mirenix.driver.data.model.EarningsSummary
import com.mirenix.driver.utils.TextFormatUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class ProfileViewModel(private val appContext: Context,
                       val driverService: DriverService,
                       val restService: RestService,
                       private val firebaseConfigService: FirebaseConfigService): BaseViewModel() {

    /**
     * Lazy, so the string resource is read on first bind rather than at construction.
     */
    private val placeholder: String by lazy { appContext.getString(R.string.dash_placeholder) }

    /**
     * Every profile getter derives from this value, so the whole-object notifyChange is what
     * refreshes them after a new driver arrives.
     */
    var driver: Driver? = null
        set(value) {
            field = value
            notifyChange()
        }

    var driverEarnings: DriverEarnings? = null
        /**
         * Only the fetch callbacks write this; null means unavailable, which shows zero totals
         * and, with billing on, the unavailable notice.
         */
        private set(value) {
            field = value
            notifyChange()
        }

    val editDocsPublishSubject: PublishSubject<Int> = PublishSubject.create<Int>()

    override fun init() {

    }

    /**
     * Does nothing when driver or its id is null. The request runs on the io scheduler and results
     * land on the main thread, so the setters notify bindings from the UI thread.
     */
    fun fetchDriverEarnings() {
        driver?.let { driver ->
            if (driver.id != null) {
                if (firebaseConfigService.useBilling) {
                    restService.getBillingDriverEarnings(driver.id!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ model ->
                                val gson = Gson()
                                // The response is turned into a JSON tree once so it can be parsed
                                // against both candidate shapes below.
                                val jsonElement = gson.toJsonTree(model)

                                // Try to parse using the billing model.
                                var billingResponse: BillingDriverEarningsResponse? = null
                                try {
                                    val parsedResponse = gson.fromJson(jsonElement, BillingDriverEarningsResponse::class.java)
                                    if (parsedResponse != null) {
                                        billingResponse = parsedResponse
                                    }
                                } catch (e: Exception) { }

                                // Try to parse using the financials model.
                                var financialsResponse: EarningsFinancialsResponse? = null
                                try {
                                    val parsedResponse = gson.fromJson(jsonElement, EarningsFinancialsResponse::class.java)
                                    if (parsedResponse != null) {
                                        financialsResponse = parsedResponse
                                    }
                                } catch (e: Exception) { }

                                // The billing shape wins when both parses yield an object; the
                                // financials shape is used only when billing parsing gave null or
                                // threw.
                                if (billingResponse != null) {
                                    hideLoading()
                                    driverEarnings = DriverEarnings(
                                            EarningsDaySummary(total = billingResponse.Today),
                                            EarningsSummary(total = billingResponse.ThisWeek),
                                            EarningsSummary(total = billingResponse.ThisMonth),
                                            EarningsSummary(total = billingResponse.AllTime))

                                } else if (financialsResponse != null) {
                                    hideLoading()


                                    // The costing method picks which of each pair of figures is
                                    // used. Example: with ActualRoute, a week of ActualEarnings
                                    // 200 and ActualAdjustments -15 gives total 185, and
                                    // ActualDistance 12500 gives distance 12.5 after the division
                                    // by 1000.
                                    val isActualRoute = financialsResponse.DefaultCostingMethod == "ActualRoute"
                                    // In this branch the day summary is left empty, and only the
                                    // week carries distance and route count.
                                    driverEarnings = DriverEarnings(
                                            EarningsDaySummary(),
                                            EarningsSummary(distance = (if (isActualRoute) financialsResponse.ThisWeek.ActualDistance.toDouble() else financialsResponse.ThisWeek.OptimizedDistance) / 1000, total = (if (isActualRoute) financialsResponse.ThisWeek.ActualEarnings else financialsResponse.ThisWeek.OptimizedEarnings) + (if (isActualRoute) financialsResponse.ThisWeek.ActualAdjustments else financialsResponse.ThisWeek.OptimizedAdjustments), route_count = financialsResponse.ThisWeek.EngagementCount),
                                            EarningsSummary(total = (if (isActualRoute) financialsResponse.ThisMonth.ActualEarnings else financialsResponse.ThisMonth.OptimizedEarnings) + (if (isActualRoute) financialsResponse.ThisMonth.ActualAdjustments else financialsResponse.ThisMonth.OptimizedAdjustments)),
                                            EarningsSummary(total = (if (isActualRoute) financialsResponse.AllTime.ActualEarnings else financialsResponse.AllTime.OptimizedEarnings) + (if (isActualRoute) financialsResponse.AllTime.ActualAdjustments else financialsResponse.AllTime.OptimizedAdjustments))
                                    )
                                } else {
                                    // Neither shape parsed, so earnings are shown as unavailable.
                                    driverEarnings = null
                                }


                            }) {
                                // A failed request also clears earnings; the loading indicator is
                                // not hidden on this path.
                                driverEarnings = null
                            }

                } else {
                    // Without billing, the endpoint already returns a DriverEarnings and it is
                    // assigned as is.
                    restService.getDriverEarnings(driver.id!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ driverEarnings: DriverEarnings? ->
                                hideLoading()
                                this.driverEarnings = driverEarnings
                            }) { driverEarnings = null }
                }
            }
        }
    }

    @get:Bindable
    val driverName: String get() = driver?.name ?: placeholder

    @get:Bindable
    val driverPhone: String get() = driver?.phone ?: placeholder

    @get:Bindable
    val driverEmail: String get() = driver?.email ?: placeholder

    /**
     * Both parts must be non-empty: account "123" with an empty branch code shows the placeholder.
     */
    @get:Bindable
    val driverAccount: String get() =
        if ((driver?.accountNumber ?: "").isNotEmpty() && (driver?.branchCode ?: "").isNotEmpty())
            "${driver?.accountNumber}, ${driver?.branchCode}"
        else placeholder

    /**
     * Same rule as the account: city and suburb are joined only when both are present.
     */
    @get:Bindable
    val driverArea: String get() =
        if ((driver?.city ?: "").isNotEmpty() && (driver?.suburb ?: "").isNotEmpty())
            "${driver?.city}, ${driver?.suburb}"
        else placeholder

    @get:Bindable
    val showEarnings: Int get() = if (driver?.showEarnings == true) View.VISIBLE else View.GONE

    /**
     * Exactly one vehicle getter gets the primary color, matched by the active vehicle string; the
     * rest return -1, and all return -1 when there is no driver.
     */
    @get:Bindable
    val motorcycleColor: Int get() = if (driver?.activeVehicle == "vehicle-motorcycle") R.color.colorPrimary else -1

    @get:Bindable
    val carColor: Int get() = if (driver?.activeVehicle == "vehicle-car") R.color.colorPrimary else -1

    @get:Bindable
    val smallVanColor: Int get() = if (driver?.activeVehicle == "vehicle-small-van") R.color.colorPrimary else -1

    @get:Bindable
    val largeVanColor: Int get() = if (driver?.activeVehicle == "vehicle-large-van") R.color.colorPrimary else -1

    @get:Bindable
    val profilePhotoUrl: String? get() = driver?.profileUrl

    /**
     * Missing earnings at any level format as 0.00 rather than the placeholder.
     */
    @get:Bindable
    val earningsThisWeek: String get() = TextFormatUtils.formatCurrency(driverEarnings?.this_week?.total ?: 0.00)

    @get:Bindable
    val earningsThisMonth: String get() = TextFormatUtils.formatCurrency(driverEarnings?.this_month?.total ?: 0.00)

    @get:Bindable
    val earningsAllTime: String get() = TextFormatUtils.formatCurrency(driverEarnings?.all_time?.total ?: 0.00)

    /**
     * Visible only when billing is enabled and no earnings could be parsed or fetched.
     */
    val showBillingEarningsUnavailable: Int get() = if (firebaseConfigService.useBilling && driverEarnings == null) View.VISIBLE else View.GONE

    fun onEditClick() {
        // The emitted value carries no meaning; subscribers react only to the event.
        editDocsPublishSubject.onNext(0)
    }
}
