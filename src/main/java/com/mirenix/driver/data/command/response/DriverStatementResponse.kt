/*
 * Holds the opening and closing balances together with the list of statement items.
 */
package com.mirenix.driver.data.command.response

data class DriverStatementResponse(val opening_balance:Double,val closing_balance:Double,val items:List<DriverStatementItem>)
