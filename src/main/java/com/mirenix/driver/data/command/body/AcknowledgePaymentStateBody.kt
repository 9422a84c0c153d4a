/*
 * Pairs a last-mile id and a payment reference with an integer payment state.
 */
package com.mirenix.driver.data.command.body

data class AcknowledgePaymentStateBody(
    val last_mile_id: String,
    val payment_reference: String,
    val payment_state: Int
)
