/*
 * Holds the Apollo object type for the GraphQL schema type ZoneDriversConnection.
 */
package com.mirenix.driver.type

import com.apollographql.apollo3.api.ObjectType

public class ZoneDriversConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "ZoneDriversConnection").build()
  }
}
