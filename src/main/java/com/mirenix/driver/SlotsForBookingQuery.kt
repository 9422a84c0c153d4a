/*
 * Defines an Apollo GraphQL query that fetches the booking slots of one zone, optionally bounded
 * by a date range, sorted by date, start and end time. The query's variables are written to JSON
 * by the variables adapter. The response is parsed by the response adapter into the nested Data,
 * Slots, Node, DriverSlot, Driver and Vehicle classes. rootField supplies the same selection tree
 * for the cache.
 */
package com.mirenix.driver

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.mirenix.driver.adapter.SlotsForBookingQuery_ResponseAdapter
import com.mirenix.driver.adapter.SlotsForBookingQuery_VariablesAdapter
import com.mirenix.driver.selections.SlotsForBookingQuerySelections

/**
 * startDate and endDate default to Optional.Absent, which leaves each bound unset, while
 * Optional.Present(null) would send an explicit null.
 */
data class SlotsForBookingQuery(
  val zoneId: Int,
  val startDate: Optional<Any?> = Optional.Absent,
  val endDate: Optional<Any?> = Optional.Absent,
) : Query<SlotsForBookingQuery.Data> {
  /**
   * The returned id lets the query be sent by identifier instead of by its full text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SlotsForBookingQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SlotsForBookingQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.mirenix.driver.type.Query.type
  ).selections(SlotsForBookingQuerySelections.__root).build()

  data class Data(
    val slots: Slots?,
  ) : Query.Data

  data class Slots(
    val nodes: List<Node>?,
  )

  /**
   * Fields typed Any hold values with no mapped Kotlin type, so callers must cast them.
   */
  data class Node(
    val uid: Any,
    val date: Any,
    val startUtc: Any,
    val endUtc: Any,
    val status: String,
    val driverSlots: List<DriverSlot>,
    val vehicles: List<Vehicle>,
  )

  data class DriverSlot(
    val driver: Driver,
  )

  data class Driver(
    val uid: String,
    val v2vehicleId: String?,
  )

  data class Vehicle(
    val amountRequired: Int,
    val vehicleType: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "edb9d5d25c7b8667e33ac68af83f38f68acb16c57c32d095117a1512c1f6a634"

    /**
     * The ${'$'} sequences produce literal dollar signs for GraphQL variables, and this text must
     * match the selections and adapters field for field.
     */
    val OPERATION_DOCUMENT: String =
        "query SlotsForBooking(${'$'}zoneId: Int!, ${'$'}startDate: DateTime, ${'$'}endDate: DateTime) { slots(where: { zoneId: { eq: ${'$'}zoneId }  date: { gte: ${'$'}startDate lte: ${'$'}endDate }  } , order: { date: ASC startUtc: ASC endUtc: ASC } ) { nodes { uid date startUtc endUtc status driverSlots { driver { uid v2vehicleId } } vehicles { amountRequired vehicleType } } } }"

    const val OPERATION_NAME: String = "SlotsForBooking"
  }
}
