/*
 * Declares Retrofit calls for driver billing: a not-finalised count, earnings, ledger entries,
 * statement summaries, engagement details and a statement PDF. Each takes a header map from the
 * caller and returns an RxJava3 Single. Nothing is sent until subscription, and each call emits
 * one value or one error.
 */
package com.mirenix.driver.data.rest

import com.mirenix.driver.data.command.body.BillingDriverEarningsBody
import com.mirenix.driver.data.command.body.BillingDriverStatementBody
import com.mirenix.driver.data.command.body.FinancialsEarningsSummaryBody
import com.mirenix.driver.data.command.body.FinancialsEngagementDetailBody
import com.mirenix.driver.data.command.response.BillingDriverStatementResponse
import com.mirenix.driver.data.command.response.BillingNotFinalizedTransactionsResponse
import com.mirenix.driver.data.command.response.EngagementDetailsResponseV2
import com.mirenix.driver.data.command.response.StatementFinancialResponseV3
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface BillingApi {

    @GET("driver/get-not-finalized-count")
    fun getNotFinalizedTransactions(
        @HeaderMap header : Map<String, String>,
        @Query("DriverUid") driverId: String): Single<BillingNotFinalizedTransactionsResponse>

    /**
     * The reply is typed as Any, so the converter yields no model class and callers must inspect
     * the decoded value themselves.
     */
    @POST("driver/get-earnings-summary")
    fun getEarnings(@HeaderMap header: Map<String, String>,
                    @Body body: BillingDriverEarningsBody): Single<Any>

    @POST("driver/get-ledger-entries")
    fun getStatement(
        @HeaderMap header: Map<String, String>,
        @Body body: BillingDriverStatementBody): Single<kotlin.collections.List<BillingDriverStatementResponse>>

    /**
     * The summary and PDF calls send the same FinancialsEarningsSummaryBody type, so one request
     * shape serves both.
     */
    @POST("mobile/statement-summary/v3")
    fun getFinancialsStatement(@HeaderMap header: Map<String, String>,
                               @Body body: FinancialsEarningsSummaryBody): Single<StatementFinancialResponseV3>

    @POST("mobile/engagement-details/v2")
    fun getFinancialsEarningsDetail(
        @HeaderMap header: Map<String, String>,
        @Body body: FinancialsEngagementDetailBody): Single<EngagementDetailsResponseV2>

    @POST("mobile/statement-summary-pdf")
    fun getStatementPDF(@HeaderMap header: Map<String, String>,
                        @Body body: FinancialsEarningsSummaryBody): Single<ResponseBody>

}
