// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): a socket event changing the content of a known message.
package im.crisp.client.internal.event;

import im.crisp.client.internal.content.Content;

public class ReferencedMessageEvent {
    private final long fingerprint;
    private final Content content;

    public ReferencedMessageEvent(long fingerprint, Content content) {
        this.fingerprint = fingerprint;
        this.content = content;
    }

    public long getFingerprint() {
        return fingerprint;
    }

    public Content getContent() {
        return content;
    }
}
