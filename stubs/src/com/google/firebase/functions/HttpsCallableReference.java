// Stand-in for the Firebase Functions SDK (not served): calls the in-memory handler of one callable.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.function.Function;

public class HttpsCallableReference {
    private final FirebaseFunctions functions;
    private final String name;

    HttpsCallableReference(FirebaseFunctions functions, String name) {
        this.functions = functions;
        this.name = name;
    }

    /**
     * Finishes the task from an in-process handler; the Firebase SDK calls the deployed function
     * over HTTPS.
     */
    public Task<HttpsCallableResult> call(Object data) {
        Function<Object, Object> handler = functions.handlers.get(name);
        if (handler == null) {
            return Tasks.forException(new FirebaseFunctionsException("Function " + name + " not found",
                    FirebaseFunctionsException.Code.NOT_FOUND, null));
        }
        try {
            return Tasks.forResult(new HttpsCallableResult(handler.apply(data)));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
