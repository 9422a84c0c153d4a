/*
 * Request body whose only field is a driver_id string.
 */
package com.mirenix.driver.data.command.body

data class PlusInfoBody(
    val driver_id: String
)
