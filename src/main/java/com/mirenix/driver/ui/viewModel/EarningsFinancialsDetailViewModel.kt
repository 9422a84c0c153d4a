/*
 * Loads one engagement's earnings detail from the driver service and turns it into display data
 * for a bound screen. loadEarnings fetches off the main thread and passes a successful response to
 * updateUI. updateUI caches the response, formats the end date and ID text, and fills the summary
 * and leg adapters with rows built by the private helpers. Bound getters expose the date and ID,
 * and the view re-reads them after notifyChange. Every monetary value is formatted as ZAR
 * currency.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context

import androidx.databinding.Bindable

import com.mirenix.driver.R
import com.mirenix.driver.business.service.ResponseError
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.command.response.EarningSummaryHeadings
import com.mirenix.driver.data.command.response.EngagementDetailsResponseV2
import com.mirenix.driver.data.command.response.Leg
import com.mirenix.driver.data.command.response.LegDetialHeadings
import com.mirenix.driver.ui.viewholder.EarningSummaryAdapter
import com.mirenix.driver.ui.viewholder.EarningSummaryEntry
import com.mirenix.driver.ui.viewholder.EngagementLegAdapter
import com.mirenix.driver.ui.viewholder.EngagementLegDetails
import com.mirenix.driver.ui.viewholder.LegDetails
import com.mirenix.driver.utils.DateTimeUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.text.NumberFormat
import java.util.Currency

class EarningsFinancialsDetailViewModel(
    private val appContext: Context,
    val driverService: DriverService
) : BaseViewModel() {

    val getDataPublishSubject: PublishSubject<Int?> = PublishSubject.create()
    var summaryAdapter: EarningSummaryAdapter = EarningSummaryAdapter()
    var engagementLegAdapter: EngagementLegAdapter = EngagementLegAdapter()

    private var engagementDate: String = ""
    private var id: String = ""
    /**
     * The default locale decides symbol placement and separators, but the currency is forced to
     * ZAR, so amounts show in that currency whatever the device locale.
     */
    private val currencyFormatter = NumberFormat.getCurrencyInstance().apply {
        currency = Currency.getInstance("ZAR")
    }

    /**
     * Holds the last response passed to updateUI and stays null until a load succeeds.
     */
    private var engagementDetails: EngagementDetailsResponseV2? = null
    override fun init() {

    }

    fun loadEarnings(selectedId: Int) {
        // Both the success and error callbacks hide the loading indicator, so it clears on either
        // outcome.
        showLoading()

        // The request runs on the io scheduler, and results are observed on the main thread
        // because updateUI touches adapters and bindings.
        driverService.getFinancialsEarningsDetail(selectedId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { engagementDetails ->
                    hideLoading()
                    updateUI(engagementDetails)
                },
                { error ->
                    hideLoading()
                    // A ResponseError supplies its own message to show, and any other failure gets
                    // the generic text.
                    if (error is ResponseError) {
                        showMessage(error.responseMessage())
                    } else {
                        showMessage("Failed to retrieve earnings. Please try again later.")
                    }
                }
            )
    }

    private fun updateUI(detail: EngagementDetailsResponseV2) {
        engagementDetails = detail

        engagementDate = DateTimeUtils.shortFormatter.format(DateTimeUtils.getDate(detail.EngagementEndedAt))
        id = appContext.getString(
            R.string.statement_history_ID,
            detail.EngagementId
        )

        val summaryList = getSummaryEntries(detail)
        summaryAdapter.updateEngagementSummaryList(summaryList)

        val engagementList = getEngagementLegs(detail.Legs)
        engagementLegAdapter.updateEngagements(engagementList)

        // This runs last, after both adapters hold the new lists, so the bound date and ID getters
        // are re-read with values from this response.
        notifyChange()
    }

    private fun getSummaryEntries(detail: EngagementDetailsResponseV2): List<EarningSummaryEntry> {
        // Metres become kilometres as a Double for the km template; for example, 12500 gives 12.5.
        val totalDistanceKm = detail.TotalDistanceInMeters / 1000.0
        // There are four rows in fixed order, and only total earnings is bold. The business row
        // fills description instead of amount, with names joined by a bare comma, so ["A","B"]
        // shows as "A,B".
        return listOf(

            EarningSummaryEntry(
                title = EarningSummaryHeadings.TOTAL_EARNINGS.title,
                amount = currencyFormatter.format(detail.TotalEarnings),
                isBold = true
            ),
            EarningSummaryEntry(
                title = EarningSummaryHeadings.TOTAL_DISTANCE.title,
                amount = appContext.getString(R.string.km_template_alternative, totalDistanceKm),
            ),
            EarningSummaryEntry(
                title = EarningSummaryHeadings.TOTAL_LEGS.title,
                amount = detail.TotalLegs.toString(),
            ),
            EarningSummaryEntry(
                title = EarningSummaryHeadings.TOTAL_BUSINESS.title,
                description = detail.BusinessNames.joinToString(",")
            )

        )
    }

    /**
     * Builds one entry per leg in input order. legId holds the mapped parcel action label rather
     * than an identifier, and refId wraps the leg's business references joined by commas.
     */
    private fun getEngagementLegs(legs: List<Leg>): List<EngagementLegDetails> {
        return legs.map { leg ->
            EngagementLegDetails(
                legId = getParcelAction(leg.LegParcelAction),
                refId = appContext.getString(
                    R.string.engagement_ref_leg_heading, leg.BusinessReferences.joinToString(",")
                ),
                legDetails = getLegDetailsList(leg)
            )
        }
    }

    private fun getLegDetailsList(leg: Leg): List<LegDetails> {
        // Distance and parcel count are always present. Adjustments and earnings are appended only
        // when non-zero, so a leg shows two to four rows in this order; for example, Adjustments
        // 0.0 and Earnings 35.0 give distance, parcels, earnings.
        val legDetails = mutableListOf(
            LegDetails(
                LegDetialHeadings.DISTANCE.title,
                appContext.getString(
                    R.string.km_template_alternative,
                    leg.DistanceInMeters / 1000.0
                )
            ),
            LegDetails(
                LegDetialHeadings.NO_PARCELS.title,
                leg.ParcelCount.toString()
            )
        )

        // Only the adjustments row is flagged for a tooltip.
        if (leg.Adjustments != 0.0) {
            legDetails.add(
                LegDetails(
                    LegDetialHeadings.ADJUSTMENTS.title,
                    currencyFormatter.format(leg.Adjustments),
                    hasToolTip = true
                )
            )
        }

        if (leg.Earnings != 0.0) {
            legDetails.add(
                LegDetails(
                    LegDetialHeadings.EARNINGS.title,
                    currencyFormatter.format(leg.Earnings)
                )
            )
        }

        // Returns a read-only copy, so callers cannot add rows to the list built here.
        return legDetails.toList()
    }

    /**
     * Groups raw action names under four labels; "HubCollection" and "FirstCollection" both show
     * as "Collect". Matching is exact, so any unlisted value, including a differently cased one,
     * maps to an empty string.
     */
    private fun getParcelAction(action: String): String = when (action) {
        "Collect", "HubCollection", "FirstCollection" -> "Collect"
        "Deliver" -> "Deliver"
        "UnplannedReturn", "PlannedReturn" -> "Return"
        "Reattempt" -> "Reattempt"
        else -> ""
    }


    @Bindable
    fun getDate(): String = engagementDate

    /**
     * Expects the same raw date format as EngagementEndedAt. Unlike updateUI, it notifies a single
     * bound property rather than every property.
     */
    fun setDate(date: String) {

        // The string is parsed before formatting, as updateUI does with engagementEndedAt.
        engagementDate = DateTimeUtils.shortFormatter.format(DateTimeUtils.getDate(date))
        notifyPropertyChanged(195)
    }

    @Bindable
    fun getEngagementId(): String = id


    fun setEngagementId(engagementId: String) {

        // The string is stored as given, without the statement_history_ID formatting that updateUI
        // applies.
        id = engagementId
        notifyPropertyChanged(195)
    }

}
