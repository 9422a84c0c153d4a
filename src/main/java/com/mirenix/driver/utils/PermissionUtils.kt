/*
 * A singleton that holds Android permission names, request codes and the rationale text for each
 * permission. Callers read a constant to learn which permission to ask for and which code to
 * attach to the request. They then call the matching function to get the explanation to show the
 * user. The text comes from string resources, so each call goes through a Context and returns text
 * for that Context's current configuration.
 */
package com.mirenix.driver.utils

import android.Manifest
import android.content.Context
import com.mirenix.driver.R

public object PermissionUtils {
    
    /**
     * PICTURE_PERMISSION and BARCODE_PERMISSION hold the same CAMERA string, so granting one of
     * them grants the other.
     */
    public const val PICTURE_PERMISSION: String = Manifest.permission.CAMERA
    public const val BARCODE_PERMISSION: String = Manifest.permission.CAMERA
    public const val CALL_PERMISSION: String = Manifest.permission.CALL_PHONE
    public const val READ_STORAGE_PERMISSION: String = Manifest.permission.READ_EXTERNAL_STORAGE
    public const val READ_MEDIA_IMAGES:String = Manifest.permission.READ_MEDIA_IMAGES
    public const val WRITE_STORAGE_PERMISSION: String = Manifest.permission.WRITE_EXTERNAL_STORAGE
    public const val LOCATION_PERMISSION: String = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * Holds coarse location, not fine location, even though the name differs from
     * LOCATION_PERMISSION only by its suffix.
     */
    public const val LOCATION_PERMISSION_30: String = Manifest.permission.ACCESS_COARSE_LOCATION
    public const val NOTIFICATION_PERMISSION: String = Manifest.permission.POST_NOTIFICATIONS
    public const val ACTIVITY_RECOGNITION_PERMISSION: String = Manifest.permission.ACTIVITY_RECOGNITION

    public const val BACKGROUND_LOCATION_PERMISSION: String = Manifest.permission.ACCESS_BACKGROUND_LOCATION

    /**
     * The three request codes have different values, so a result callback that receives a code can
     * tell these requests apart.
     */
    public const val LOCATION_PERMISSION_REQUEST: Int = 433
    public const val LOCATION_BG_PERMISSION_REQUEST: Int = 434
    public const val NOTIFICATION_PERMISSION_REQUEST: Int = 435

    /**
     * Each rationale function returns getString on a fixed resource id and keeps no state, so
     * calling it again with another Context can give text in another locale.
     */
    public fun barcodePermissionRationalMessages(context: Context): String {
        return context.getString(R.string.barcode_permission_message)
    }

    public fun picturePermissionRationalMessages(context: Context): String {
        return context.getString(R.string.picture_permission_message)
    }

    public fun storagePermissionRationalMessages(context: Context): String {
        return context.getString(R.string.storage_permission_message)
    }

    public fun storageWritePermissionRationalMessages(context: Context): String {
        return context.getString(R.string.storage_write_permission_message)
    }

    public fun locationPermissionRationalMessages(context: Context): String {
        return context.getString(R.string.location_permission_message)
    }

    public fun notificationPermissionRationalMessages(context: Context): String {
        return context.getString(R.string.notification_permission_message)
    }

    public fun activityRecognitionPermissionRationalMessages(context: Context): String {
        return context.getString(R.string.activity_recognition_permission_message)
    }

    public fun callPermissionRationalMessage(context: Context): String {
        return context.getString(R.string.call_permission_message)
    }
}
