// Stand-in for the app's REST backend (not reachable here): an error answer of BackendServer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Thrown by a handler to answer with an HTTP error. The body is {"st":false, "status":"error",
 * "status_code":N, "message":..., "errors":{field:[...]}}: NetworkRequestHelper and the Volley
 * ApiClient read "message" and "errors" from the error body.
 */
final class ApiError extends Exception {
    private static final long serialVersionUID = 1L;
    final int code;
    final JsonObject errors;

    ApiError(int code, String message, JsonObject errors) {
        super(message);
        this.code = code;
        this.errors = errors;
    }

    static ApiError unprocessable(String message, String field, String detail) {
        return new ApiError(422, message, field(field, detail));
    }

    static ApiError unauthenticated() {
        return new ApiError(401, "Unauthenticated.", null);
    }

    static JsonObject field(String field, String detail) {
        JsonObject errors = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(detail);
        errors.add(field, list);
        return errors;
    }
}
