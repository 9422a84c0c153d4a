/*
 * Response to a slot withdrawal that carries only a message string.
 */
package com.mirenix.driver.data.command.response

data class SlotWithdrawResponse(
    val Message: String
)
