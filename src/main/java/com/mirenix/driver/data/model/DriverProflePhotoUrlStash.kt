/*
 * Pairs a required driver id with a photo URL that may be null.
 */
package com.mirenix.driver.data.model

data class DriverProflePhotoUrlStash(
    val driverId: String,
    val url: String?
)
