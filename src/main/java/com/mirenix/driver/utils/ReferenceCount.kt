/*
 * An immutable pair of counters. Each method returns a new copy with one counter raised by one and
 * leaves the receiver unchanged, so callers must keep the returned value.
 */
package com.mirenix.driver.utils

internal data class ReferenceCount (
    val creations : Int = 0,
    val deletions : Int = 0
){
    fun creation() : ReferenceCount{
        return copy(creations = creations + 1)
    }

    fun cancellation() : ReferenceCount{
        return copy(deletions = deletions + 1)
    }

    override fun toString() : String {
        return "$creations - $deletions"
    }
}
