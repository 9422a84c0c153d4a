// Stand-in for com.google.firebase.storage.StorageReference: one object path of the in-memory storage.
package com.google.firebase.storage;

import android.net.Uri;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    @NonNull
    public StorageReference child(@NonNull String pathString) {
        String joined = (path + "/" + pathString).replaceAll("/+", "/");
        return new StorageReference(storage, joined.replaceAll("^/|/$", ""));
    }

    /** The object's path from the root, starting with "/". */
    @NonNull
    public String getPath() { return "/" + path; }

    /**
     * Stores at once and returns a finished task; Firebase uploads in the background.
     */
    @NonNull
    public UploadTask putBytes(@NonNull byte[] bytes) {
        storage.objects.put(path, bytes.clone());
        return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot(this, bytes.length)));
    }

    /** Uploads the content at the uri, read with the default FirebaseApp's content resolver. */
    @NonNull
    public UploadTask putFile(@NonNull Uri uri) {
        try (InputStream input = FirebaseApp.getInstance().getApplicationContext().getContentResolver().openInputStream(uri)) {
            if (input == null) throw new FileNotFoundException(uri.toString());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = input.read(buffer)) > 0; ) bytes.write(buffer, 0, read);
            return putBytes(bytes.toByteArray());
        } catch (Exception e) {
            return new UploadTask(Tasks.forException(e));
        }
    }

    /** Fails when no object is stored at this path. */
    @NonNull
    public Task<Uri> getDownloadUrl() {
        if (!storage.objects.containsKey(path)) return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + getPath()));
        return Tasks.forResult(Uri.parse(storage.downloadBaseUrl + Uri.encode(path, "/")));
    }

    /** The stored bytes; fails when there are none or they exceed the limit. */
    @NonNull
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        byte[] bytes = storage.objects.get(path);
        // Firebase fails with a StorageException here and below; this stub uses plain exceptions.
        if (bytes == null) return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + getPath()));
        if (bytes.length > maxDownloadSizeBytes) return Tasks.forException(new IllegalStateException("Object is larger than " + maxDownloadSizeBytes + " bytes"));
        return Tasks.forResult(bytes.clone());
    }
}
