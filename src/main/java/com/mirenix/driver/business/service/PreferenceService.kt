/*
 * Reads and writes a few app settings in the default SharedPreferences through typed properties.
 * Each property maps to a fixed key and goes through private typed helpers, where null means the
 * key is absent. Writes use apply(), so they are asynchronous and not confirmed to the caller.
 */
package com.mirenix.driver.business.service

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

class PreferenceService(private val applicationContext: Context) {
    var hasUserSignedInOnce: Boolean
        get() {
            return getBoolean(USER_SIGNED_IN_ONCE)
        }
        set(value) {
            setBoolean(USER_SIGNED_IN_ONCE, value)
        }

    var freshChatRestoreId: String?
        get() {
            return getString(FRESH_CHAT_RESTORE_ID)
        }
        set(value) {
            setString(FRESH_CHAT_RESTORE_ID, value)
        }

    /**
     * Null when no time has ever been stored or after it was set to null.
     */
    var apolloGqlLastRequestTimeEpochMillis: Long?
        get() = getLong(APOLLO_GQL_LAST_REQUEST_DATE)
        set(value) {
            setLong(APOLLO_GQL_LAST_REQUEST_DATE, value)
        }

    /**
     * Looked up on every access rather than cached.
     */
    private val defaultSharedPreferences: SharedPreferences
        get() {
            return PreferenceManager.getDefaultSharedPreferences(applicationContext)
        }

    private fun getString(key: String): String? {
        return defaultSharedPreferences.getString(key, null)
    }

    /**
     * Assigning null removes the key, so a later read returns null again.
     */
    private fun setString(key: String, value: String?) {
        defaultSharedPreferences.edit().run {
            if (value == null) {
                remove(key)
            } else {
                putString(key, value)
            }
            apply()
        }
    }

    private fun getBoolean(key: String): Boolean {
        // An unset flag reads as false.
        return defaultSharedPreferences.getBoolean(key, false)
    }

    private fun setBoolean(key: String, value: Boolean) {
        defaultSharedPreferences.edit().putBoolean(key, value).apply()
    }

    private fun getLong(key: String): Long? {
        val prefs = defaultSharedPreferences
        // The contains check separates "never stored" (null) from a stored value of 0, which
        // getLong alone would both report as 0.
        return if (prefs.contains(key)) {
            prefs.getLong(key, 0)
        } else {
            null
        }
    }

    private fun setLong(key: String, value: Long?) {
        defaultSharedPreferences.edit().run {
            if (value == null) {
                remove(key)
            } else {
                putLong(key, value)
            }
            apply()
        }
    }

    /**
     * Empties the whole default preferences file, including keys written outside this class.
     */
    fun clear() {
        defaultSharedPreferences.edit().clear().apply()
    }

    companion object {
        private const val USER_SIGNED_IN_ONCE = "USER_SIGNED_IN_ONCE"
        /**
         * The stored key names differ from the constant names, and changing them would orphan
         * already saved values.
         */
        private const val FRESH_CHAT_RESTORE_ID = "RESTORE_ID"
        private const val APOLLO_GQL_LAST_REQUEST_DATE = "LAST_REQUEST_DATE"
    }
}
