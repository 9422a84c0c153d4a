/*
 * Describes the compiled selection tree for the slots in a zone over a date range. Each slot node
 * returns its date, times and status, and its vehicle needs by type. It also returns its
 * driverSlots, with each driver's uid and optional v2vehicleId. Filters apply directly to slot
 * fields, not under a slot key, and no driver condition is applied. Lists are declared leaf-first
 * so that each parent sees an initialized child.
 */
package com.mirenix.driver.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.mirenix.driver.type.DateTime
import com.mirenix.driver.type.Driver
import com.mirenix.driver.type.DriverSlot
import com.mirenix.driver.type.GraphQLInt
import com.mirenix.driver.type.GraphQLString
import com.mirenix.driver.type.Slot
import com.mirenix.driver.type.SlotsConnection
import com.mirenix.driver.type.TimeSpan
import com.mirenix.driver.type.UUID
import com.mirenix.driver.type.Vehicle

object SlotsForBookingQuerySelections {
  /**
   * v2vehicleId is nullable, so a driver may lack it while uid is always present.
   */
  private val __driver: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "v2vehicleId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each driver slot contributes only its non-null driver.
   */
  private val __driverSlots: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "driver",
      type = Driver.type.notNull()
    ).selections(__driver).build()
  )

  private val __vehicles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountRequired",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "vehicleType",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * No integer id is selected for a slot here; uid is its only identifier in this selection.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uid",
      type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = DateTime.type.notNull()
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
      name = "driverSlots",
      type = DriverSlot.type.notNull().list().notNull()
    ).selections(__driverSlots).build(),
    CompiledField.Builder(
      name = "vehicles",
      type = Vehicle.type.notNull().list().notNull()
    ).selections(__vehicles).build()
  )

  private val __slots: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Slot.type.notNull().list()
    ).selections(__nodes).build()
  )

  /**
   * Sorts ascending by date, then startUtc, then endUtc. For example, with $startDate and $endDate
   * set to the same day, only that day's slots in $zoneId match, because gte and lte are both
   * inclusive.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slots",
      type = SlotsConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "order",
        value = mapOf<String, Any?>("date" to "ASC", "startUtc" to "ASC", "endUtc" to "ASC")
      ).build(),
      CompiledArgument.Builder(
        name = "where",
        value = mapOf<String, Any?>("zoneId" to mapOf<String, Any?>("eq" to CompiledVariable("zoneId")),
              "date" to mapOf<String, Any?>("gte" to CompiledVariable("startDate"), "lte" to CompiledVariable("endDate")))
      ).build()
    )).selections(__slots).build()
  )
}
