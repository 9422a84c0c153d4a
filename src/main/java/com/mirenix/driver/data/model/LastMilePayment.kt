/*
 * Payment record; the amount, ID, acknowledgement and reference may be null, but the payment types
 * and state are required.
 */
package com.mirenix.driver.data.model

data class LastMilePayment(

    val totalAmount: Double?,
    val orderPaymentId: String?,
    val paymentTypes: List<LastMilePaymentType>,
    val paymentState: PaymentState,
    val paymentAcknowledged: Boolean?,
    val paymentRef: String?,
)
