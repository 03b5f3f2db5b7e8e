// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): a chat SDK failure.
package im.crisp.client.internal.error;

public class CrispException extends Exception {
    public CrispException(String message) {
        super(message);
    }

    public CrispException(String message, Throwable cause) {
        super(message, cause);
    }
}
