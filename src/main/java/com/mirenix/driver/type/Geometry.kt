/*
 * Declares the Geometry custom scalar, mapped to kotlin.Any in Kotlin.
 */
package com.mirenix.driver.type

import com.apollographql.apollo3.api.CustomScalarType

public class Geometry {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Geometry", "kotlin.Any")
  }
}
