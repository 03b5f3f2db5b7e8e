// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): a failed HTTP request (message, status code or cause).
package im.crisp.client.internal.error;

public class RequestError extends CrispException {
    public RequestError(String message) {
        super(message);
    }

    public RequestError(int code) {
        super("HTTP " + code);
    }

    public RequestError(Throwable cause) {
        super(String.valueOf(cause.getMessage()), cause);
    }
}
