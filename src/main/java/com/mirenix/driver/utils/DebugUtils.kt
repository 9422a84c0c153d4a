/*
 * Exposes one hook that accepts an OkHttp client builder and leaves it unchanged.
 */
package com.mirenix.driver.utils

import okhttp3.OkHttpClient

object DebugUtils {
    fun modifyHttpClient(clientBuilder: OkHttpClient.Builder) {
    }
}
