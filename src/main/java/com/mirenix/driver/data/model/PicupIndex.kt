package com.mirenix.driver.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A contact's place in a route: the waypoint and the contact within it.
 */
@Parcelize
data class PicupIndex(
    val contact_index: Int = 0,
    val waypoint_index: Int = 0
) : Parcelable
