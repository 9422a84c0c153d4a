/*
 * Carries a single Int count of transactions that are not finalized.
 */
package com.mirenix.driver.data.command.response

data class BillingNotFinalizedTransactionsResponse(val NotFinalizedCount:Int)
