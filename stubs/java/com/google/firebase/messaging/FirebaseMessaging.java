// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging is not served): this install's
// registration token, made once per process.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /**
     * Unlike Firebase's, this token is new in every process, not kept across launches.
     */
    private final String token = UUID.randomUUID().toString();

    @NonNull
    public static FirebaseMessaging getInstance() { return INSTANCE; }

    @NonNull
    public Task<String> getToken() { return Tasks.forResult(token); }
}
