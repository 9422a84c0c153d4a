/*
 * Holds a profile picture URL and a thumbnail URL; either may be null.
 */
package com.mirenix.driver.data.command.body

data class DriverUpdateProfileUrlBody(
    val profile_picture_url: String?,
    val thumbnail_url: String?
)
