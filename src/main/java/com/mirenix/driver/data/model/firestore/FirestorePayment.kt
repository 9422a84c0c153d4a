/*
 * Holds a payment record read from Firestore and turns its raw state string into the app's
 * PaymentState enum.
 */
package com.mirenix.driver.data.model.firestore

import com.mirenix.driver.data.model.PaymentState

/**
 * Every property has a default, so the class can be built with no arguments.
 */
data class FirestorePayment(

    val TotalAmount: Double? = null,
    val PaymentTypes: List<String>? = null,

    val PaymentState: String? = null,

    val PaymentReference: String? = null,

    val PaymentAcknowledged: Boolean = false,

    val SnapScanUrl: String? = null,
    val Tap2PayReference: String? = null
) {
    // the property PaymentState hides the enum in expressions, so the enum is referenced by its full name
    val paymentStateActual: PaymentState
        get() {
            // A null state skips this block and falls through to the throw below.
            PaymentState?.let {
                // "None" and "Pending" both map to UNPAID, so "Pending" reads as unpaid.
                return when (it) {
                    "None" -> com.mirenix.driver.data.model.PaymentState.UNPAID
                    "Completed" -> com.mirenix.driver.data.model.PaymentState.PAID
                    "Error" -> com.mirenix.driver.data.model.PaymentState.FAILED
                    "Pending" -> com.mirenix.driver.data.model.PaymentState.UNPAID
                    else -> {
                        // Any other string, such as "Refunded", throws the same error as a missing
                        // state.
                        throw java.lang.RuntimeException("Contact without Payment State")
                    }
                }
            }
            // Reached only when PaymentState is null.
            throw java.lang.RuntimeException("Contact without Payment State")
        }
}
