/*
 * Turns a message JSON object into a Message. Fields are read by key, and nested values are passed
 * to the context so the registered date, origin, user and type adapters parse them. The type then
 * picks which content class reads the content: text content is a bare string, and any other type
 * is a JSON object. A null return means text content that was not a string.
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

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

/**
 * Deserializer for {@link Message} objects.
 */
public final class MessageDeserializer implements JsonDeserializer<Message> {
    @Override
    public Message deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context) throws JsonParseException {
        try {
            JsonObject root = json.getAsJsonObject();

            // The fingerprint is read as a long. A numeric string is parsed too, and a non-numeric
            // one raises NumberFormatException, which the catch rewraps.
            long fp = root.getAsJsonPrimitive("fingerprint").getAsLong();
            JsonPrimitive from = root.getAsJsonPrimitive("from");
            Message.From f = context.deserialize(from, Message.From.class);
            boolean im = root.has("is_me") && root.getAsJsonPrimitive("is_me").getAsBoolean();
            Message.Origin o = context.deserialize(root.getAsJsonPrimitive("origin"), Message.Origin.class);
            List p = null;
            // A preview set to JSON null is treated like an absent one, leaving the list null
            // instead of trying to read null as an array.
            if (root.has("preview") && !root.get("preview").isJsonNull())
                p = context.deserialize(root.getAsJsonArray("preview"), Message.PREVIEW_LIST_TYPE);
            boolean r = root.has("read") && root.getAsJsonPrimitive("read").getAsBoolean();
            Date ti = context.deserialize(root.getAsJsonPrimitive("timestamp"), Date.class);
            User u = context.deserialize(root.getAsJsonObject("user"), User.class);
            Message.ContentType t = context.deserialize(root.getAsJsonPrimitive("type"), Message.ContentType.class);
            // The map gives the content class for each known type; a type without an entry is
            // rejected, with its value in the message.
            Class<?> type = Message.ContentType.TYPE_TO_CLASS.get(t);
            if (type == null) throw new JsonParseException(
                    "type field: expected one of [text, file, animation, audio, picker, field] found " + t);
            JsonElement content = root.get("content");
            Content ct;
            if (t == Message.ContentType.TEXT) {
                if (content.isJsonPrimitive() && content.getAsJsonPrimitive().isString()) {
                    ct = new TextContent(content.getAsString());
                } else ct = null;
            } else ct = context.deserialize(content.getAsJsonObject(), type);
            return ct != null ? new Message(ct, fp, f, im, o, p, ti, t, r, u) : null;
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }
}
