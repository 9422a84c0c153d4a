// Stand-in for com.google.firebase.firestore.DocumentSnapshot: one document as it was when read.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.firebase.Timestamp;
import java.util.Map;

public class DocumentSnapshot {
    private final FirebaseFirestore firestore;
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, @Nullable Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    @NonNull
    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }

    @NonNull
    public DocumentReference getReference() { return new DocumentReference(firestore, path); }

    public boolean exists() { return data != null; }

    /** The fields, with whole numbers as Long and other numbers as Double; null when the document does not exist. */
    @Nullable
    public Map<String, Object> getData() { return data == null ? null : DocumentMapper.copy(data); }

    /** A field by its path ("a.b" is field b of map a). */
    @Nullable
    public Object get(@NonNull String field) { return data == null ? null : DocumentMapper.copy(DocumentMapper.fieldValue(data, field)); }

    /**
     * A value of another type throws ClassCastException in these getters. Firestore throws a
     * RuntimeException naming the field.
     */
    @Nullable
    public String getString(@NonNull String field) { return (String) get(field); }

    @Nullable
    public Long getLong(@NonNull String field) {
        Number number = (Number) get(field);
        return number == null ? null : number.longValue();
    }

    @Nullable
    public Double getDouble(@NonNull String field) {
        Number number = (Number) get(field);
        return number == null ? null : number.doubleValue();
    }

    @Nullable
    public Boolean getBoolean(@NonNull String field) { return (Boolean) get(field); }

    @Nullable
    public Timestamp getTimestamp(@NonNull String field) { return (Timestamp) get(field); }

    /** The document mapped onto a class with a no-argument constructor; null when the document does not exist. */
    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType) { return data == null ? null : DocumentMapper.toObject(data, valueType); }
}
