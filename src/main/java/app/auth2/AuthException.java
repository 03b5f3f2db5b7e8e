package app.auth2;

/**
 * An exception that can be thrown in an authorizer when authorization failed.
 */
public final class AuthException extends RuntimeException {
    /**
     * Kept fixed so serialized instances stay compatible. Changing it makes previously serialized
     * AuthExceptions fail to deserialize.
     */
    private static final long serialVersionUID = -7208133561904200801L;

    /**
     * Constructs an AuthException with the specified detail message.
     *
     * @param message The detail message (which is saved for later
     * retrieval by the getMessage() method).
     */
    public AuthException(String message) {
        super(message);
    }

    /**
     * Constructs an AuthException with the specified cause and a
     * detail message of <tt>(cause==null ? null : cause.toString())</tt>
     * (which typically contains the class and detail message of
     * cause).
     *
     * @param cause the cause (which is saved for later retrieval by the
     * getCause() method).
     */
    public AuthException(Exception cause) {
        // Accepts only Exception, not Throwable, so an Error cannot be passed as the cause.
        super(cause);
    }

    /**
     * Constructs an AuthException with the specified detail message
     * and cause.
     *
     * @param message The detail message (which is saved for later
     * retrieval by the getMessage() method).
     * @param cause the cause (which is saved for later retrieval by the
     * getCause() method).
     */
    public AuthException(String message, Exception cause) {
        super(message, cause);
    }
}
