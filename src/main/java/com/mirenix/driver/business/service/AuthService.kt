/*
 * Wraps FirebaseAuthService for sign-in, password and token calls, passing each Rx result straight
 * through. It adds local cleanup on sign-out: signOut runs synchronously, first signing out of
 * Firebase, then wiping stored preferences and everything under the app cache directory.
 */
package com.mirenix.driver.business.service

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirenix.driver.utils.Nullable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.File

class AuthService(
  private val applicationContext: Context,
  private val preferenceService: PreferenceService,
  private val firebaseAuthService: FirebaseAuthService
) {

  val firebaseAuthStateChanges: Observable<FirebaseAuth> = firebaseAuthService.firebaseAuthStateChanges

  val firebaseAuthIdTokenChanges: Observable<Nullable<String>> = firebaseAuthService.firebaseAuthIdTokenChanges

  fun reauthoriseUser(currentPassword: String): Completable {
    return firebaseAuthService.reauthoriseUser(currentPassword)
  }

  fun changePassword(newPassword: String): Completable {
    return firebaseAuthService.changePassword(newPassword)
  }

  fun signIn(email: String, password: String): Completable {
    return firebaseAuthService.signIn(email, password)
  }

  fun signOut() {
    firebaseAuthService.signOut()
    // Local data is wiped only after the Firebase sign-out call has returned.
    clearData()
  }

  private fun clearData() {
    preferenceService.clear()
    clearCache()
  }

  private fun clearCache() {
    try {
      deleteDir(applicationContext.cacheDir)
    } catch (e: Exception) {
      // Cache deletion errors are sent to Crashlytics rather than thrown, so sign-out still
      // finishes.
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  /**
   * Deletes depth-first, children before their directory, and returns false at the first entry
   * that cannot be removed, leaving the rest in place; a null or missing path also gives false.
   */
  private fun deleteDir(dir: File?): Boolean {
    return if (dir != null && dir.isDirectory) {
      dir.list()?.forEach {
        val success = deleteDir(File(dir, it))
        if (!success) {
          return false
        }
      }
      dir.delete()
    } else {
      if (dir != null && dir.isFile) dir.delete() else false
    }
  }

  fun sendPasswordResetEmail(email: String): Completable {
    return firebaseAuthService.sendPasswordResetEmail(email)
  }

  fun firebaseAuthIdToken(forceRefresh: Boolean = false): Single<String> = firebaseAuthService.firebaseAuthIdToken(
    forceRefresh
  )

}
