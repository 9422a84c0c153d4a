/*
 * Enumerates payment methods: cash, SNAPSCAN, TAP2PAY, or NONE.
 */
package com.mirenix.driver.data.model

enum class PaymentType {
    NONE, CASH, SNAPSCAN, TAP2PAY
}
