package com.mirenix.driver.stash.serializers

import java.io.IOException
import java.lang.reflect.Type

/**
 * Turns an object of the given type into the string the stash keeps, and back.
 */
abstract class MoshiObjectSerializer<T>(@Suppress("UNUSED_PARAMETER") type: Type) {
    /**
     * The result is what Stash stores under the key.
     */
    abstract fun serialize(`object`: T): String

    /**
     * Returning null or throwing makes Stash.getObject fall back to its default.
     */
    @Throws(IOException::class)
    abstract fun deserialize(serialized: String): T?
}
