// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): a chat response failure.
package im.crisp.client.internal.error;

public class ResponseError extends CrispException {
    public ResponseError(String message) {
        super(message);
    }
}
