// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served): email and password sign-in over
// the accounts the local back end registers with addAccount(email, password, uid). Each sign-in or forced refresh
// issues an opaque ID token; the back end maps a token it receives to its uid with uidForIdToken(token).
// Listeners are called on the main thread.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.internal.InternalTokenResult;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, String[]> accounts = new HashMap<>();
    private final Map<String, String> uidsByToken = new HashMap<>();
    private final List<AuthStateListener> authStateListeners = new CopyOnWriteArrayList<>();
    private final List<IdTokenListener> idTokenListeners = new CopyOnWriteArrayList<>();
    private FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth auth);
    }

    /**
     * Needs no initialized FirebaseApp, whereas Firebase's getInstance() throws
     * IllegalStateException when there is none.
     */
    @NonNull
    public static FirebaseAuth getInstance() { return INSTANCE; }

    /** Registers (or replaces) an account that can sign in. */
    public synchronized void addAccount(@NonNull String email, @NonNull String password, @NonNull String uid) {
        accounts.put(email.toLowerCase(Locale.ROOT), new String[] {email, password, uid});
    }

    /** The uid an ID token was issued to, or null for a token this service never issued. */
    @Nullable
    public synchronized String uidForIdToken(@NonNull String token) { return uidsByToken.get(token); }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() { return currentUser; }

    /** The listener is called at once with the current state, then on every sign-in and sign-out. */
    public void addAuthStateListener(@NonNull AuthStateListener listener) {
        authStateListeners.add(listener);
        onMainThread(() -> listener.onAuthStateChanged(this));
    }

    /** The listener is called whenever the signed-in user's ID token changes, with a null token on sign-out. */
    public void addIdTokenListener(@NonNull IdTokenListener listener) { idTokenListeners.add(listener); }

    /**
     * The returned task is already complete, whereas Firebase's completes later, after the request
     * to its servers.
     */
    @NonNull
    public Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        String[] account;
        FirebaseUser user;
        synchronized (this) {
            account = accounts.get(email.toLowerCase(Locale.ROOT));
            if (account == null) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no account with this email address."));
            }
            if (!account[1].equals(password)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid."));
            }
            user = new FirebaseUser(this, account[2], account[0]);
            user.idToken = issueToken(user.getUid());
            currentUser = user;
        }
        changed(user.idToken);
        return Tasks.forResult(() -> user);
    }

    @NonNull
    public synchronized Task<Void> sendPasswordResetEmail(@NonNull String email) {
        // Only checks that the account exists, and no email is sent, unlike Firebase.
        if (!accounts.containsKey(email.toLowerCase(Locale.ROOT))) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no account with this email address."));
        }
        return Tasks.forResult(null);
    }

    public void signOut() {
        synchronized (this) {
            if (currentUser == null) return;
            currentUser = null;
        }
        changed(null);
    }

    Task<GetTokenResult> idToken(FirebaseUser user, boolean forceRefresh) {
        boolean refreshed = false;
        String token;
        synchronized (this) {
            // Tokens here never expire, so without forceRefresh the cached one is kept for good;
            // Firebase renews a cached token near its one-hour expiry.
            if (forceRefresh || user.idToken == null) {
                user.idToken = issueToken(user.getUid());
                refreshed = user == currentUser;
            }
            token = user.idToken;
        }
        if (refreshed) {
            for (IdTokenListener listener : idTokenListeners) onMainThread(() -> listener.onIdTokenChanged(new InternalTokenResult(token)));
        }
        return Tasks.forResult(new GetTokenResult(token));
    }

    synchronized Task<Void> reauthenticate(FirebaseUser user, AuthCredential credential) {
        String[] account = accounts.get(credential.email.toLowerCase(Locale.ROOT));
        if (account == null || !account[2].equals(user.getUid())) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH", "The credential does not belong to this user."));
        }
        if (!account[1].equals(credential.password)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid."));
        }
        return Tasks.forResult(null);
    }

    synchronized Task<Void> updatePassword(FirebaseUser user, String password) {
        // Accepts any password, even one under six characters, and needs no recent sign-in,
        // whereas Firebase fails such calls with FirebaseAuthWeakPasswordException or
        // FirebaseAuthRecentLoginRequiredException.
        for (String[] account : accounts.values()) {
            if (account[2].equals(user.getUid())) account[1] = password;
        }
        return Tasks.forResult(null);
    }

    private String issueToken(String uid) {
        String token = UUID.randomUUID().toString();
        uidsByToken.put(token, uid);
        return token;
    }

    private void changed(@Nullable String token) {
        for (AuthStateListener listener : authStateListeners) onMainThread(() -> listener.onAuthStateChanged(this));
        for (IdTokenListener listener : idTokenListeners) onMainThread(() -> listener.onIdTokenChanged(new InternalTokenResult(token)));
    }

    private static void onMainThread(Runnable runnable) { new Handler(Looper.getMainLooper()).post(runnable); }
}
