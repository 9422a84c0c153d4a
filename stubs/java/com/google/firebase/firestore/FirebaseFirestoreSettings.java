// Stand-in for com.google.firebase.firestore.FirebaseFirestoreSettings (the in-memory store keeps no disk cache).
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public final class FirebaseFirestoreSettings {
    private final boolean persistenceEnabled;

    private FirebaseFirestoreSettings(Builder builder) { persistenceEnabled = builder.persistenceEnabled; }

    public boolean isPersistenceEnabled() { return persistenceEnabled; }

    /**
     * Only persistence here; the real builder also sets host, SSL and cache size.
     */
    public static final class Builder {
        private boolean persistenceEnabled = true;

        @NonNull
        public Builder setPersistenceEnabled(boolean value) {
            persistenceEnabled = value;
            return this;
        }

        @NonNull
        public FirebaseFirestoreSettings build() { return new FirebaseFirestoreSettings(this); }
    }
}
