package com.mirenix.driver.utils

import android.location.Location
import android.os.Build

/**
 * Whether a mock-location app supplied this location; isMock replaced isFromMockProvider in API 31.
 */
val Location.isFromMockProviderCompat: Boolean
    get() = if (Build.VERSION.SDK_INT >= 31) isMock else @Suppress("DEPRECATION") isFromMockProvider
