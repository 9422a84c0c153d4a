/*
 * Mocked locations recorded for one driver, keyed by string, starting empty.
 */
package com.mirenix.driver.data.model.firestore

data class FirestoreDriverMockLocation(
    val driverId: String? = null,
    val mockedLocations: MutableMap<String, MockedLocation> = mutableMapOf()
)
