/*
 * Holds the Apollo object type for the GraphQL schema type Slot.
 */
package com.mirenix.driver.type

import com.apollographql.apollo3.api.ObjectType

public class Slot {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Slot").build()
  }
}
