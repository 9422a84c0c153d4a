// Stand-in for com.google.firebase.storage.UploadTask: a Task that finishes when the upload has been stored.
package com.google.firebase.storage;

import android.app.Activity;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

/**
 * Unlike the real UploadTask, a StorageTask, this wraps a given Task: there is no progress, pause
 * or cancel, and each listener call returns the inner Task, not this UploadTask.
 */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    private final Task<TaskSnapshot> task;

    UploadTask(Task<TaskSnapshot> task) { this.task = task; }

    public static class TaskSnapshot {
        private final StorageReference storage;
        private final long bytesTransferred;

        TaskSnapshot(StorageReference storage, long bytesTransferred) {
            this.storage = storage;
            this.bytesTransferred = bytesTransferred;
        }

        @NonNull
        public StorageReference getStorage() { return storage; }

        public long getBytesTransferred() { return bytesTransferred; }
    }

    @NonNull @Override public Task<TaskSnapshot> addOnCompleteListener(@NonNull OnCompleteListener<TaskSnapshot> listener) { return task.addOnCompleteListener(listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnFailureListener(@NonNull OnFailureListener listener) { return task.addOnFailureListener(listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener listener) { return task.addOnFailureListener(activity, listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) { return task.addOnFailureListener(executor, listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnSuccessListener(@NonNull OnSuccessListener<? super TaskSnapshot> listener) { return task.addOnSuccessListener(listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnSuccessListener(@NonNull Activity activity, @NonNull OnSuccessListener<? super TaskSnapshot> listener) { return task.addOnSuccessListener(activity, listener); }
    @NonNull @Override public Task<TaskSnapshot> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TaskSnapshot> listener) { return task.addOnSuccessListener(executor, listener); }
    /**
     * Task methods not overridden here (continueWith, onSuccessTask, addOnCanceledListener, the
     * other addOnCompleteListener forms) keep Task's defaults, which throw
     * UnsupportedOperationException.
     */
    @NonNull @Override public <R> Task<R> continueWithTask(@NonNull Continuation<TaskSnapshot, Task<R>> continuation) { return task.continueWithTask(continuation); }
    @Override public Exception getException() { return task.getException(); }
    @Override public TaskSnapshot getResult() { return task.getResult(); }
    @Override public <X extends Throwable> TaskSnapshot getResult(@NonNull Class<X> type) throws X { return task.getResult(type); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
}
