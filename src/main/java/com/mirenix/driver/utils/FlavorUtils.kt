/*
 * Supplies one fixed flavor setup through BaseFlavorUtils, with each property returning a
 * constant. Sign-up, the landing carousel, tint and the waypoint radius override are off, contract
 * sign-up and the online checklist are on, and both logos use the same drawable.
 */
package com.mirenix.driver.utils

import com.mirenix.driver.R

object FlavorUtils : BaseFlavorUtils {

    override val driverIsAlwaysInWaypointRadius: Boolean
        get() = false

    override val showSignUp: Boolean
        get() = false

    override val signUpShowDocs: Boolean
        get() = false

    override val contractSignUp: Boolean
        get() = true

    override val contractSignUpAccountNumbers: Boolean
        get() = false

    override val showLandingCarousel: Boolean
        get() = false

    override val applyTint: Boolean
        get() = false

    override val flavorLogo: Int
        get() = R.drawable.waltons_logo

    override val flavorCutoutLogo: Int
        get() = R.drawable.waltons_logo

    override val flavorBusinessId: String
        get() = "business-00000000-0000-0000-0000-000000000000"

    override val configDocument: String
        get() =  "waltons"

    override val showOnlineCheckList: Boolean
        get() = true

    /**
     * Unlike the getters above, which build their value on each read, this is stored once when the
     * object is initialised.
     */
    override val chatFeature: ChatConfiguration = ChatConfiguration.disabled()
}
