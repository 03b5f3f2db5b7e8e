/*
 * Maps the session's game status to and from the JSON game field, which holds the string
 * "default", the boolean false or null. Both directions use the same pairs: POSSIBLE with
 * "default" and ALREADY_PLAYED_OR_DECLINED with false.
 */
package im.crisp.client.internal.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import im.crisp.client.internal.data.Session;

import java.lang.reflect.Type;

/**
 * Serializer and deserializer for {@link Session.Settings.GameStatus} objects.
 * Parses {@link JsonPrimitive} objects to {@link Session.Settings.GameStatus} and vice-versa.
 */
public final class GameAdapter implements JsonSerializer<Session.Settings.GameStatus>,
        JsonDeserializer<Session.Settings.GameStatus> {
    /**
     * The marker string that means POSSIBLE in both directions.
     */
    private static final String DEFAULT_VALUE = "default";

    public GameAdapter() {
    }

    @Override
    public JsonElement serialize(Session.Settings.GameStatus src, Type typeOfSrc,
                                JsonSerializationContext context) {
        switch (src) {
            case POSSIBLE:
                return new JsonPrimitive(DEFAULT_VALUE);
            case ALREADY_PLAYED_OR_DECLINED:
                return new JsonPrimitive(false);
            // Any other status is written as JSON null, which deserialize turns back into null.
            default:
                return JsonNull.INSTANCE;
        }
    }

    @Override
    public Session.Settings.GameStatus deserialize(JsonElement json, Type typeOfT,
                                      JsonDeserializationContext context) throws JsonParseException {
        // A JSON null maps to a null status rather than an error.
        if (json.isJsonNull()) return null;
        try {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                // Only false is accepted; true falls through to the final throw.
                if (!json.getAsBoolean()) {
                    return Session.Settings.GameStatus.ALREADY_PLAYED_OR_DECLINED;
                }
            } else if (primitive.isString()) {
                if (DEFAULT_VALUE.equals(json.getAsString())) return Session.Settings.GameStatus.POSSIBLE;
            }
        } catch (IllegalStateException e) {
            throw new JsonParseException(e);
        }
        // Reached for true, for strings other than "default" and for numbers. The message reports
        // the element's class, not its value.
        throw new JsonParseException("game field: expected false boolean, default String or null, found " + json.getClass());
    }
}
