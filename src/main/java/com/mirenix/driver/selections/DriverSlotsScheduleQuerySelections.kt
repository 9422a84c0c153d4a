/*
 * Describes the Apollo compiled selection tree for a driver's slot schedule. The root field
 * driverSlots takes an order argument and a where filter built from the variables zoneId,
 * startDate, endDate and driverId. It nests nodes, then slot, then the slot's scalar fields. The
 * private lists are declared leaf-first because each parent list embeds its child list when it is
 * initialized, and object properties initialize top to bottom. Moving __root above them would
 * leave it holding uninitialized children.
 */
package com.mirenix.driver.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.mirenix.driver.type.DateTime
import com.mirenix.driver.type.DriverSlot
import com.mirenix.driver.type.DriverSlotsConnection
import com.mirenix.driver.type.GraphQLInt
import com.mirenix.driver.type.GraphQLString
import com.mirenix.driver.type.Slot
import com.mirenix.driver.type.TimeSpan
import com.mirenix.driver.type.UUID

object DriverSlotsScheduleQuerySelections {
  /**
   * All six slot fields are declared non-null, and this is the only level that selects scalars.
   */
  private val __slot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uid",
      type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startUtc",
      type = TimeSpan.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endUtc",
      type = TimeSpan.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * Each node contributes nothing but its non-null slot object.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slot",
      type = Slot.type.notNull()
    ).selections(__slot).build()
  )

  /**
   * list() wraps the notNull() element type, so nodes itself may be null but its entries may not.
   */
  private val __driverSlots: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = DriverSlot.type.notNull().list()
    ).selections(__nodes).build()
  )

  /**
   * Sorts ascending by slot date, then startUtc, then endUtc; for example, two slots on one date
   * are ordered by their start times. The filter keeps slots whose zoneId equals $zoneId, whose
   * date lies in the inclusive range $startDate..$endDate, and whose driver uid equals $driverId.
   * The driverSlots connection itself is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "driverSlots",
      type = DriverSlotsConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "order",
        value = mapOf<String, Any?>("slot" to mapOf<String, Any?>("date" to "ASC",
                "startUtc" to "ASC",
                "endUtc" to "ASC"))
      ).build(),
      CompiledArgument.Builder(
        name = "where",
        value = mapOf<String, Any?>("slot" to mapOf<String, Any?>("zoneId" to mapOf<String, Any?>("eq" to CompiledVariable("zoneId")),
                  "date" to mapOf<String, Any?>("gte" to CompiledVariable("startDate"),
                      "lte" to CompiledVariable("endDate"))),
                "driver" to mapOf<String, Any?>("uid" to mapOf<String, Any?>("eq" to CompiledVariable("driverId"))))
      ).build()
    )).selections(__driverSlots).build()
  )
}
