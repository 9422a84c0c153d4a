/*
 * Converts the JSON response of DriverZonesQuery into its nested Kotlin result types and back,
 * using one Adapter object per type. Reading starts at Data and descends through ZoneDrivers, Node
 * and Zone, then branches into Hub and Business, and into ZoneSlot, Slot and Vehicle. Each nested
 * adapter is called through obj(), so the object braces are handled around the nested fromJson or
 * toJson rather than inside it. Each fromJson loops on selectName, stores fields in local nullable
 * variables, and then builds the result, requiring the mandatory fields with !!. The adapters hold
 * only fixed name lists, so calls share no changing state.
 */
package com.mirenix.driver.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.mirenix.driver.DriverZonesQuery

/**
 * Silences the warnings that the patterns below would raise, such as locals with trailing
 * underscores and explicit type arguments.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantExplicitType", "USELESS_CAST", "RedundantVisibilityModifier", "UNCHECKED_CAST")
object DriverZonesQuery_ResponseAdapter {
  object Business : Adapter<DriverZonesQuery.Business> {
    /**
     * A name's position in this list is the index selectName returns: "uid" selects branch 0 and
     * "name" selects branch 1, so reordering the list without reordering the when branches would
     * store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "uid",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DriverZonesQuery.Business {
      var uid_: String? = null
      var name_: String? = null

      // Reads one field per pass; once selectName no longer returns an index from the list, the
      // else branch ends the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> uid_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A field that never appeared leaves its variable null, so !! throws and the whole parse
      // fails instead of producing a partial Business.
      return DriverZonesQuery.Business(
          uid = uid_!!,
          name = name_!!
        )
    }

    /**
     * Writes only the name and value pairs; the enclosing beginObject and endObject come from the
     * caller's obj() wrapper, as in Hub's business field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DriverZonesQuery.Business) {
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Data : Adapter<DriverZonesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "zoneDrivers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DriverZonesQuery.Data {
      var zoneDrivers: DriverZonesQuery.ZoneDrivers? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null. Because an absent field also leaves
          // the variable null, Data cannot tell a missing zoneDrivers from an explicit null.
          0 -> zoneDrivers = ZoneDrivers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DriverZonesQuery.Data(
          zoneDrivers = zoneDrivers
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DriverZonesQuery.Data) {
      writer.name("zoneDrivers")
      // When value.zoneDrivers is null, the nullable() wrapper writes a JSON null in place of an
      // object.
      ZoneDrivers.obj().nullable().toJson(writer, customScalarAdapters, value.zoneDrivers)
    }
  }

  object Hub : Adapter<DriverZonesQuery.Hub> {
    val RESPONSE_NAMES: List<String> = listOf(
        "uid",
        "name",
        "business"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DriverZonesQuery.Hub {
      var uid_: String? = null
      var name_: String? = null
      var business_: DriverZonesQuery.Business? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> uid_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name_ = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike uid and name, business is optional: a null or missing business gives a Hub
          // whose business is null, and no exception is thrown.
          2 -> business_ = Business.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DriverZonesQuery.Hub(
          uid = uid_!!,
          name = name_!!,
          business = business_
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DriverZonesQuery.Hub) {
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("business")
      Business.obj().nullable().toJson(writer, customScalarAdapters, value.business)
    }
  }

  /**
   * Pairs the integer zoneId with its full Zone object. Both are required, and zone has no
   * nullable() wrapper, so it must arrive as an object.
   */
  object Node : Adapter<DriverZonesQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
        "zoneId",
        "zone"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DriverZonesQuery.Node {
      var zoneId_: Int? = null
      var zone_: DriverZonesQuery.Zone? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> zoneId_ = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> zone_ = Zone.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DriverZonesQuery.Node(
          zoneId = zoneId_!!,
          zone = zone_!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DriverZonesQuery.Node) {
      writer.name("zoneId")
      IntAdapter.toJson(writer, customScalarAdapters, value.zoneId)
      writer.name("zone")
      Zone.obj().toJson(writer, customScalarAdapters, value.zone)
    }
  }

  object Slot : Adapter<DriverZonesQuery.Slot> {
    val RESPONSE_NAMES: List<String> = listOf(
        "vehicles"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DriverZonesQuery.Slot {
      // The list type carries no nullable(), so vehicles must be an array whose elements are all
      // Vehicle objects. An empty array gives an empty list, which passes the !! check.
      var vehicles_: List<DriverZonesQuery.Vehicle>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> vehicles_ = Vehicle.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DriverZonesQuery.Slot(
          vehicles = vehicles_!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DriverZonesQuery.Slot) {
      writer.name("vehicles")
      // list() writes the array brackets and delegates each element to Vehicle.obj(), which writes
      // that element's braces.
      Vehicle.obj().list().toJson(writer, customScalarAdapters, value.vehicles)
    }
  }

  object Vehicle : Adapter<DriverZonesQuery.Vehicle> {
    val RESPONSE_NAMES: List<String> = listOf(
        "vehicleType",
        "amountRequired"
    )

    /**
     * Example: {"vehicleType":"van","amountRequired":2} yields Vehicle("van", 2), and omitting
     * amountRequired makes the !! below throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DriverZonesQuery.Vehicle {
      var vehicleType_: String? = null
      var amountRequired_: Int? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> vehicleType_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amountRequired_ = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DriverZonesQuery.Vehicle(
          vehicleType = vehicleType_!!,
          amountRequired = amountRequired_!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DriverZonesQuery.Vehicle) {
      writer.name("vehicleType")
      StringAdapter.toJson(writer, customScalarAdapters, value.vehicleType)
      writer.name("amountRequired")
      IntAdapter.toJson(writer, customScalarAdapters, value.amountRequired)
    }
  }

  object Zone : Adapter<DriverZonesQuery.Zone> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "uid",
        "name",
        "polygon",
        "zoneCode",
        "hubs",
        "zoneSlots"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DriverZonesQuery.Zone {
      var id_: Int? = null
      var uid_: String? = null
      var name_: String? = null
      // Typed Any? because polygon passes through NullableAnyAdapter without a fixed structure.
      var polygon_: Any? = null
      var zoneCode_: String? = null
      var hubs_: List<DriverZonesQuery.Hub>? = null
      var zoneSlots_: List<DriverZonesQuery.ZoneSlot>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id_ = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> uid_ = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name_ = StringAdapter.fromJson(reader, customScalarAdapters)
          // Keeps whatever JSON value arrives for polygon, including null, as generic Kotlin
          // values. This is the only Zone field not forced through !!.
          3 -> polygon_ = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> zoneCode_ = StringAdapter.fromJson(reader, customScalarAdapters)
          // hubs and zoneSlots are required lists of non-null elements. Each element is parsed by
          // Hub or ZoneSlot inside its own braces.
          5 -> hubs_ = Hub.obj().list().fromJson(reader, customScalarAdapters)
          6 -> zoneSlots_ = ZoneSlot.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DriverZonesQuery.Zone(
          id = id_!!,
          uid = uid_!!,
          name = name_!!,
          polygon = polygon_,
          zoneCode = zoneCode_!!,
          hubs = hubs_!!,
          zoneSlots = zoneSlots_!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DriverZonesQuery.Zone) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("polygon")
      // Writes polygon back as the same untyped value, emitting null when it is null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.polygon)
      writer.name("zoneCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.zoneCode)
      writer.name("hubs")
      Hub.obj().list().toJson(writer, customScalarAdapters, value.hubs)
      writer.name("zoneSlots")
      ZoneSlot.obj().list().toJson(writer, customScalarAdapters, value.zoneSlots)
    }
  }

  object ZoneDrivers : Adapter<DriverZonesQuery.ZoneDrivers> {
    val RESPONSE_NAMES: List<String> = listOf(
        "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DriverZonesQuery.ZoneDrivers {
      var nodes_: List<DriverZonesQuery.Node>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() is the outermost wrapper, so it applies to the whole nodes array: null is
          // accepted for the list but not for any element inside it.
          0 -> nodes_ = Node.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // nodes stays null if the field was JSON null or absent, and ZoneDrivers is built without a
      // check.
      return DriverZonesQuery.ZoneDrivers(
          nodes = nodes_
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DriverZonesQuery.ZoneDrivers) {
      writer.name("nodes")
      Node.obj().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object ZoneSlot : Adapter<DriverZonesQuery.ZoneSlot> {
    val RESPONSE_NAMES: List<String> = listOf(
        "slotId",
        "slot"
    )

    /**
     * Example: {"slotId":3,"slot":{"vehicles":[]}} gives slotId 3 and a Slot with an empty
     * vehicles list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DriverZonesQuery.ZoneSlot {
      var slotId_: Int? = null
      var slot_: DriverZonesQuery.Slot? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> slotId_ = IntAdapter.fromJson(reader, customScalarAdapters)
          // slot has no nullable() wrapper, so it must be an object.
          1 -> slot_ = Slot.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a response missing slotId or slot throws here.
      return DriverZonesQuery.ZoneSlot(
          slotId = slotId_!!,
          slot = slot_!!
        )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, so output from toJson reads back
     * through fromJson in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DriverZonesQuery.ZoneSlot) {
      writer.name("slotId")
      IntAdapter.toJson(writer, customScalarAdapters, value.slotId)
      writer.name("slot")
      Slot.obj().toJson(writer, customScalarAdapters, value.slot)
    }
  }
}
