/*
 * Holds a mutable count and a last-failure timestamp under an optional id.
 */
package com.mirenix.driver.data.model

import com.google.firebase.Timestamp

data class DriverFacialData(
    val id: String? = null,
    var facialDataCount: Int = 0,
    var lastFailedAttempt:Timestamp? = null,
)
