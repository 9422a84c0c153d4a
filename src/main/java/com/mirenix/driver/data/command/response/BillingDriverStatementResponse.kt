/*
 * Describes one statement entry by amount, opening balance, category, description and
 * creation-time string.
 */
package com.mirenix.driver.data.command.response

data class BillingDriverStatementResponse(val Amount:Double,
                                          val OpeningBalance:Double,
                                          val Category:String,
                                          val Description:String?="-",
                                          val CreatedAt:String)
