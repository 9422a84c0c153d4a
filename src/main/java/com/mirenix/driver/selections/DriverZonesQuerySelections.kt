/*
 * Describes the compiled selection tree for the zones linked to a driver. zoneDrivers is filtered
 * to driver uid equal to $driverId. Each node returns the zone id and the zone, with its hubs and
 * each hub's optional business, plus its zoneSlots and each slot's vehicle requirements. Child
 * lists are declared before the lists that embed them, because object properties initialize top to
 * bottom. __root is the only public entry.
 */
package com.mirenix.driver.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.mirenix.driver.type.Business
import com.mirenix.driver.type.Geometry
import com.mirenix.driver.type.GraphQLInt
import com.mirenix.driver.type.GraphQLString
import com.mirenix.driver.type.Hub
import com.mirenix.driver.type.Slot
import com.mirenix.driver.type.Vehicle
import com.mirenix.driver.type.Zone
import com.mirenix.driver.type.ZoneDriver
import com.mirenix.driver.type.ZoneDriversConnection
import com.mirenix.driver.type.ZoneSlot

object DriverZonesQuerySelections {
  /**
   * These fields are read only when a hub has a business, because the business field on a hub is
   * nullable.
   */
  private val __business: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A hub's uid and name are required, while its business may be absent.
   */
  private val __hubs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "business",
      type = Business.type
    ).selections(__business).build()
  )

  /**
   * Per vehicle type, gives the number of vehicles the slot calls for in amountRequired.
   */
  private val __vehicles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "vehicleType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amountRequired",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * vehicles is a non-null list of non-null entries, so a slot without vehicles must come back as
   * an empty list, not null.
   */
  private val __slot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "vehicles",
      type = Vehicle.type.notNull().list().notNull()
    ).selections(__vehicles).build()
  )

  /**
   * Only slotId and the slot's vehicle needs are selected here; times, date and status are not.
   */
  private val __zoneSlots: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slotId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slot",
      type = Slot.type.notNull()
    ).selections(__slot).build()
  )

  /**
   * polygon is the only nullable zone field, while hubs and zoneSlots are non-null lists of
   * non-null items.
   */
  private val __zone: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "polygon",
      type = Geometry.type
    ).build(),
    CompiledField.Builder(
      name = "zoneCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hubs",
      type = Hub.type.notNull().list().notNull()
    ).selections(__hubs).build(),
    CompiledField.Builder(
      name = "zoneSlots",
      type = ZoneSlot.type.notNull().list().notNull()
    ).selections(__zoneSlots).build()
  )

  /**
   * zoneId is selected alongside the full zone object, which carries its own id.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zoneId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "zone",
      type = Zone.type.notNull()
    ).selections(__zone).build()
  )

  /**
   * nodes may be null, but any entry it holds may not.
   */
  private val __zoneDrivers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = ZoneDriver.type.notNull().list()
    ).selections(__nodes).build()
  )

  /**
   * The where filter has one condition, on driver uid, and no order argument is sent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zoneDrivers",
      type = ZoneDriversConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "where",
        value = mapOf<String, Any?>("driver" to mapOf<String, Any?>("uid" to mapOf<String, Any?>("eq" to CompiledVariable("driverId"))))
      ).build()
    )).selections(__zoneDrivers).build()
  )
}
