/*
 * Enumerates payment states, with NONE besides the unpaid, paid and failed outcomes.
 */
package com.mirenix.driver.data.model

enum class PaymentState {
    NONE,
    UNPAID,
    PAID,
    FAILED
}
