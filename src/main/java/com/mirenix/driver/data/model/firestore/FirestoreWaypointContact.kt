/*
 * Holds one waypoint contact read from Firestore; because every property has a default, Kotlin
 * generates the no-argument constructor that Firestore object mapping needs.
 */
package com.mirenix.driver.data.model.firestore

/**
 * Name falls back to placeholder text instead of null, and every photo and scan flag defaults to
 * false.
 */
data class FirestoreWaypointContact(
    val Returns: List<String>? = null,
    val OrderWaybill: String? = null,
    val OrderPaymentId: String? = null,
    val Phone: String? = null,
    val ContactUid: String? = null,
    val Instructions: String? = null,
    val ClientAddress: String? = null,
    val Collections: List<String>? = null,
    val Deliveries: List<String>? = null,
    val Name: String = "No Contact Name",
    val Payment: FirestorePayment? = null,
    val RequiresConfirmPhoto: Boolean = false,
    val RequiresConfirmPhoto_All: Boolean = false,
    val RequiresConfirmPhoto_FailedCollection: Boolean = false,
    val RequiresConfirmPhoto_FailedDelivery: Boolean = false,
    val RequiresConfirmPhoto_Delivery: Boolean = false,
    val RequiresScan: Boolean = false
)
