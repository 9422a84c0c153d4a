/*
 * Converts values of one reflected type to and from JSON text with Moshi and its Kotlin reflection
 * adapter factory. The adapter is built on first use and then reused by both serialize and
 * deserialize.
 */
package com.mirenix.driver.utils

import com.mirenix.driver.stash.serializers.MoshiObjectSerializer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.lang.reflect.Type

class MoshiKotlinObjectSerializer<T>(private val type: Type) : MoshiObjectSerializer<T>(type) {
    private var jsonAdapter: JsonAdapter<T>? = null

    /**
     * The getter is synchronized, so concurrent first calls build the adapter only once and every
     * later call returns the cached instance.
     */
    @get:Synchronized
    internal val adapter: JsonAdapter<T>
        get() {
            if (jsonAdapter == null) {
                jsonAdapter = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter<Any>(type) as JsonAdapter<T>?
            }
            return jsonAdapter!!
        }

    override fun serialize(`object`: T): String = adapter.toJson(`object`)

    @Throws(IOException::class)
    override fun deserialize(serialized: String): T? = adapter.fromJson(serialized)
}
