/*
 * Converts Date values to and from JSON numbers holding milliseconds since the Unix epoch, so a
 * timestamp travels as a plain long.
 */
package im.crisp.client.internal.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Serializer and deserializer for {@link Date} objects.
 * Parses {@code unix timestamp in milliseconds} to {@link Date} objects.
 */
public final class DateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
    public DateAdapter() {
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc,
                                JsonSerializationContext context) {
        // Writes getTime() as a numeric primitive, so a date 1.5 seconds after the epoch becomes
        // 1500.
        return new JsonPrimitive(src.getTime());
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT,
                                   JsonDeserializationContext context) throws JsonParseException {
        try {
            // Reads the element as a long and rebuilds the Date, so 1500 comes back as the same
            // instant.
            return new Date(json.getAsLong());
        } catch (ClassCastException e) {
            // Rewraps a ClassCastException from the conversion as Gson's parse exception.
            throw new JsonParseException(e);
        }
    }
}
