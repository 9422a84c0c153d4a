package com.mirenix.driver.data.command.response

/**
 * Distance is whole meters here, while the engagement total is a Double, so summed legs may differ
 * in type from TotalDistanceInMeters.
 */
data class EngagementLeg(

    /// index of this leg
    val Index: Int,

    /// <summary>
    /// Driver earnings for this leg
    /// </summary>
    val Earnings: Double,
    /// <summary>
    /// Adjustments for this leg
    /// </summary>
    val Adjustments: Double,
    /// <summary>
    /// Distance covered for this leg
    /// </summary>
    val DistanceInMeters: Int,
    /// <summary>
    /// Parcel action associated with this leg.
    /// </summary>
    val LegParcelAction: String,

    /// <summary>
    /// Business references for this leg
    /// </summary>
    val BusinessReferences: List<String>?,

    /// <summary>
    /// Business names for this leg
    /// </summary>
    val BusinessNames: List<String>?
)
