/*
 * Request body that reports a driver's online state, with the timestamp kept as a String.
 */
package com.mirenix.driver.data.command.body

data class SendOnlineStateChangeBody(
    val driverId: String,
    val isOnline: Boolean,
    val timestamp: String
)
