/*
 * Reason entry with a code and a message, used by slot booking responses.
 */
package com.mirenix.driver.data.command.response

data class SlotsBookReason(
    val Code: String,
    val Message: String
)
