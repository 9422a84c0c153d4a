/*
 * Declares the read-only settings each app flavor supplies: integer logo values, a config document
 * and business id, chat configuration, and boolean switches for sign-up, landing and trip
 * behaviour.
 */
package com.mirenix.driver.utils

interface BaseFlavorUtils {
    val flavorLogo: Int
    val configDocument: String
    val flavorCutoutLogo: Int
    val flavorBusinessId: String
    val applyTint: Boolean
    val showSignUp: Boolean
    val chatFeature: ChatConfiguration
    val showLandingCarousel: Boolean
    val showOnlineCheckList: Boolean
    val contractSignUp: Boolean
    val contractSignUpAccountNumbers: Boolean
    val signUpShowDocs: Boolean
    val driverIsAlwaysInWaypointRadius: Boolean
}
