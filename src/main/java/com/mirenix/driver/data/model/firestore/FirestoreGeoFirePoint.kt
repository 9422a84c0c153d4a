/*
 * Pairs a Firestore GeoPoint with its geohash string; both are optional.
 */
package com.mirenix.driver.data.model.firestore

import com.google.firebase.firestore.GeoPoint

data class FirestoreGeoFirePoint(
    val geopoint: GeoPoint? = null,
    val geohash: String? = null,

    )
