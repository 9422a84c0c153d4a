/*
 * Holds a driver name, a date range and a template string.
 */
package com.mirenix.driver.data.command.body

data class DriverStatementPDFBody(
    val driver_name: String,
    val start_date: String,
    val end_date: String,
    val template_string: String
)
