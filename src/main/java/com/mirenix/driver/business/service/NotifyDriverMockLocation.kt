/*
 * Handles a snapshot of a driver's mock-location document: it records the device's current
 * position in the document and writes the whole document back. Positions are keyed by geohash
 * string, so a repeat visit to the same cell only refreshes that entry's last_seen time instead of
 * adding a new one.
 */
package com.mirenix.driver.business.service

import android.location.Location
import com.firebase.geofire.core.GeoHash
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.mirenix.driver.data.model.firestore.FirestoreDriverMockLocation
import com.mirenix.driver.data.model.firestore.MockedLocation

internal class NotifyDriverMockLocation(
    private val driverId: String,
    private val deviceLocation: Location,
    private val mockLocationRef: DocumentReference
) : (DocumentSnapshot) -> Unit {
    override fun invoke(snapshot: DocumentSnapshot) {
        // A missing document gives null here, so a fresh record for this driver is started.
        val mockLocations = snapshot.toObject(FirestoreDriverMockLocation::class.java) ?: FirestoreDriverMockLocation(
            driverId
        )
        val hashCode =
            GeoHash(deviceLocation.latitude, deviceLocation.longitude).geoHashString
        val mockedLocation = mockLocations.mockedLocations[hashCode]
        if (mockedLocation != null) {
            mockLocations.mockedLocations[hashCode] = mockedLocation.copy(last_seen = Timestamp.now())
        } else {
            mockLocations.mockedLocations[hashCode] =
                MockedLocation(
                    deviceLocation.latitude,
                    deviceLocation.longitude,
                    Timestamp.now()
                )
        }

        // set overwrites the stored document with the merged map; the failure listener does
        // nothing.
        mockLocationRef.set(mockLocations).addOnSuccessListener(NotifyMockLocationDone::invoke).addOnFailureListener {}
    }
}
