// Stand-in for com.google.firebase.auth.FirebaseUser: a signed-in account of the FirebaseAuth stand-in.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private final String email;
    String idToken;

    FirebaseUser(FirebaseAuth auth, String uid, String email) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
    }

    @NonNull
    public String getUid() { return uid; }

    @Nullable
    public String getEmail() { return email; }

    /** The user's ID token; a new one when forced or when the user has none yet. */
    @NonNull
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) { return auth.idToken(this, forceRefresh); }

    /** Fails with FirebaseAuthInvalidCredentialsException when the password is wrong. */
    @NonNull
    public Task<Void> reauthenticate(@NonNull AuthCredential credential) { return auth.reauthenticate(this, credential); }

    @NonNull
    public Task<Void> updatePassword(@NonNull String password) { return auth.updatePassword(this, password); }
}
