/*
 * Holds an order-activation request whose two fields both have defaults, so ActivateOrderBody()
 * needs no arguments.
 */
package com.mirenix.driver.data.command.body

import com.mirenix.driver.utils.DateTimeUtils

/**
 * The default scheduled_date is computed again each time the object is constructed.
 */
data class ActivateOrderBody(
        val scheduled_date: String = DateTimeUtils.getCurrentDateTime(),
        val fleet_allocation: String = "Contractor"
)
