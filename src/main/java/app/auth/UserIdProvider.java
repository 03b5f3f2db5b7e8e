package app.auth;

public interface UserIdProvider {
    /**
     * Only declares a string id. Nullability is not stated here.
     */
    String userId();
}
