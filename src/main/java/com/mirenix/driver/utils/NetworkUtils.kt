/*
 * Reports whether the device has a connected Wi-Fi or cellular network. It uses
 * NetworkCapabilities from API 23 and the older NetworkInfo list below that.
 */
package com.mirenix.driver.utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUtils {
    fun isConnected(connectivityManager: ConnectivityManager): Boolean {
        var result = false
        if (Build.VERSION.SDK_INT >= 23) {
            // No active network, or null capabilities, gives false. Other transports such as
            // Ethernet also count as not connected.
            val activeNetwork: Network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            return if (networkCapabilities != null) {
                result =
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                result
            } else {
                result
            }
        } else {
            // Below API 23, any connected network of Wi-Fi or mobile type makes the result true.
            result = connectivityManager.allNetworkInfo
                .filter { it.isConnected }
                .any { it.type == ConnectivityManager.TYPE_WIFI || it.type == ConnectivityManager.TYPE_MOBILE }
        }
        return result
    }
}
