/*
 * Defines a GraphQL query with no variables that reads the reason string of each node under
 * driverWithdrawalFromSlotReasons. Apollo sends the document text or its hash id, then parses the
 * reply through the generated response adapter into Data, following the selection tree that
 * rootField gives.
 */
package com.mirenix.driver

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.mirenix.driver.adapter.SlotWithdrawalReasonsQuery_ResponseAdapter
import com.mirenix.driver.selections.SlotWithdrawalReasonsQuerySelections

class SlotWithdrawalReasonsQuery() : Query<SlotWithdrawalReasonsQuery.Data> {
  /**
   * With no variables, every instance describes the same request, so equality and hashCode depend
   * only on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The operation declares no variables.
  }

  override fun adapter(): Adapter<Data> = SlotWithdrawalReasonsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.mirenix.driver.type.Query.type
  ).selections(SlotWithdrawalReasonsQuerySelections.__root).build()

  /**
   * The wrapper and its node list may each be null in a reply, while every node's reason is
   * non-null.
   */
  data class Data(
    val driverWithdrawalFromSlotReasons: DriverWithdrawalFromSlotReasons?,
  ) : Query.Data

  data class DriverWithdrawalFromSlotReasons(
    val nodes: List<Node>?,
  )

  data class Node(
    val reason: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "ce162966a61f2da8b5441387125308bae1b4fa060604c7edad5cdc771925a7be"

    val OPERATION_DOCUMENT: String =
        "query SlotWithdrawalReasons { driverWithdrawalFromSlotReasons { nodes { reason } } }"

    const val OPERATION_NAME: String = "SlotWithdrawalReasons"
  }
}
