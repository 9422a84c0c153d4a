// Stand-in for com.google.firebase.internal.InternalTokenResult (firebase-auth-interop is not served): the ID token
// an IdTokenListener receives, null once signed out.
package com.google.firebase.internal;

import androidx.annotation.Nullable;

public class InternalTokenResult {
    private final String token;

    public InternalTokenResult(@Nullable String token) { this.token = token; }

    @Nullable
    public String getToken() { return token; }
}
