// Stand-in for com.google.firebase.firestore.DocumentReference: reads and writes one document of the in-memory store.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        if (path.isEmpty() || path.split("/", -1).length % 2 != 0) throw new IllegalArgumentException("Invalid document reference: " + path);
        for (String segment : path.split("/", -1)) if (segment.isEmpty()) throw new IllegalArgumentException("Invalid path: " + path);
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }

    @NonNull
    public String getPath() { return path; }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) { return new CollectionReference(firestore, path + "/" + collectionPath); }

    /**
     * The task is complete on return, whereas Firestore's get() completes later, after reading its
     * cache or server.
     */
    @NonNull
    public Task<DocumentSnapshot> get() { return Tasks.forResult(firestore.snapshot(path)); }

    @NonNull
    public Task<Void> set(@NonNull Object data) { return firestore.set(path, data, false); }

    @NonNull
    public Task<Void> set(@NonNull Object data, @NonNull SetOptions options) { return firestore.set(path, data, options.merge); }

    /** Keys are field paths: "a.b" sets field b of map a. Fails with NOT_FOUND when the document does not exist. */
    @NonNull
    public Task<Void> update(@NonNull Map<String, Object> data) { return firestore.update(path, new LinkedHashMap<>(data)); }

    @NonNull
    public Task<Void> update(@NonNull String field, @Nullable Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        // An odd trailing field name with no value is dropped, where Firestore throws
        // IllegalArgumentException for an uneven argument count.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        return firestore.update(path, data);
    }

    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path, null, listener);
    }

    @Override
    public boolean equals(Object other) { return other instanceof DocumentReference && ((DocumentReference) other).path.equals(path); }

    @Override
    public int hashCode() { return path.hashCode(); }
}
