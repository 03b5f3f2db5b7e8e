// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): a chat message with its sender, origin and content type.
package im.crisp.client.internal.data;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import im.crisp.client.internal.content.Content;
import im.crisp.client.internal.content.TextContent;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class Message {
    public static final Type PREVIEW_LIST_TYPE = new TypeToken<List<JsonObject>>() {}.getType();

    public enum From {
        @SerializedName("user") USER,
        @SerializedName("operator") OPERATOR
    }

    public enum ContentType {
        @SerializedName("text") TEXT,
        @SerializedName("file") FILE,
        @SerializedName("animation") ANIMATION,
        @SerializedName("audio") AUDIO,
        @SerializedName("picker") PICKER,
        @SerializedName("field") FIELD;

        public static final Map<ContentType, Class<? extends Content>> TYPE_TO_CLASS;

        static {
            Map<ContentType, Class<? extends Content>> map = new EnumMap<>(ContentType.class);
            map.put(TEXT, TextContent.class);
            TYPE_TO_CLASS = Collections.unmodifiableMap(map);
        }
    }

    public static final class Origin {
        private final String value;

        public Origin(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final Content content;
    private final long fingerprint;
    private final From from;
    private final boolean isMe;
    private final Origin origin;
    private final List preview;
    private final Date timestamp;
    private final ContentType type;
    private final boolean read;
    private final User user;

    public Message(Content content, long fingerprint, From from, boolean isMe, Origin origin, List preview,
                   Date timestamp, ContentType type, boolean read, User user) {
        this.content = content;
        this.fingerprint = fingerprint;
        this.from = from;
        this.isMe = isMe;
        this.origin = origin;
        this.preview = preview;
        this.timestamp = timestamp;
        this.type = type;
        this.read = read;
        this.user = user;
    }

    public Content getContent() {
        return content;
    }

    public long getFingerprint() {
        return fingerprint;
    }

    public ContentType getType() {
        return type;
    }
}
