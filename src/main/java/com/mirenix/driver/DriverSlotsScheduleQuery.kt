/*
 * Apollo query definition that fetches one driver's slots in one zone, optionally limited to a
 * date range. The server filters by zone id, driver uid and date bounds, and sorts by date, then
 * startUtc, then endUtc, all ascending. The variables adapter writes the constructor fields as
 * JSON variables. The response adapter reads the reply into nested Data, DriverSlots, Node and
 * Slot objects.
 */
package com.mirenix.driver

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.mirenix.driver.adapter.DriverSlotsScheduleQuery_ResponseAdapter
import com.mirenix.driver.adapter.DriverSlotsScheduleQuery_VariablesAdapter
import com.mirenix.driver.selections.DriverSlotsScheduleQuerySelections

data class DriverSlotsScheduleQuery(
  val zoneId: Int,
  val driverId: String,
  val startDate: Optional<Any?> = Optional.Absent,
  val endDate: Optional<Any?> = Optional.Absent
) : Query<DriverSlotsScheduleQuery.Data> {
  data class Data(
    val driverSlots: DriverSlots?
  ) : Query.Data

  /**
   * nodes can be null as well as empty, so callers must handle both cases.
   */
  data class DriverSlots(
    val nodes: List<Node>?
  )

  data class Node(
    val slot: Slot
  )

  /**
   * uid, startUtc, endUtc and date are typed Any, so callers must cast or parse them.
   */
  data class Slot(
    val uid: Any,
    val id: Int,
    val startUtc: Any,
    val endUtc: Any,
    val status: String,
    val date: Any
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    DriverSlotsScheduleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the fields of a JSON object.
   */
  override fun adapter(): Adapter<Data> = DriverSlotsScheduleQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree starts at the Query root type; Apollo uses it to walk the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.mirenix.driver.type.Query.type).selections(DriverSlotsScheduleQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "cf414891a99ee2c467a8248d69d538070b193b8750e59f0c3336cdaa47d4bb9a"

    // Each dollar sign is escaped so Kotlin sends the literal GraphQL variable names and does not
    // treat them as string templates.
    val OPERATION_DOCUMENT: String =
        "query DriverSlotsSchedule(\$zoneId: Int!, \$driverId: String!, \$startDate: DateTime, \$endDate: DateTime) { driverSlots(where: { slot: { zoneId: { eq: \$zoneId }  date: { gte: \$startDate lte: \$endDate }  }  driver: { uid: { eq: \$driverId }  }  } , order: { slot: { date: ASC startUtc: ASC endUtc: ASC }  } ) { nodes { slot { uid id startUtc endUtc status date } } } }"

    const val OPERATION_NAME: String = "DriverSlotsSchedule"
  }
}
