/*
 * Wraps a possibly-null value so that null can travel as a non-null object.
 */
package com.mirenix.driver.utils

data class Nullable<out T>(val value: T? = null) {
    val isNull = value == null
    val isNotNull = value != null

    val requireValue: T
        get() = requireNotNull(value)

    override fun toString() = value.toString()
}
