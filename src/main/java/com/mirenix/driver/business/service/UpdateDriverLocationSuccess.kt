/*
 * Success listener that logs the driver id at debug level; let {} discards Log.d's Int result.
 */
package com.mirenix.driver.business.service

import android.util.Log

internal class UpdateDriverLocationSuccess(
    private val driverId: String
) : (Void?) -> Unit {
    override operator fun invoke(result: Void?) = Log.d("Location", "updateDriverLocation to Firestore - success - $driverId").let {}
}
