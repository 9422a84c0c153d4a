/*
 * Writes the variables of SlotsForBookingQuery when it is sent: zoneId always, as an Int, and the
 * two dates only when the caller set them. Reading variables back throws.
 */
package com.mirenix.driver.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.mirenix.driver.SlotsForBookingQuery

public object SlotsForBookingQuery_VariablesAdapter : Adapter<SlotsForBookingQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SlotsForBookingQuery {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SlotsForBookingQuery,
  ) {
    writer.name("zoneId")
    IntAdapter.toJson(writer, customScalarAdapters, value.zoneId)
    // Optional.Absent leaves the key out, so the server sees the variable as unset, while
    // Present(null) still writes an explicit null; endDate below works the same way.
    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.startDate)
    }
    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.endDate)
    }
  }
}
