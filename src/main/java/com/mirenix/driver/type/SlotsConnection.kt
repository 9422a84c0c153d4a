/*
 * Holds the Apollo object type for the GraphQL schema type SlotsConnection.
 */
package com.mirenix.driver.type

import com.apollographql.apollo3.api.ObjectType

public class SlotsConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "SlotsConnection").build()
  }
}
