/*
 * Holds a single engagement id as an Int.
 */
package com.mirenix.driver.data.command.body

data class FinancialsEngagementDetailBody(
    val EngagementId: Int
)
