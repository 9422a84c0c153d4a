// Stand-in for com.google.firebase.firestore.Query: the documents of one collection that pass its filters.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Only equality and array-contains filters exist; the real Query also orders and limits.
 */
public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> filters;

    Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> filters) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
    }

    @NonNull
    public Query whereEqualTo(@NonNull String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[] {field, DocumentMapper.serialize(value)});
        return new Query(firestore, collectionPath, more);
    }

    @NonNull
    public Query whereArrayContains(@NonNull String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[] {field, DocumentMapper.serialize(value), true});
        return new Query(firestore, collectionPath, more);
    }

    boolean matches(Map<String, Object> data) {
        for (Object[] filter : filters) {
            Object actual = DocumentMapper.fieldValue(data, (String) filter[0]);
            boolean arrayContains = filter.length > 2;
            if (arrayContains ? !(actual instanceof List && ((List<?>) actual).contains(filter[1]))
                    : !Objects.equals(actual, filter[1])) return false;
        }
        return true;
    }

    /**
     * Completes at once, whereas the real get() finishes later, after a server or cache read.
     */
    @NonNull
    public Task<QuerySnapshot> get() { return Tasks.forResult(firestore.snapshot(this)); }

    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<QuerySnapshot> listener) {
        return firestore.listen(null, this, listener);
    }
}
