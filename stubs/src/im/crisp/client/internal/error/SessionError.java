// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): a chat session failure.
package im.crisp.client.internal.error;

public class SessionError extends CrispException {
    public SessionError(String message) {
        super(message);
    }
}
