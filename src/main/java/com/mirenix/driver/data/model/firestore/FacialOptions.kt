package com.mirenix.driver.data.model.firestore

/**
 * With no document or field present, facial validation stays off.
 */
data class FacialOptions(
    val facial_enabled: Boolean = false,
    val facial_enforced: Boolean = false,
    val facial_fail_count_allowed: Int = 0,
    val facial_register_count: Int = 0,
    val facial_min_confidence: Double = 0.0,
    val facial_minutes_between_tries: Int = 0
)
