/*
 * Holds a driver statement and a pending-transactions count and turns them into bindable text, a
 * list and visibility flags for a data-bound statement screen. Data comes in through
 * setDriverStatementResponse, through setMapBillingDriverStatementResponse (which first converts a
 * billing list into a statement) or through setNotFinalizedTransactions. Each of these calls
 * notifyChange, so every bound getter is read again. init clears both stored responses. Download
 * taps go out to subscribers through a PublishSubject.
 */
package com.mirenix.driver.ui.viewModel

import android.content.Context
import android.view.View

import androidx.databinding.Bindable

import com.mirenix.driver.R
import com.mirenix.driver.business.service.FirebaseConfigService
import com.mirenix.driver.business.service.driver.DriverService
import com.mirenix.driver.data.command.response.BillingDriverStatementResponse
import com.mirenix.driver.data.command.response.BillingNotFinalizedTransactionsResponse
import com.mirenix.driver.data.command.response.DriverStatementItem
import com.mirenix.driver.data.command.response.DriverStatementResponse
import com.mirenix.driver.ui.adapter.StatementDetailAdapter

import io.reactivex.rxjava3.subjects.PublishSubject

class StatementDetailViewModel(private val appContext: Context, val driverService: DriverService, val configService: FirebaseConfigService) : BaseViewModel() {
    /**
     * Stays null until a setter runs; until then the getters fall back to an empty list or the
     * dash placeholder string.
     */
    private var driverStatementResponse: DriverStatementResponse? = null

    /**
     * Each tap emits 0; the value itself carries nothing, so subscribers react only to the event,
     * and one that subscribes after a tap does not receive it.
     */
    val onDownloadClickPublishSubject: PublishSubject<Int> = PublishSubject.create()

    @Bindable
    val adapter = StatementDetailAdapter()

    private var notFinalizedTransactionsResponse: BillingNotFinalizedTransactionsResponse? = null

    fun setDriverStatementResponse(driverStatementResponse: DriverStatementResponse) {
        this.driverStatementResponse = driverStatementResponse
        notifyChange()
    }

    fun setMapBillingDriverStatementResponse(billingDriverStatementResponse: List<BillingDriverStatementResponse>) {
        // An empty list changes nothing: the previous statement stays and no change is notified.
        if (billingDriverStatementResponse.isNotEmpty()) {
            // For entries whose opening balances are 100, 80 and 50, the statement gets opening
            // 100 and closing 50.
            val openingBalance = billingDriverStatementResponse.first().OpeningBalance
            // The closing balance is taken from the last entry's opening balance
            val closingBalance = billingDriverStatementResponse.last().OpeningBalance
            val items = billingDriverStatementResponse.map {
                DriverStatementItem(
                    it.CreatedAt,
                    it.Amount,
                    it.OpeningBalance,
                    it.Category,
                    it.Description
                )
            }
            setDriverStatementResponse(
                DriverStatementResponse(
                    openingBalance,
                    closingBalance,
                    items
                )
            )
        }
    }

    fun setNotFinalizedTransactions(notFinalizedTransactionsResponse: BillingNotFinalizedTransactionsResponse) {
        this.notFinalizedTransactionsResponse = notFinalizedTransactionsResponse
        notifyChange()
    }

    /**
     * Clears both responses without calling notifyChange, so bound views keep their old values
     * until a setter notifies.
     */
    override fun init() {
        driverStatementResponse = null
        notFinalizedTransactionsResponse = null
    }

    @Bindable
    fun getStatementDetailItems(): List<DriverStatementItem> {
        return driverStatementResponse?.items ?: emptyList()
    }

    @Bindable
    fun getOpeningBalance(): String {
        // Yields "Opening", a line break, then the balance or the dash placeholder.
        return "Opening\n${driverStatementResponse?.opening_balance ?: appContext.getString(R.string.dash_placeholder)}"
    }

    @Bindable
    fun getClosingBalance(): String {
        return "Closing\n${driverStatementResponse?.closing_balance ?: appContext.getString(R.string.dash_placeholder)}"
    }

    @Bindable
    fun getNotFinalizedTransactions(): String {
        return "Pending Transactions: ${notFinalizedTransactionsResponse?.NotFinalizedCount ?: appContext.getString(R.string.dash_placeholder)}"
    }

    @Bindable
    fun getNotFinalizedTransactionsVisibility(): Int {
        // Depends only on whether a response was stored, so a count of zero still shows the row.
        return if (notFinalizedTransactionsResponse != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getPdfDownloadButtonVisibility(): Int {
        // Hidden when the statement has no items or when the billing flag is on.
        return if (getStatementDetailItems().isNotEmpty() && !configService.useBilling) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun onDownloadClick() {
        onDownloadClickPublishSubject.onNext(0)
    }
}
