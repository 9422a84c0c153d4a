// Stand-in for com.google.firebase.functions.HttpsCallableReference: calls the handler registered under its name.
package com.google.firebase.functions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HttpsCallableReference {
    private final FirebaseFunctions functions;
    private final String name;

    HttpsCallableReference(FirebaseFunctions functions, String name) {
        this.functions = functions;
        this.name = name;
    }

    /** Fails with the handler's exception, or an IllegalStateException when no function has this name. */
    @NonNull
    public Task<HttpsCallableResult> call(@Nullable Object data) {
        FirebaseFunctions.Handler handler = functions.handler(name);
        // Firebase fails with a FirebaseFunctionsException carrying a code; this stub passes plain
        // exceptions.
        if (handler == null) return Tasks.forException(new IllegalStateException("NOT_FOUND: no callable function named " + name));
        try {
            return Tasks.forResult(new HttpsCallableResult(handler.handle(data)));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
