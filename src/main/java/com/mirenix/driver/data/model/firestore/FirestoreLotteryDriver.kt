/*
 * One driver's entry in a lottery's drivers list, found by id through
 * FirestoreLottery.getDriverStatus; every field has a default, so no arguments are needed.
 */
package com.mirenix.driver.data.model.firestore

data class FirestoreLotteryDriver(
    val id: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val distance: Double = 0.0,
    val vehicle: String? = null,
    val response: Int = 0,
    val ranking: Int = -1,
    val lat: Double = 0.0,
    val long: Double = 0.0,
    val fleet: Int = 0,
    val token: String? = null,
    val last_mile_id: String? = null
)
