/*
 * Backs a driver's financial statement screen through data binding. It holds a start and end date,
 * fetches the statement for that range from DriverService, and turns the response into formatted
 * balances, a summary list and a ledger history list for two adapters. Date selection runs as a
 * sequence, start picker then end picker, with each step announced on a PublishSubject that the
 * view observes. Loaded values are written to private backing fields and published together by one
 * notifyChange. A separate call requests the statement file, downloads it through FileService, and
 * reports progress and the file Uri on further subjects.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.net.Uri
import android.view.View

import androidx.databinding.Bindable

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.BR
import com.mirenix.driver.R
import com.mirenix.driver.business.service.AuthService
import com.mirenix.driver.business.service.DownloadStatus
import com.mirenix.driver.business.service.FileService
import com.mirenix.driver.business.service.ResponseError
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.command.response.Ledger
import com.mirenix.driver.data.command.response.StatementCategory
import com.mirenix.driver.data.command.response.StatementFinancialResponseV3
import com.mirenix.driver.ui.adapter.StatementFinancialsAdapter
import com.mirenix.driver.ui.adapter.StatementHistoryAdapter
import com.mirenix.driver.ui.adapter.StatementHistoryItem
import com.mirenix.driver.ui.adapter.StatementItem
import com.mirenix.driver.utils.DateTimeUtils
import com.mirenix.driver.utils.StatementHeading

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.io.File
import java.text.NumberFormat
import java.util.Currency
import java.util.Date

import kotlin.math.abs

class StatementFinancialsMainViewModel(
    private val appContext: Context,
    val driverService: DriverService,
    private val authService: AuthService,
    private val fileService: FileService
): BaseViewModel() {

    private var _startDate: Date? = null
    @get:Bindable
    var startDate: Date?
        get() = _startDate
        set(value) {
            // The display string is derived from both dates, so datesSelected is refreshed along
            // with startDate.
            _startDate = value
            notifyPropertyChanged(BR.startDate)
            notifyPropertyChanged(BR.datesSelected)
        }

    private var _endDate: Date? = null
    @get:Bindable
    var endDate: Date?
        get() = _endDate
        set(value) {
            _endDate = value
            notifyPropertyChanged(BR.endDate)
            notifyPropertyChanged(BR.datesSelected)
        }

    /**
     * Only updateUI sets this; it drives the ledger label and the visibility of the ledger section
     * and the download button.
     */
    private var hasLedgerEntries: Boolean = false
    /**
     * True after a successful load and false after a failed one; the content and no-content views
     * always take opposite visibilities from it.
     */
    private var showContent: Boolean = false

    /**
     * Emits true to ask for the start-date picker and false to ask for the end-date picker.
     */
    val showDatePickerPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Emits 0 once an end date is chosen; the value itself carries no data.
     */
    val getDataPublishSubject: PublishSubject<Int> = PublishSubject.create()
    val showDownloadStatusPublishSubject: PublishSubject<DownloadStatus> = PublishSubject.create()
    val showFileAfterDownloadPublishSubject: PublishSubject<Uri> = PublishSubject.create()

    /**
     * Amounts are shown as rand, with the symbol placement and separators of the device's default
     * locale.
     */
    private val currencyFormatter: NumberFormat = NumberFormat.getCurrencyInstance().apply {
        currency = Currency.getInstance("ZAR")
    }

    @Bindable
    fun getDatesSelected(): String {
        // With both dates the result reads "start - end". With only a start date it is the start
        // alone. Without a start date, any end date is ignored and the placeholder is returned.
        val selectedDates : String = if (startDate != null) {
            val formatter = DateTimeUtils.getShortFormatter()
            val start = formatter.format(startDate!!)
            val end = endDate?.let { " - " + formatter.format(it) } ?: ""
            "$start$end"
        } else {
            "Date Range"
        }

        return selectedDates
    }

    var statementSummaryAdapter: StatementFinancialsAdapter = StatementFinancialsAdapter()

    var statementHistoryAdapter: StatementHistoryAdapter = StatementHistoryAdapter()

    @Bindable
    fun getShowStatementContent(): Int {
        return if (showContent) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getStatementUnavailableVisibility(): Int = View.GONE

    fun setShowStatementContent(value: Int) {
        showContent = value == View.VISIBLE
        notifyPropertyChanged(BR.showStatementContent)
    }

    @Bindable
    fun getShowNoContentAvailable(): Int {
        return if (!showContent) View.VISIBLE else View.GONE
    }

    private var _openingBalance: String = ""
    @Bindable
    fun getOpeningBalance(): String {
        return _openingBalance
    }

    fun setOpeningBalance(value: String) {
        // NumberFormat.format accepts only Number values, so the string is parsed first; a value
        // that is not a number is kept as given.
        _openingBalance = value.toBigDecimalOrNull()?.let { currencyFormatter.format(it) } ?: value
        notifyPropertyChanged(BR.openingBalance)
    }

    private var _closingBalance: String = ""
    @Bindable
    fun getClosingBalance(): String {
        return _closingBalance
    }

    fun setClosingBalance(value: String) {
        // Uses the same parsing as setOpeningBalance: "1500.5" becomes a rand amount, while text
        // that is not a number is stored unchanged.
        _closingBalance = value.toBigDecimalOrNull()?.let { currencyFormatter.format(it) } ?: value
        notifyPropertyChanged(BR.closingBalance)
    }

    @Bindable
    fun getLedgerDetailsLabel(): String {
        return if (hasLedgerEntries)
            "Ledger Details"
        else
            "There are no ledger details for the dates you've selected"
    }

    @Bindable
    fun getLedgerDetailsVisible(): Int {
        return if (hasLedgerEntries) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getDownloadStatementVisible(): Int {
        return if (hasLedgerEntries) View.VISIBLE else View.GONE
    }

    override fun init() {
        // Both dates default to now. The backing fields are set without notifications because a
        // successful load then refreshes every binding.
        _startDate = Date()
        _endDate = Date()
        loadStatement()
    }

    fun loadStatement() {
        // A missing date stops the load before any request. getStatementUnavailableVisibility
        // always returns GONE, so the prompt is shown in that case.
        if (startDate == null || endDate== null) {
            if (getStatementUnavailableVisibility() == View.GONE) {
                showMessage("Please select dates")
            }
            return
        }

        showLoading()

        val start = DateTimeUtils.getDayString(startDate!!)
        val end = DateTimeUtils.getDayString(endDate!!)

        driverService
            .getFinancialsStatement(start, end)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({statementResponse ->
                hideLoading()
                // showContent must be set before updateUI and notifyChange, so that one refresh
                // picks up the visibility, balances and ledger flag together.
                showContent = true
                updateUI(statementResponse)
                notifyChange()
            }, { error ->
                showContent = false
                // Service errors show their own message and other failures get a generic one; the
                // adapters keep their previous contents.
                if (error is ResponseError) {
                    showMessage(error.responseMessage())
                } else {
                    showMessage("Failed to get statements, please try again later.")
                }
            })
    }

    private fun updateUI(statementBody: StatementFinancialResponseV3) {
        // Written straight to the backing fields, bypassing the setters' parsing and per-field
        // notifications; the caller's notifyChange publishes them.
        _openingBalance = currencyFormatter.format(statementBody.OpeningBalance)
        _closingBalance = currencyFormatter.format(statementBody.ClosingBalance)

        val newSummaryItems = getSummaryItems(statementBody)
        if (newSummaryItems.isNotEmpty()) {
            statementSummaryAdapter.updateEngagements(newSummaryItems)
        }

        // A null or empty ledger clears the history and hides the ledger views. Otherwise each
        // entry maps to one item, so a non-empty ledger sets hasLedgerEntries.
        if (!statementBody.Ledger.isNullOrEmpty()) {
            val historyItems = getHistoryItems(statementBody.Ledger)
            if (historyItems.isNotEmpty()) {
                hasLedgerEntries = true
                statementHistoryAdapter.updateHistoryItems(historyItems)
            }
        } else {
            hasLedgerEntries = false
            statementHistoryAdapter.updateHistoryItems(emptyList())
        }
    }

    private fun getSummaryItems(statementBody: StatementFinancialResponseV3): List<StatementItem> {
        val summaryMutableList: MutableList<StatementItem> = mutableListOf()

        // Summary rows are matched by display text against this localized heading. The server
        // description must equal it exactly for the row to be bold and shown as an absolute
        // amount, for example -250 shown as 250.
        val paidOutTitle = appContext.getString(StatementHeading.PAID_TO_YOU.titleRes)

        statementBody.Summary?.takeIf { it.isNotEmpty() }?.let {
            val summaryList = it.map{ item ->
                StatementItem(
                        title = item.CategoryDescription,
                        amount = currencyFormatter.format(if (item.CategoryDescription == paidOutTitle) abs(item.Amount) else item.Amount),
                        null,
                        hasToolTip = false,
                        isBold = item.CategoryDescription == paidOutTitle
                )
            }
            summaryMutableList.addAll(summaryList)
        }

        val pendingTitle = appContext.getString(StatementHeading.PENDING.titleRes)
        val pendingCount = statementBody.PendingReviewCount.toString()
        val pendingText = appContext.getString(StatementHeading.PENDING_DESC.titleRes)

        // The pending-review row is always appended after any summary rows, with its count as text
        // and a tooltip description.
        summaryMutableList.add(StatementItem(
            pendingTitle,
            pendingCount,
            pendingText,
            hasToolTip = true
        ))

        // The paid-to-you item is listed first
        if (summaryMutableList.size > 1) {
            // sortBy is stable, so only the paid-to-you row moves. Rows [tips, paid-to-you,
            // pending] get keys [1, 0, 1] and become [paid-to-you, tips, pending].
            summaryMutableList.sortBy {
                if (it.title != paidOutTitle) 1 else 0
            }
        }

        return summaryMutableList.toList()
    }

    private fun getHistoryItems(ledgerData: List<Ledger>): List<StatementHistoryItem> {
        val historyItemsMutableList: MutableList<StatementHistoryItem> = mutableListOf()

        val ledgerList = ledgerData.map{ item ->
            val date = DateTimeUtils.getDate(item.ValidFrom)
            val shortDate = DateTimeUtils.getShortFormatter().format(date)

            val formattedAmount = currencyFormatter.format(item.Amount)

            // Entries tied to an engagement are actionable, keyed by the engagement id and titled
            // from a string resource. Other entries use the ledger Id and are not actionable.
            if (item.EngagementId != null) {
                val historyItem = StatementHistoryItem(
                        itemId = item.EngagementId,
                        title = appContext.getString(R.string.statement_history_ID, item.EngagementId),
                        date = shortDate,
                        amount = formattedAmount,
                        isActionable = true
                )

                historyItem
            } else {
                // A non-empty description wins; otherwise the category code is mapped to a
                // heading.
                val title = if (!item.CategoryDescription.isNullOrEmpty()) item.CategoryDescription else getTitleFromCategory(item.Category)

                val historyItem = StatementHistoryItem(
                        itemId = item.Id,
                        title = title,
                        date = shortDate,
                        amount = formattedAmount,
                        isActionable = false
                )

                historyItem
            }
        }
        historyItemsMutableList.addAll(ledgerList)

        return historyItemsMutableList.toList()
    }

    private fun getTitleFromCategory(category: String?): String {
        // Several finalized and adjustment categories collapse into one heading each. A null or
        // unrecognized category falls through to UNKNOWN.
        val heading = when (category) {
            StatementCategory.AUTO_FINALIZED.title,
            StatementCategory.MANUAL_FINALIZED.title -> StatementHeading.ROUTE_EARNINGS

            StatementCategory.TIPS.title -> StatementHeading.TIPS

            StatementCategory.INCENTIVE.title,
            StatementCategory.EXTRA_KMS.title,
            StatementCategory.STIPENDS.title,
            StatementCategory.VEHICLE_CHANGE.title,
            StatementCategory.CANCELLATION.title,
            StatementCategory.MANUAL_ENTRY.title -> StatementHeading.ADJUSTMENTS

            StatementCategory.DEDUCTION.title -> StatementHeading.DEDUCTIONS
            StatementCategory.RETURNS.title -> StatementHeading.RETURNS
            StatementCategory.DEDUCTION_GEAR.title -> StatementHeading.GEAR
            StatementCategory.MANUAL_PAYMENT.title -> StatementHeading.PAID_TO_YOU

            else -> StatementHeading.UNKNOWN
        }
        return appContext.getString(heading.titleRes)
    }

    fun onStartDateClick() {
        // Starts the two-step picker sequence; startDateSelected then asks for the end picker.
        showDatePickerPublishSubject.onNext(true)
    }

    fun startDateSelected(startDate: Date) {
        this.startDate = startDate
        onEndDateClick()
    }

    private fun onEndDateClick() {
        showDatePickerPublishSubject.onNext(false)
    }

    fun endDateSelected(endDate: Date) {
        this.endDate = endDate
        // No request is made here; loading is left to whatever observes this subject.
        getDataPublishSubject.onNext(0)
    }

    fun downloadStatement() {
        // Both dates must be set: a null throws here before any request is made.
        val start = DateTimeUtils.getDayString(startDate!!)
        val end = DateTimeUtils.getDayString(endDate!!)

        driverService
            .getStatementPdf(start, end)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showDownloadStatusPublishSubject.onNext(DownloadStatus.STARTED)

                // The file fetch runs on the io scheduler and its result is delivered on the main
                // thread.
                Maybe.fromCallable<File> { fileService.downloadStatementFromUrl(response) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ statementFile ->
                        showDownloadStatusPublishSubject.onNext(DownloadStatus.DOWNLOAD_COMPLETE)

                        // Observers receive the downloaded file's Uri right after the completion
                        // status.
                        val uri = Uri.fromFile(statementFile)
                        showFileAfterDownloadPublishSubject.onNext(uri)
                    }, {
                        // A failed file fetch is reported as an error but, unlike a failed request
                        // below, is not recorded to Crashlytics.
                        showDownloadStatusPublishSubject.onNext(DownloadStatus.DOWNLOAD_ERROR)
                    }, {
                        // The Maybe completes empty when the callable returns null, and that case
                        // is also reported as a download error.
                        showDownloadStatusPublishSubject.onNext(DownloadStatus.DOWNLOAD_ERROR)
                    })
            }, { error ->
                FirebaseCrashlytics.getInstance().recordException(Exception("Unable to download statement", error))
                showDownloadStatusPublishSubject.onNext(DownloadStatus.DOWNLOAD_ERROR)
            })
    }
}
