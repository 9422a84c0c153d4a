package com.mirenix.driver.business.service

import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.utils.Nullable
import com.mirenix.driver.utils.completable
import com.mirenix.driver.utils.single
import com.mirenix.driver.utils.subscribeIgnoringErrors
import com.mirenix.driver.utils.suppressDisposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class FirebaseAuthService(private val preferenceService: PreferenceService) {

    /**
     * Lazy-load the FirebaseAuth instance
     */
    private val firebaseAuth by lazy { FirebaseAuth.getInstance() }

    /**
     * An [Observable] that replays the most recently received auth state for any subscribers
     * that appear
     */
    val firebaseAuthStateChanges: Observable<FirebaseAuth> =
        Observable.create<FirebaseAuth> {
            // Emissions are synchronized on the emitter because Firebase may call back from other
            // threads.
            val listener = FirebaseAuth.AuthStateListener { f ->
                synchronized(it) {
                    it.onNext(f)
                }
            }
            // The listener is never removed. With autoConnect it stays registered for the life of
            // the service.
            firebaseAuth.addAuthStateListener(listener)

        }.replay(1).autoConnect()

    /**
     * An observable that emits every time a new token is found, or null if no valid token is found.
     *
     * e.g. user logging out results in null, etc.
     */
    val firebaseAuthIdTokenChanges: Observable<Nullable<String>> =
        Observable.fromSingle(
            firebaseAuthIdToken()
                .map {
                    // The first value comes from a one-off token fetch, so subscribers get a token
                    // before any listener event.
                    Nullable<String>(it)
                }.onErrorReturn {
                    // With no user, or a failed fetch, this emits empty rather than ending the
                    // stream with an error.
                    Nullable()
                }
        ).concatWith(
            Observable.create<Nullable<String>> { emitter ->
                firebaseAuth.addIdTokenListener { idTokenResult ->
                    synchronized(emitter) {
                        val token = idTokenResult.token
                        // A blank token is treated the same as no token.
                        if (token.isNullOrBlank()) {
                            emitter.onNext(Nullable())
                        } else {
                            emitter.onNext(Nullable(idTokenResult.token))
                        }
                    }
                }
            }
        ).distinctUntilChanged().replay(1).autoConnect()

    /**
     * Runs once per instance. It marks that some user has signed in and tags crash reports with
     * that user's uid.
     */
    init {
        /**
         * Subscribe to state changes when a user is present.
         */
        firebaseAuthStateChanges.filter {
            // Sign-out events, where there is no current user, are skipped, so the flag and crash
            // id are never cleared here.
            it.currentUser != null
        }.map {
            requireNotNull(it.currentUser)
        }.subscribeIgnoringErrors {
            preferenceService.hasUserSignedInOnce = true
            FirebaseCrashlytics.getInstance().setUserId(it.uid)
        }.suppressDisposable()
    }

    /**
     * Returns whether or not the current user is logged in or not
     */
    val isLoggedIn get(): Boolean = firebaseAuth.currentUser != null

    /**
     * Retrieves a Firebase Auth ID Token for the current signed in user. Can be forced to refresh,
     * otherwise a locally cached version will be used.
     */
    fun firebaseAuthIdToken(forceRefresh: Boolean = false): Single<String> {
        return Single.create {
            val user = firebaseAuth.currentUser
            if (user == null) {
                synchronized(it) {
                    it.onError(IllegalStateException("No current signed-in user!"))
                }
            } else {
                user.getIdToken(forceRefresh).addOnCompleteListener { task ->
                    synchronized(it) {
                        // Success with a blank token counts as a failure.
                        if (task.isSuccessful && !task.result.token.isNullOrBlank()) {
                            it.onSuccess(requireNotNull(task.result.token))
                        } else {
                            // Falls back to a generic error when the task gives no exception.
                            it.onError(task.exception ?: IllegalStateException("Failed to get Firebase ID Token."))
                        }
                    }
                }
            }
        }
    }

    /**
     * Firebase sign in calling [FirebaseAuth.signInWithEmailAndPassword]
     */
    fun signIn(email: String, password: String): Completable {
        // Completes once sign-in succeeds. The resulting user is dropped, and callers see it
        // through the auth state stream.
        return firebaseAuth.signInWithEmailAndPassword(email, password).single().let { Completable.fromSingle(it) }
    }

    /**
     * Firebase sign out calling [FirebaseAuth.signOut]
     */
    fun signOut() {
        firebaseAuth.signOut()
    }

    /**
     * Sends a password change email to the accociated user account
     * @param email "The email address of the user"
     */
    fun sendPasswordResetEmail(email:String): Completable = firebaseAuth.sendPasswordResetEmail(email).completable()

    /**
     * Used so that the user can change the current password of their account
     * @param newPassword "The new desired password value"
     */
    fun changePassword(newPassword:String): Completable {
        // Fails at once, without calling Firebase, when nobody is signed in.
        return firebaseAuth.currentUser?.let { user ->
            user.updatePassword(newPassword).completable()
        } ?: Completable.error(IllegalStateException("Cannot change password, no user is logged in!"))
    }

    /**
     * Used to reauthorise the logged in user through an [AuthCredential] value
     */
    fun reauthoriseUser(currentPassword:String): Completable {
        // Needs a signed-in user with a non-blank email to build the password credential. Each
        // missing piece gives its own error.
        return firebaseAuth.currentUser?.let { user ->
            user.email?.takeIf { it.isNotBlank() }?.let { email ->
                val credential = EmailAuthProvider.getCredential(email, currentPassword)
                user.reauthenticate(credential).completable()
            } ?: Completable.error(java.lang.IllegalStateException("Cannot reauthorise user, no email address available!"))
        } ?: Completable.error(IllegalStateException("Cannot reauthorise user, no user is logged in!"))
    }
}
