// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics is not served): what the
// app reports is written to android.util.Log under the tag "Crashlytics".
package com.google.firebase.crashlytics;

import android.util.Log;
import androidx.annotation.NonNull;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /**
     * Held only in memory and back to true in each new process, whereas Firebase keeps this
     * setting across app runs.
     */
    private volatile boolean collectionEnabled = true;

    @NonNull
    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public boolean isCrashlyticsCollectionEnabled() { return collectionEnabled; }

    public void setCrashlyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }

    public void log(@NonNull String message) {
        if (collectionEnabled) Log.i(TAG, message);
    }

    public void recordException(@NonNull Throwable throwable) {
        if (collectionEnabled) Log.e(TAG, "Non-fatal exception", throwable);
    }

    public void setUserId(@NonNull String identifier) {
        if (collectionEnabled) Log.i(TAG, "User id: " + identifier);
    }
}
