/*
 * Pairs driver and slot identifier lists; nothing here ties their lengths together.
 */
package com.mirenix.driver.data.command.body

data class SlotsBookBody(
    val DriverUids: List<String>,
    val SlotUids: List<String>
)
