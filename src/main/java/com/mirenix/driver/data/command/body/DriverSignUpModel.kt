package com.mirenix.driver.data.command.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Filled in screen by screen during sign-up and handed between the fragments; driverId is set
 * once the back end has created the driver.
 */
@Parcelize
data class DriverSignUpModel(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var password: String? = null,
    var phone: String? = null,
    var city: String? = null,
    var suburb: String? = null,
    var vehicleType: String? = null,
    var driverId: String? = null
) : Parcelable
