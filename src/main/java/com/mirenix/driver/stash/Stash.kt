package com.mirenix.driver.stash

import android.content.Context
import android.content.SharedPreferences
import com.mirenix.driver.stash.serializers.MoshiObjectSerializer

/**
 * Storage on the device for small objects that must outlive the process, kept as serialized
 * strings in the app's own SharedPreferences.
 */
class Stash(context: Context) {
    /**
     * MODE_PRIVATE keeps the file readable only by this app. One file, "stash", holds every key.
     */
    val storage = Storage(context.getSharedPreferences(STASH_PREFERENCES, Context.MODE_PRIVATE))

    class Storage internal constructor(private val preferences: SharedPreferences) {
        /**
         * A missing key, or a stored value the serializer cannot read, gives the default.
         */
        fun <T> getObject(key: String, defaultValue: T, serializer: MoshiObjectSerializer<out T & Any>): T {
            // A missing key returns the default without calling the serializer.
            val serialized = preferences.getString(key, null) ?: return defaultValue
            return try {
                // A null result from deserialize also gives the default. So does a thrown
                // IOException, caught below.
                serializer.deserialize(serialized) ?: defaultValue
            } catch (e: Exception) {
                defaultValue
            }
        }

        fun <T> putObject(key: String, value: T, serializer: MoshiObjectSerializer<T>) {
            // commit writes before returning and blocks the calling thread until then.
            preferences.edit().putString(key, serializer.serialize(value)).commit()
        }

        fun del(key: String) {
            // After removal, getObject returns the caller's default for this key.
            preferences.edit().remove(key).commit()
        }
    }

    companion object {
        private const val STASH_PREFERENCES = "stash"
    }
}
