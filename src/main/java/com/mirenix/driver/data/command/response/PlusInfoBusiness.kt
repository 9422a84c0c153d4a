/*
 * Business entry keyed by a required id, with optional name and warehouse list.
 */
package com.mirenix.driver.data.command.response

data class PlusInfoBusiness(
    val business_id: String,
    val name: String?,
    val warehouses: List<PlusInfoWarehouse>?
)
