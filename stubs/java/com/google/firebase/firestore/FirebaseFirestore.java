// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore is not served): an in-memory
// document store shared by the whole process. The app reaches it through getInstance(), and so does the local back
// end in stubs/; clearPersistence() empties it (and drops every listener) between tests. Snapshot listeners get the
// current value when added and again on every change, on the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    /**
     * Needs no initialized FirebaseApp, unlike Firestore's getInstance(), which throws
     * IllegalStateException without one.
     */
    @NonNull
    public static FirebaseFirestore getInstance() { return INSTANCE; }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) { return new CollectionReference(this, collectionPath); }

    @NonNull
    public DocumentReference document(@NonNull String documentPath) { return new DocumentReference(this, documentPath); }

    @NonNull
    public FirebaseFirestoreSettings getFirestoreSettings() { return settings; }

    /**
     * Settings can be replaced at any time and change nothing here; Firestore throws
     * IllegalStateException once the instance has started.
     */
    public void setFirestoreSettings(@NonNull FirebaseFirestoreSettings settings) { this.settings = settings; }

    /** Empties the store and removes every snapshot listener. */
    @NonNull
    public synchronized Task<Void> clearPersistence() {
        // Clears even while the store is in use, whereas Firestore fails this call with
        // FAILED_PRECONDITION unless the instance was never started or has been terminated.
        documents.clear();
        for (Registration registration : registrations) registration.removed = true;
        registrations.clear();
        return Tasks.forResult(null);
    }

    synchronized DocumentSnapshot snapshot(String path) {
        Map<String, Object> data = documents.get(path);
        return new DocumentSnapshot(this, path, data == null ? null : DocumentMapper.copy(data));
    }

    synchronized QuerySnapshot snapshot(Query query) {
        List<DocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            if (parentOf(entry.getKey()).equals(query.collectionPath) && query.matches(entry.getValue())) {
                result.add(new DocumentSnapshot(this, entry.getKey(), DocumentMapper.copy(entry.getValue())));
            }
        }
        return new QuerySnapshot(result);
    }

    synchronized Task<Void> set(String path, Object value, boolean merge) {
        Map<String, Object> data = DocumentMapper.serializeDocument(value);
        Map<String, Object> stored = documents.get(path);
        if (merge && stored != null) {
            data = merged(stored, data);
        }
        documents.put(path, data);
        changed(path);
        // The write is done before this returns, while Firestore's task completes only after the
        // backend acknowledges the write.
        return Tasks.forResult(null);
    }

    @SuppressWarnings("unchecked")
    synchronized Task<Void> update(String path, Map<String, Object> fields) {
        Map<String, Object> stored = documents.get(path);
        if (stored == null) {
            return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
        }
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            String[] segments = field.getKey().split("\\.");
            Map<String, Object> target = stored;
            for (int i = 0; i < segments.length - 1; i++) {
                Object next = target.get(segments[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    target.put(segments[i], next);
                }
                target = (Map<String, Object>) next;
            }
            target.put(segments[segments.length - 1], DocumentMapper.serialize(field.getValue()));
        }
        changed(path);
        return Tasks.forResult(null);
    }

    synchronized ListenerRegistration listen(String documentPath, Query query, EventListener<?> listener) {
        Registration registration = new Registration(documentPath, query, listener);
        registrations.add(registration);
        deliver(registration);
        return registration;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merged(Map<String, Object> stored, Map<String, Object> update) {
        Map<String, Object> result = new LinkedHashMap<>(stored);
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            Object old = result.get(entry.getKey());
            if (old instanceof Map && entry.getValue() instanceof Map) {
                result.put(entry.getKey(), merged((Map<String, Object>) old, (Map<String, Object>) entry.getValue()));
            } else {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    static String parentOf(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    private void changed(String path) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (path.equals(registration.documentPath)
                    || (registration.query != null && parentOf(path).equals(registration.query.collectionPath))) {
                deliver(registration);
            }
        }
    }

    /** Hands the listener a snapshot on the main thread, unless what it last received is unchanged. */
    @SuppressWarnings("unchecked")
    private void deliver(Registration registration) {
        final Object value;
        final Object state;
        if (registration.query == null) {
            DocumentSnapshot snapshot = snapshot(registration.documentPath);
            value = snapshot;
            state = snapshot.getData();
        } else {
            QuerySnapshot snapshot = snapshot(registration.query);
            Map<String, Object> documentsByPath = new LinkedHashMap<>();
            for (DocumentSnapshot document : snapshot.getDocuments()) documentsByPath.put(document.getReference().getPath(), document.getData());
            value = snapshot;
            state = documentsByPath;
        }
        if (Objects.equals(state, registration.lastState) && registration.delivered) return;
        registration.lastState = state;
        registration.delivered = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!registration.removed) ((EventListener<Object>) registration.listener).onEvent(value, null);
        });
    }

    private final class Registration implements ListenerRegistration {
        final String documentPath;
        final Query query;
        final EventListener<?> listener;
        Object lastState;
        boolean delivered;
        volatile boolean removed;

        Registration(@Nullable String documentPath, @Nullable Query query, EventListener<?> listener) {
            this.documentPath = documentPath;
            this.query = query;
            this.listener = listener;
        }

        @Override
        public void remove() {
            synchronized (FirebaseFirestore.this) {
                removed = true;
                registrations.remove(this);
            }
        }
    }
}
