/*
 * RxJava predicate that passes a FirebaseAuth state only while no user is signed in.
 */
package com.mirenix.driver.business.service

import com.google.firebase.auth.FirebaseAuth
import io.reactivex.rxjava3.functions.Predicate

internal object NoCurrentUserPredicate : Predicate<FirebaseAuth> {
    @Throws(Exception::class)
    override fun test(firebaseAuthState: FirebaseAuth): Boolean {
        return firebaseAuthState.currentUser == null
    }
}
