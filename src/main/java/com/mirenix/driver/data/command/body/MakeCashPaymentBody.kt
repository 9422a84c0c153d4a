/*
 * Request body for a cash payment, made of a payment reference and an amount.
 */
package com.mirenix.driver.data.command.body

data class MakeCashPaymentBody(
    val payment_reference: String,
    val amount: Double
)
