// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidUserException: no account with that email.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(@NonNull String errorCode, @NonNull String message) { super(errorCode, message); }
}
