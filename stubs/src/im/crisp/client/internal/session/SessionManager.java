// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): the current session and its known messages, kept in memory (no session without a chat server).
package im.crisp.client.internal.session;

import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.model.SessionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private final Map<Long, Message> messages = new HashMap<>();
    private final List<Long> order = new ArrayList<>();
    private SessionInfo session;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public synchronized SessionInfo getSession() {
        return session;
    }

    public synchronized Message getMessage(long fingerprint) {
        return messages.get(fingerprint);
    }

    /** Keeps a message of this session. */
    public synchronized void add(Message message) {
        messages.put(message.getFingerprint(), message);
        order.add(message.getFingerprint());
    }

    /** The session's messages, oldest first. */
    public synchronized List<Message> all() {
        List<Message> list = new ArrayList<>();
        for (Long fingerprint : order) list.add(messages.get(fingerprint));
        return list;
    }

    public synchronized void reset() {
        order.clear();
        session = null;
        messages.clear();
    }
}
