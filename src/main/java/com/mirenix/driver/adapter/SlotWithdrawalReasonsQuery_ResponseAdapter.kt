/*
 * Converts the JSON response of SlotWithdrawalReasonsQuery into its Kotlin classes and back, with
 * one adapter per object level. Reading goes from Data to DriverWithdrawalFromSlotReasons and then
 * to Node for each element of the nodes array, and writing follows the same path. The outer two
 * levels accept null, but each Node must carry a reason.
 */
package com.mirenix.driver.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.mirenix.driver.SlotWithdrawalReasonsQuery

object SlotWithdrawalReasonsQuery_ResponseAdapter {
  object Data : Adapter<SlotWithdrawalReasonsQuery.Data> {
    /**
     * The position in this list is the index that selectName returns, so the branch numbers in the
     * when below depend on this order.
     */
    val RESPONSE_NAMES = listOf("driverWithdrawalFromSlotReasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlotWithdrawalReasonsQuery.Data {
      var _driverWithdrawalFromSlotReasons: SlotWithdrawalReasonsQuery.DriverWithdrawalFromSlotReasons?
          = null
      // Fields are read until selectName gives an index with no branch below. A missing key leaves
      // the local at null, which this nullable property accepts.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the begin and end of the nested object, and nullable() turns a JSON null
          // into a Kotlin null instead of failing.
          0 -> _driverWithdrawalFromSlotReasons =
              DriverWithdrawalFromSlotReasons.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SlotWithdrawalReasonsQuery.Data(
        driverWithdrawalFromSlotReasons = _driverWithdrawalFromSlotReasons
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SlotWithdrawalReasonsQuery.Data) {
      // The key is written even when the value is null, because the nullable wrapper then emits a
      // JSON null after it.
      writer.name("driverWithdrawalFromSlotReasons")
      DriverWithdrawalFromSlotReasons.obj().nullable().toJson(writer, customScalarAdapters,
          value.driverWithdrawalFromSlotReasons)
    }
  }

  object DriverWithdrawalFromSlotReasons :
      Adapter<SlotWithdrawalReasonsQuery.DriverWithdrawalFromSlotReasons>
      {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlotWithdrawalReasonsQuery.DriverWithdrawalFromSlotReasons {
      var _nodes: List<SlotWithdrawalReasonsQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There are three layers here: nullable() covers the whole field, list() covers the
          // array, and obj() reads each element. For example, [{"reason":"x"}] becomes a
          // one-element list of Node.
          0 -> _nodes = Node.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SlotWithdrawalReasonsQuery.DriverWithdrawalFromSlotReasons(
        nodes = _nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SlotWithdrawalReasonsQuery.DriverWithdrawalFromSlotReasons) {
      writer.name("nodes")
      Node.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.nodes)
    }
  }

  object Node : Adapter<SlotWithdrawalReasonsQuery.Node> {
    val RESPONSE_NAMES = listOf("reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlotWithdrawalReasonsQuery.Node {
      var _reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the object had no reason key, since reason is
      // non-null in Node.
      return SlotWithdrawalReasonsQuery.Node(
        reason = _reason!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SlotWithdrawalReasonsQuery.Node) {
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
