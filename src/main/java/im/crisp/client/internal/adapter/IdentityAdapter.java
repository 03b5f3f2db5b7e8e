/*
 * Maps the session's identity status to and from the JSON identity field, which holds either the
 * boolean false or one of the strings "default", "email" or "phone". Serialization and
 * deserialization use the same pairs, so each of the four mapped statuses reads back unchanged.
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
 * Serializer and deserializer for {@link Session.Settings.IdentityStatus} objects.
 * Parses {@link JsonPrimitive} boolean and String objects
 * and returns a {@link Session.Settings.IdentityStatus} object.
 */
public final class IdentityAdapter implements JsonSerializer<Session.Settings.IdentityStatus>,
                                                     JsonDeserializer<Session.Settings.IdentityStatus> {
    /**
     * These strings double as switch labels below, so they must stay compile-time constants.
     */
    private static final String DEFAULT_VALUE = "default";
    private static final String EMAIL_VALUE = "email";
    private static final String PHONE_VALUE = "phone";

    @Override
    public JsonElement serialize(Session.Settings.IdentityStatus src, Type typeOfSrc,
                                JsonSerializationContext context) {
        switch (src) {
            case UNDECIDED:
                return new JsonPrimitive(DEFAULT_VALUE);
            case PROVIDED_OR_NOT_REQUIRED:
                return new JsonPrimitive(false);
            case EMAIL:
                return new JsonPrimitive(EMAIL_VALUE);
            case PHONE:
                return new JsonPrimitive(PHONE_VALUE);
            // Unmapped statuses become JSON null, which deserialize does not accept.
            default:
                return JsonNull.INSTANCE;
        }
    }

    @Override
    public Session.Settings.IdentityStatus deserialize(JsonElement json, Type typeOfT,
                                      JsonDeserializationContext context) throws JsonParseException {
        try {
            // An object or array is not a primitive, so getAsJsonPrimitive throws
            // IllegalStateException and the catch turns it into a parse error. Unlike the game
            // adapter, this method has no null-to-null branch.
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                // Only false maps to a status; true falls through to the error.
                if (!json.getAsBoolean()) {
                    return Session.Settings.IdentityStatus.PROVIDED_OR_NOT_REQUIRED;
                }
            } else if (primitive.isString()) {
                String identity = json.getAsString();
                switch (identity) {
                    case DEFAULT_VALUE:
                        return Session.Settings.IdentityStatus.UNDECIDED;
                    case EMAIL_VALUE:
                        return Session.Settings.IdentityStatus.EMAIL;
                    case PHONE_VALUE:
                        return Session.Settings.IdentityStatus.PHONE;
                }
            }
        } catch (IllegalStateException e) {
            throw new JsonParseException(e);
        }
        // Reached for true, for numbers and for unknown strings such as "sms". The message reports
        // the element's class rather than its value.
        throw new JsonParseException("identity field: expected false boolean or String, found " + json.getClass());
    }
}
