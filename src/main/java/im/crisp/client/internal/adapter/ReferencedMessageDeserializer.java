/*
 * Parses an event that refers to an earlier message by fingerprint and carries new content for it.
 * The JSON holds no type, so the method looks the fingerprint up among the session manager's
 * messages and uses that message's type to choose the content class. The referenced message must
 * therefore already be held by the session manager before this event is parsed.
 */
package im.crisp.client.internal.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import im.crisp.client.internal.content.Content;
import im.crisp.client.internal.content.TextContent;
import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.event.ReferencedMessageEvent;
import im.crisp.client.internal.session.SessionManager;

import java.lang.reflect.Type;

/**
 * Deserializer for {@link ReferencedMessageEvent} event objects. The original message
 * is looked up by its fingerprint to learn the type of the content to parse.
 */
public final class ReferencedMessageDeserializer implements JsonDeserializer<ReferencedMessageEvent> {
    @Override
    public ReferencedMessageEvent deserialize(JsonElement json, Type typeOfT,
                                         JsonDeserializationContext context) throws JsonParseException {
        try {
            JsonObject root = json.getAsJsonObject();

            // A non-numeric fingerprint string throws NumberFormatException, a subclass of
            // IllegalArgumentException, so the catch below also rewraps it.
            long fp = root.getAsJsonPrimitive("fingerprint").getAsLong();

            // Look up the known message to get the type of its content
            Message mc = SessionManager.getInstance().getMessage(fp);
            // An unknown fingerprint is an error rather than a null result, and it surfaces as
            // JsonParseException through the catch.
            if (mc == null) {
                throw new IllegalArgumentException("message with fingerprint " + fp + "not found");
            }

            Message.ContentType t = mc.getType();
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
            // Only the fingerprint and the new content go into the event; text content that is not
            // a JSON string yields null.
            return ct != null ? new ReferencedMessageEvent(fp, ct) : null;
        } catch (JsonParseException | IllegalArgumentException e) {
            throw new JsonParseException(e);
        }
    }
}
