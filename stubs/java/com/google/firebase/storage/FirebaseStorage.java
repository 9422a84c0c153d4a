// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage is not served): objects are kept in
// memory by path, and their download URLs lie under a base URL the local back end can set (setDownloadBaseUrl).
package com.google.firebase.storage;

import androidx.annotation.NonNull;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    volatile String downloadBaseUrl = "http://127.0.0.1:8080/storage/";

    @NonNull
    public static FirebaseStorage getInstance() { return INSTANCE; }

    /** An object at path p is downloaded from this base URL followed by p. */
    public void setDownloadBaseUrl(@NonNull String baseUrl) { downloadBaseUrl = baseUrl; }

    @NonNull
    public StorageReference getReference() { return new StorageReference(this, ""); }

    @NonNull
    public StorageReference getReference(@NonNull String location) { return getReference().child(location); }
}
