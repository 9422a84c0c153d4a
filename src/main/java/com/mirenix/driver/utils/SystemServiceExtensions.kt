/*
 * Typed lookups for the connectivity and clipboard system services, and a mock-location check that
 * picks the platform property by API level.
 */
package com.mirenix.driver.utils

import android.content.ClipboardManager
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.os.Build

/**
 * The cast throws if the lookup returns null.
 */
fun Context.connectivityManager(): ConnectivityManager =
    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

fun clipboardManager(context: Context): ClipboardManager =
    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

/**
 * isFromMockProvider is deprecated from API 31, where isMock takes its place.
 */
val Location.isFromMockProviderCompat: Boolean
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) isMock else @Suppress("DEPRECATION") isFromMockProvider
