/*
 * Declares the GraphQL String scalar, mapped to kotlin.String on the Kotlin side.
 */
package com.mirenix.driver.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
