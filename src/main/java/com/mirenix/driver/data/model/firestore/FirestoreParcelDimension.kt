/*
 * Holds a parcel's size as optional text, null unless supplied.
 */
package com.mirenix.driver.data.model.firestore

data class FirestoreParcelDimension(
    val Size: String? = null
)
