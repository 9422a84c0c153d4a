/*
 * Hook for a Firestore settings builder that turns on local persistence.
 */
package com.mirenix.driver.business.service

import com.google.firebase.firestore.FirebaseFirestoreSettings

internal object PersistenceSettings : (FirebaseFirestoreSettings.Builder) -> Unit {
    override operator fun invoke(builder: FirebaseFirestoreSettings.Builder) {
        builder.setPersistenceEnabled(true)
    }
}
