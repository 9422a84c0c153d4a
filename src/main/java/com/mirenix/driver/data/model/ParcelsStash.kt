/*
 * Holds last-mile parcels in separate collection and delivery lists, both empty by default.
 */
package com.mirenix.driver.data.model

data class ParcelsStash(
    val collectionParcels: List<LastMileParcel> = listOf(),
    val deliveryParcels: List<LastMileParcel> = listOf()
)
