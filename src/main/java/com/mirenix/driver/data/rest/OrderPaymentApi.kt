/*
 * Declares Retrofit calls for an order's payment: preparing it, recording a cash payment and
 * acknowledging its state. Each puts the order id in the URL path, takes caller headers and
 * returns a Completable, so no reply data comes back.
 */
package com.mirenix.driver.data.rest

import com.mirenix.driver.data.command.body.AcknowledgePaymentStateBody
import com.mirenix.driver.data.command.body.MakeCashPaymentBody
import com.mirenix.driver.data.command.body.PaymentOptionsBody
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderPaymentApi {
    /**
     * Each call here encodes orderID into the path, so the same id must be passed to every step
     * for one order.
     */
    @POST("order-payment/{orderID}/prepare-order-payment")
    fun prepareOrderPayment(@HeaderMap header: Map<String, String>,
                            @Path("orderID") orderID: String,
                            @Body paymentOptionsBody: PaymentOptionsBody): Completable

    @POST("order-payment/{orderID}/make-cash-payment")
    fun makeCashPayment(@HeaderMap header: Map<String, String>,
                        @Path("orderID") orderID: String,
                        @Body makeCashPaymentBody: MakeCashPaymentBody): Completable

    @POST("order-payment/{orderID}/acknowledge-payment-state")
    fun acknowledgePaymentState(@HeaderMap header: Map<String, String>,
                        @Path("orderID") orderID: String,
                        @Body acknowledgePaymentStateBody: AcknowledgePaymentStateBody): Completable
}
