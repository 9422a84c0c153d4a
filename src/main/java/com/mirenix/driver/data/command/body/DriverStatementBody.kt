/*
 * Holds a start and end date as plain strings, without validation.
 */
package com.mirenix.driver.data.command.body

data class DriverStatementBody(
    val start_date: String,
    val end_date: String
)
