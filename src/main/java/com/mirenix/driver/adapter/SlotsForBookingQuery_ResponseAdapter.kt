/*
 * Converts the JSON response of SlotsForBookingQuery into Kotlin objects and back. Data holds an
 * optional Slots, whose optional nodes list holds Node entries, and each Node holds lists of
 * DriverSlot (each wrapping one Driver) and Vehicle. Each fromJson collects fields into nullable
 * locals through a selectName loop and then builds the class. Each toJson writes the same keys in
 * RESPONSE_NAMES order. Only Data.slots, Slots.nodes and Driver.v2vehicleId may be null or absent;
 * every other field is forced with !! and fails the parse when missing.
 */
package com.mirenix.driver.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.mirenix.driver.SlotsForBookingQuery

object SlotsForBookingQuery_ResponseAdapter {
  object Data : Adapter<SlotsForBookingQuery.Data> {
    val RESPONSE_NAMES = listOf("slots")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlotsForBookingQuery.Data {
      var _slots: SlotsForBookingQuery.Slots? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _slots = Slots.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SlotsForBookingQuery.Data(
        slots = _slots
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotsForBookingQuery.Data) {
      writer.name("slots")
      Slots.obj().nullable().toJson(writer, customScalarAdapters, value.slots)
    }
  }

  object Driver : Adapter<SlotsForBookingQuery.Driver> {
    /**
     * Index 0 maps to uid and index 1 maps to v2vehicleId in the when below.
     */
    val RESPONSE_NAMES = listOf("uid", "v2vehicleId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlotsForBookingQuery.Driver {
      var _uid: String? = null
      var _v2vehicleId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter lets a JSON null vehicle id through. The plain StringAdapter is
          // used for uid, which must hold a string.
          1 -> _v2vehicleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SlotsForBookingQuery.Driver(
        uid = _uid!!,
        v2vehicleId = _v2vehicleId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotsForBookingQuery.Driver) {
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
      writer.name("v2vehicleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.v2vehicleId)
    }
  }

  object DriverSlot : Adapter<SlotsForBookingQuery.DriverSlot> {
    val RESPONSE_NAMES = listOf("driver")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlotsForBookingQuery.DriverSlot {
      var _driver: SlotsForBookingQuery.Driver? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the nullable() wrappers elsewhere, a JSON null for driver is not turned into a
          // Kotlin null here.
          0 -> _driver = Driver.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because driver is forced with !!, an object without a driver key throws
      // NullPointerException.
      return SlotsForBookingQuery.DriverSlot(
        driver = _driver!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotsForBookingQuery.DriverSlot) {
      writer.name("driver")
      Driver.obj().toJson(writer, customScalarAdapters, value.driver)
    }
  }

  object Node : Adapter<SlotsForBookingQuery.Node> {
    /**
     * The indexes 0 to 6 follow this order. For example, a "status" key yields 4 and is read by
     * StringAdapter, and "vehicles" yields 6.
     */
    val RESPONSE_NAMES = listOf("uid", "date", "startUtc", "endUtc", "status",
        "driverSlots", "vehicles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlotsForBookingQuery.Node {
      var _uid: Any? = null
      var _date: Any? = null
      var _startUtc: Any? = null
      var _endUtc: Any? = null
      var _status: String? = null
      var _driverSlots: List<SlotsForBookingQuery.DriverSlot>? = null
      var _vehicles: List<SlotsForBookingQuery.Vehicle>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // uid, date, startUtc and endUtc go through AnyAdapter, so each keeps the value in
          // whatever JSON shape arrives rather than as a typed field.
          0 -> _uid = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _date = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startUtc = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endUtc = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          // driverSlots and vehicles are arrays without nullable(), and obj() reads each of their
          // elements as an object.
          5 -> _driverSlots = DriverSlot.obj().list().fromJson(reader,
              customScalarAdapters)
          6 -> _vehicles = Vehicle.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All seven fields are forced with !!, so a Node missing any key throws here. An empty array
      // still passes because it is non-null.
      return SlotsForBookingQuery.Node(
        uid = _uid!!,
        date = _date!!,
        startUtc = _startUtc!!,
        endUtc = _endUtc!!,
        status = _status!!,
        driverSlots = _driverSlots!!,
        vehicles = _vehicles!!
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, so reading this output back walks the branches 0
     * to 6 in sequence.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotsForBookingQuery.Node) {
      writer.name("uid")
      AnyAdapter.toJson(writer, customScalarAdapters, value.uid)
      writer.name("date")
      AnyAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("startUtc")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startUtc)
      writer.name("endUtc")
      AnyAdapter.toJson(writer, customScalarAdapters, value.endUtc)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("driverSlots")
      DriverSlot.obj().list().toJson(writer, customScalarAdapters,
          value.driverSlots)
      writer.name("vehicles")
      Vehicle.obj().list().toJson(writer, customScalarAdapters, value.vehicles)
    }
  }

  object Slots : Adapter<SlotsForBookingQuery.Slots> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlotsForBookingQuery.Slots {
      var _nodes: List<SlotsForBookingQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nodes field as a whole may be null. Inside a present array, each element is read
          // as a Node whose fields are all required.
          0 -> _nodes = Node.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SlotsForBookingQuery.Slots(
        nodes = _nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotsForBookingQuery.Slots) {
      writer.name("nodes")
      Node.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.nodes)
    }
  }

  /**
   * For example, {"amountRequired":2,"vehicleType":"van"} gives index 0 and then 1, and builds
   * Vehicle(amountRequired = 2, vehicleType = "van").
   */
  object Vehicle : Adapter<SlotsForBookingQuery.Vehicle> {
    val RESPONSE_NAMES = listOf("amountRequired", "vehicleType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SlotsForBookingQuery.Vehicle {
      var _amountRequired: Int? = null
      var _vehicleType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amountRequired = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _vehicleType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are required. A missing amountRequired throws instead of defaulting to 0.
      return SlotsForBookingQuery.Vehicle(
        amountRequired = _amountRequired!!,
        vehicleType = _vehicleType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SlotsForBookingQuery.Vehicle) {
      writer.name("amountRequired")
      IntAdapter.toJson(writer, customScalarAdapters, value.amountRequired)
      writer.name("vehicleType")
      StringAdapter.toJson(writer, customScalarAdapters, value.vehicleType)
    }
  }
}
