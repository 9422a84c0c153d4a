/*
 * Declares the DateTime custom scalar, mapped to kotlin.Any in Kotlin.
 */
package com.mirenix.driver.type

import com.apollographql.apollo3.api.CustomScalarType

public class DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
