/*
 * Holds the Apollo object type for the GraphQL schema type Vehicle.
 */
package com.mirenix.driver.type

import com.apollographql.apollo3.api.ObjectType

public class Vehicle {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Vehicle").build()
  }
}
