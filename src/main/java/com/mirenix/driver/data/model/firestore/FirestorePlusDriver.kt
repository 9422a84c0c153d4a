package com.mirenix.driver.data.model.firestore

/**
 * Firestore representation of a Plus driver doc
 */
data class FirestorePlusDriver(
    val can_see_earnings: Boolean? = null, // type: boolean
    val driver_id: String? = null,         // type: string
)
