/*
 * Combines a blocked flag, FirebaseAuth state and an optional ID token into the signed-in uid. A
 * uid comes out only when the driver is not blocked, a user exists and the token is present;
 * otherwise the result is an empty Nullable.
 */
package com.mirenix.driver.business.service

import com.google.firebase.auth.FirebaseAuth
import com.mirenix.driver.utils.Nullable
import io.reactivex.rxjava3.functions.Function3

internal object SignedInUidMapper : Function3<Boolean, FirebaseAuth, Nullable<String>, Nullable<String>> {
    @Throws(Exception::class)
    override fun apply(blocked: Boolean, authState: FirebaseAuth, firebaseAuthIdToken: Nullable<String>): Nullable<String> {
        val user = authState.currentUser
        return if (!blocked && user != null && firebaseAuthIdToken.isNotNull) {
            Nullable(user.uid)
        } else {
            Nullable()
        }
    }
}
