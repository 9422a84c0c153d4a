// Stand-in for com.google.firebase.auth.internal.IdTokenListener (firebase-auth-interop is not served).
package com.google.firebase.auth.internal;

import androidx.annotation.NonNull;
import com.google.firebase.internal.InternalTokenResult;

public interface IdTokenListener {
    void onIdTokenChanged(@NonNull InternalTokenResult tokenResult);
}
