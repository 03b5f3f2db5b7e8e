// Stand-in for the Firebase Functions SDK (not served): callables are handlers a test registers in memory.
package com.google.firebase.functions;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class FirebaseFunctions {
    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();
    final Map<String, Function<Object, Object>> handlers = new HashMap<>();

    public static FirebaseFunctions getInstance() {
        return INSTANCE;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(this, name);
    }

    /** Registers what the callable with this name answers; unregistered names fail with NOT_FOUND. */
    public void register(String name, Function<Object, Object> handler) {
        handlers.put(name, handler);
    }
}
