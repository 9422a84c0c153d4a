/*
 * One statement line, whose reference becomes "-" only when that argument is omitted.
 */
package com.mirenix.driver.data.command.response

data class DriverStatementItem(val timestamp: String,val amount: Double, val balance: Double,val reason:String, val reference: String? = "-")
