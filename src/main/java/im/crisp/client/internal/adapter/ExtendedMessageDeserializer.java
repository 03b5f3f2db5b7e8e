/*
 * Parses an ExtendedMessageEvent from a message JSON object using the same field rules as the
 * other message deserializers. Each key is either read directly or handed to the context for its
 * registered adapter, and the type chooses the content class. Text content must be a bare string.
 * Errors from the JSON tree, from number parsing and from nested adapters come out as
 * JsonParseException.
 */
package im.crisp.client.internal.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import im.crisp.client.internal.content.Content;
import im.crisp.client.internal.content.TextContent;
import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.data.User;
import im.crisp.client.internal.event.ExtendedMessageEvent;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

/**
 * Deserializer for {@link ExtendedMessageEvent} event objects.
 */
public final class ExtendedMessageDeserializer implements JsonDeserializer<ExtendedMessageEvent> {
    @Override
    public ExtendedMessageEvent deserialize(JsonElement json, Type typeOfT,
                                         JsonDeserializationContext context) throws JsonParseException {
        try {
            JsonObject root = json.getAsJsonObject();

            // Long parsing accepts a number or a numeric string; anything else throws
            // NumberFormatException, which is rewrapped below.
            long fp = root.getAsJsonPrimitive("fingerprint").getAsLong();

            JsonPrimitive from = root.getAsJsonPrimitive("from");
            Message.From f = context.deserialize(from, Message.From.class);
            // An absent is_me, like an absent read, means false.
            boolean im = root.has("is_me") && root.getAsJsonPrimitive("is_me").getAsBoolean();
            Message.Origin o = context.deserialize(root.getAsJsonPrimitive("origin"), Message.Origin.class);
            List p = null;
            // The preview list is parsed only when the key exists and is otherwise null.
            if (root.has("preview")) p = context.deserialize(root.getAsJsonArray("preview"), Message.PREVIEW_LIST_TYPE);
            boolean r = root.has("read") && root.getAsJsonPrimitive("read").getAsBoolean();
            Date ti = context.deserialize(root.getAsJsonPrimitive("timestamp"), Date.class);
            User u = context.deserialize(root.getAsJsonObject("user"), User.class);
            Message.ContentType t = context.deserialize(root.getAsJsonPrimitive("type"), Message.ContentType.class);
            Class<?> type = Message.ContentType.TYPE_TO_CLASS.get(t);

            if (type == null) throw new JsonParseException(
                    "type field: expected one of [text, file, animation, audio, picker, field] found " + t);

            JsonElement content = root.get("content");
            Content ct;

            // Text is the one type whose content is a plain string. Other types need a JSON
            // object, and any other shape throws IllegalStateException, which the catch turns into
            // a parse error.
            if (t == Message.ContentType.TEXT) {
                if (content.isJsonPrimitive() && content.getAsJsonPrimitive().isString()) {
                    ct = new TextContent(content.getAsString());
                } else ct = null;
            } else ct = context.deserialize(content.getAsJsonObject(), type);
            // The event is built only when content was obtained; otherwise the caller receives
            // null.
            return ct != null ? new ExtendedMessageEvent(ct, fp, f, im, o, p, ti, t, r, u) : null;
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }
}
