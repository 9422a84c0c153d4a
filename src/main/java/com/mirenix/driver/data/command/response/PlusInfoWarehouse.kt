/*
 * Warehouse with a required id and an optional display name.
 */
package com.mirenix.driver.data.command.response

data class PlusInfoWarehouse(
    val warehouse_id: String,
    val name: String?
)
