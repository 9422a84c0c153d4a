/*
 * Intent helpers that use the typed extra getters from TIRAMISU on and the untyped ones before it,
 * plus getters that throw when a required extra is missing.
 */
package com.mirenix.driver.utils

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import java.io.Serializable

fun <T : Serializable> Intent.getSerializableCompat(name: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(name, clazz)
    } else {
        // The cast is unchecked, so below TIRAMISU clazz plays no part in checking the value's
        // type.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        getSerializableExtra(name) as T
    }

fun <T : Parcelable> Intent.getParcelableExtraCompat(name: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(name, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(name)
    }

/**
 * Presence is checked first, so a missing key throws instead of silently yielding the -1 default.
 */
fun Intent.requireIntExtra(name: String) =
    if (hasExtra(name)) getIntExtra(name, -1)
    else throw IllegalStateException("Developer error! Expected to find an Int named $name on the Intent!")

/**
 * A present key whose String value reads as null fails in requireNotNull with
 * IllegalArgumentException, not IllegalStateException.
 */
fun Intent.requireStringExtra(name: String) =
    if (hasExtra(name)) requireNotNull(getStringExtra(name))
    else throw IllegalStateException("Developer error! Expected to find an String named $name on the Intent!")
