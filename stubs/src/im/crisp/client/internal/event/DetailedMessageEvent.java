// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): a socket event carrying a whole message.
package im.crisp.client.internal.event;

import im.crisp.client.internal.content.Content;
import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.data.User;

import java.util.Date;
import java.util.List;

public class DetailedMessageEvent extends Message {
    public DetailedMessageEvent(Content content, long fingerprint, Message.From from, boolean isMe, Message.Origin origin, List preview,
              Date timestamp, Message.ContentType type, boolean read, User user) {
        super(content, fingerprint, from, isMe, origin, preview, timestamp, type, read, user);
    }
}
