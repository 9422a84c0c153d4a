/*
 * Pairs a PaymentType with a snapCodeUrl and a tap2PayReference, both nullable.
 */
package com.mirenix.driver.data.model

data class LastMilePaymentType(
    val type: PaymentType,
    val snapCodeUrl: String?,
    val tap2PayReference: String?
)
