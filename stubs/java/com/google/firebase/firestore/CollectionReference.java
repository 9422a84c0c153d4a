// Stand-in for com.google.firebase.firestore.CollectionReference.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import java.util.ArrayList;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new ArrayList<>());
        // Unlike Firestore, this check lets a path with empty segments, such as "a//b", through.
        if (path.isEmpty() || path.split("/", -1).length % 2 == 0) throw new IllegalArgumentException("Invalid collection reference: " + path);
    }

    @NonNull
    public String getId() { return collectionPath.substring(collectionPath.lastIndexOf('/') + 1); }

    @NonNull
    public String getPath() { return collectionPath; }

    @NonNull
    public DocumentReference document(@NonNull String documentPath) { return new DocumentReference(firestore, collectionPath + "/" + documentPath); }
}
