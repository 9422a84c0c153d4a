/*
 * Declares the TimeSpan custom scalar, mapped to kotlin.Any in Kotlin.
 */
package com.mirenix.driver.type

import com.apollographql.apollo3.api.CustomScalarType

public class TimeSpan {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("TimeSpan", "kotlin.Any")
  }
}
