// Stand-in for com.google.firebase.functions.FirebaseFunctions (firebase-functions is not served): a callable
// function is a handler the local back end registers by name with setHandler(name, handler).
package com.google.firebase.functions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseFunctions {
    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();

    /** The body of a callable function: gets the call's data and returns the result's data. */
    public interface Handler {
        @Nullable
        Object handle(@Nullable Object data) throws Exception;
    }

    @NonNull
    public static FirebaseFunctions getInstance() { return INSTANCE; }

    public void setHandler(@NonNull String name, @NonNull Handler handler) { handlers.put(name, handler); }

    @NonNull
    public HttpsCallableReference getHttpsCallable(@NonNull String name) { return new HttpsCallableReference(this, name); }

    Handler handler(String name) { return handlers.get(name); }
}
