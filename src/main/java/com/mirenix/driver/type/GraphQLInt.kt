/*
 * Declares the GraphQL Int scalar, mapped to kotlin.Int in Kotlin.
 */
package com.mirenix.driver.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
