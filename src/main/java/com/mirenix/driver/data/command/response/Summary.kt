/*
 * One summary line pairing an amount with its category description.
 */
package com.mirenix.driver.data.command.response

data class Summary(
    val Amount: Double,
    val CategoryDescription: String

)
