/*
 * Writes the single driverId variable of DriverZonesQuery as a JSON string when the query is sent;
 * fromJson is never meant to run and throws IllegalStateException through error().
 */
package com.mirenix.driver.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.mirenix.driver.DriverZonesQuery

public object DriverZonesQuery_VariablesAdapter : Adapter<DriverZonesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DriverZonesQuery {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DriverZonesQuery,
  ) {
    // Written unconditionally, as a non-null string.
    writer.name("driverId")
    StringAdapter.toJson(writer, customScalarAdapters, value.driverId)
  }
}
