// Stand-in for com.google.firebase.firestore.QuerySnapshot: the documents a query matched, ordered by id.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

/**
 * Not Iterable, unlike the real QuerySnapshot; loop over getDocuments() instead.
 */
public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) { this.documents = documents; }

    @NonNull
    public List<DocumentSnapshot> getDocuments() { return new ArrayList<>(documents); }

    public boolean isEmpty() { return documents.isEmpty(); }

    public int size() { return documents.size(); }

    @NonNull
    public <T> List<T> toObjects(@NonNull Class<T> valueType) {
        List<T> result = new ArrayList<>();
        for (DocumentSnapshot document : documents) result.add(document.toObject(valueType));
        return result;
    }
}
