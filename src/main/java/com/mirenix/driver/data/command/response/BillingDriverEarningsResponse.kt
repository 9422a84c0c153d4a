/*
 * Holds four earnings totals as Double values, one for each time span its property names.
 */
package com.mirenix.driver.data.command.response

data class BillingDriverEarningsResponse(val Today:Double,
                                         val ThisWeek:Double,
                                         val ThisMonth:Double,
                                         val AllTime:Double)
