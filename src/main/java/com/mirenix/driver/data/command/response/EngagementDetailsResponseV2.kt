package com.mirenix.driver.data.command.response

/**
 * Property names start with capitals to match the response field names exactly, so renaming one
 * would stop it from being filled.
 */
data class EngagementDetailsResponseV2 (

    /// <summary>
    /// Names of the businesses in this engagement.
    /// </summary>
    val BusinessNames: List<String>,

    /// <summary>
    /// The costing method (Actual | Optimized)
    /// </summary>
    val CostingMethod: String,

    /// <summary>
    /// The time at which the engagement was ended.
    /// </summary>
    val EngagementEndedAt: String,

    val EngagementId: Int,

    /// <summary>
    /// Legs or stops in this engagement
    /// </summary>
    val Legs: List<Leg>,

    /// <summary>
    /// Total adjustments for all legs in this engagement
    /// </summary>
    val TotalAdjustments: Double,

    /// <summary>
    /// Total distance for all legs in this engagement
    /// </summary>
    val TotalDistanceInMeters: Double,

    /// <summary>
    /// Total earnings for all legs in this engagement
    /// </summary>
    val TotalEarnings: Double,

    val TotalLegs: Int,
)
