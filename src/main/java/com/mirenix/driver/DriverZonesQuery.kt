/*
 * Defines a GraphQL query that fetches the zones linked to one driver, with each zone's hubs,
 * businesses and slot vehicle requirements. The query object supplies its id, text and name,
 * writes driverId through the variables adapter, and parses responses through the response adapter
 * into the nested data classes, which mirror the selection set in OPERATION_DOCUMENT.
 */
package com.mirenix.driver

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.mirenix.driver.adapter.DriverZonesQuery_ResponseAdapter
import com.mirenix.driver.adapter.DriverZonesQuery_VariablesAdapter
import com.mirenix.driver.selections.DriverZonesQuerySelections

data class DriverZonesQuery(
  val driverId: String,
) : Query<DriverZonesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single driverId variable, which the document declares as a non-null String.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DriverZonesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DriverZonesQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selections at the "data" field of the schema Query type; the selections tree must
   * match the document's fields.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data", 
      type = com.mirenix.driver.type.Query.type	
    ).selections(selections = DriverZonesQuerySelections.__root
    )
    .build()

  /**
   * Both zoneDrivers and its nodes may be null, so callers must handle absence as well as empty
   * lists.
   */
  data class Data(
    val zoneDrivers: ZoneDrivers?,
  ) : Query.Data

  data class Business(
    val uid: String,
    val name: String,
  )

  data class Vehicle(
    val vehicleType: String,
    val amountRequired: Int,
  )

  data class Slot(
    val vehicles: List<Vehicle>,
  )

  data class ZoneSlot(
    val slotId: Int,
    val slot: Slot,
  )

  data class Hub(
    val uid: String,
    val name: String,
    val business: Business?,
  )

  /**
   * The polygon field is untyped Any?, so callers must check its runtime shape.
   */
  data class Zone(
    val id: Int,
    val uid: String,
    val name: String,
    val polygon: Any?,
    val zoneCode: String,
    val hubs: List<Hub>,
    val zoneSlots: List<ZoneSlot>,
  )

  data class Node(
    val zoneId: Int,
    val zone: Zone,
  )

  data class ZoneDrivers(
    val nodes: List<Node>?,
  )

  companion object {
    const val OPERATION_ID: String = "9623f610bb5263b35ea276db5c9821d2af767ce31e7d3dc9df42c41d242ac4c7"

    const val OPERATION_NAME: String = "DriverZones"

    /**
     * The escaped dollar signs keep the literal $driverId text in the document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query DriverZones(\$driverId: String!) { zoneDrivers(where: { driver: { uid: { eq: \$driverId }  }  } ) { nodes { zoneId zone { id uid name polygon zoneCode hubs { uid name business { uid name } } zoneSlots { slotId slot { vehicles { vehicleType amountRequired } } } } } } }"
  }
}
