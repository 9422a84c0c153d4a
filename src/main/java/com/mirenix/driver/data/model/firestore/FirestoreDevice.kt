/*
 * Builds a snapshot of the running device (manufacturer, model with product, SDK level, kernel
 * version and Google Play services status) and turns it into a string-keyed map for storage. The
 * companion create reads Build, the os.version system property and GoogleApiAvailability, and
 * toMap then emits these values.
 */
package com.mirenix.driver.data.model.firestore

import android.content.Context
import android.os.Build
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class FirestoreDevice(
    val manufacturer: String,
    val model: String,
    val sdk: Int,
    val osVersion: String?,
    val playServicesAvailable: String
) {
    /**
     * Keys match the property names. The map's values are non-null Any, so a null osVersion leaves
     * its key out of the map entirely.
     */
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map.put("manufacturer", manufacturer)
        map.put("model", model)
        map.put("sdk", sdk)
        map.put("playServicesAvailable", playServicesAvailable)
        osVersion?.let {
            map.put("osVersion", it)
        }
        return map
    }

    companion object {
        fun create(context: Context): FirestoreDevice {
            var playServicesStatus = "Error"
            try {
                val availability = GoogleApiAvailability.getInstance()
                val available = availability.isGooglePlayServicesAvailable(context)
                // SERVICE_VERSION_UPDATE_REQUIRED and SERVICE_UPDATING both map to "Available", so
                // the stored status only shows whether services are installed and enabled, not
                // whether they are current.
                playServicesStatus = when (available) {
                    ConnectionResult.SUCCESS -> "Available"
                    ConnectionResult.SERVICE_MISSING -> "Missing"
                    ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> "Available"
                    ConnectionResult.SERVICE_DISABLED -> "Disabled"
                    ConnectionResult.SERVICE_INVALID -> "Invalid"
                    ConnectionResult.SERVICE_UPDATING -> "Available"
                    else -> "Unknown"
                }
            } catch (exception: Throwable) {
                // Status stays "Error" when the check itself fails
            }

            val manufacturer = Build.MANUFACTURER
            // Appends the product name in parentheses, so a model "A1" with product "a1x" becomes
            // "A1 (a1x)".
            val model = Build.MODEL + " (${Build.PRODUCT})"
            val sdk = Build.VERSION.SDK_INT
            // System.getProperty returns null when the property is unset, which is why osVersion
            // is nullable.
            val versionOs = System.getProperty("os.version")
            return FirestoreDevice(manufacturer, model, sdk, versionOs, playServicesStatus)
        }
    }
}
