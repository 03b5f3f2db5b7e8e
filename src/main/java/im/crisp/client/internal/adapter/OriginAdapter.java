/*
 * Converts a message origin to and from a bare JSON string, with Origin's value as the only data
 * carried.
 */
package im.crisp.client.internal.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import im.crisp.client.internal.data.Message;

import java.lang.reflect.Type;

/**
 * Serializer and deserializer for {@link Message.Origin} objects.
 * Parses String objects
 * and returns a {@link Message.Origin} object.
 */
public class OriginAdapter implements JsonSerializer<Message.Origin>,
                                             JsonDeserializer<Message.Origin> {
    @Override
    public JsonElement serialize(Message.Origin src, Type typeOfSrc,
                                JsonSerializationContext context) {
        // Writes the value unwrapped, so an origin read from a string is written back as that same
        // string.
        return new JsonPrimitive(src.getValue());
    }

    @Override
    public Message.Origin deserialize(JsonElement json, Type typeOfT,
                                      JsonDeserializationContext context) throws JsonParseException {
        // Any primitive is read by its string form, so a number such as 5 becomes the value "5".
        return new Message.Origin(json.getAsString());
    }
}
