/*
 * Holds the settings for the inactive-route notification and exposes the title and message only
 * when display is enabled and both texts are non-blank.
 */
package com.mirenix.driver.business.factory.lastmile.configuration

data class InactiveRouteOptions(
    private val displayNotification: Boolean,
    private val notificationTitle: String?,
    private val notificationMessage: String?,
) {
    val shouldDisplayNotification =
        displayNotification && !notificationTitle.isNullOrBlank() && !notificationMessage.isNullOrBlank()

    val requireNotificationTitle: String
        get() {
            // Throws IllegalArgumentException when display is off, so check
            // shouldDisplayNotification before reading either require getter.
            require(shouldDisplayNotification)
            return requireNotNull(notificationTitle)
        }

    val requireNotificationMessage: String
        get() {
            require(shouldDisplayNotification)
            return requireNotNull(notificationMessage)
        }
}
