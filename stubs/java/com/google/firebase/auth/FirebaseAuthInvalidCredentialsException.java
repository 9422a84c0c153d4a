// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException: a wrong password.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(@NonNull String errorCode, @NonNull String message) { super(errorCode, message); }
}
