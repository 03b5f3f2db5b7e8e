// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): the current chat session.
package im.crisp.client.internal.model;

public class SessionInfo {
    private final long timestamp;

    public SessionInfo(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
