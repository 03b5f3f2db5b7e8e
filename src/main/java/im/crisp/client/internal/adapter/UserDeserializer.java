/*
 * Builds a User from an object with optional nickname, user_id and type strings, preferring an
 * identified user over a website user.
 */
package im.crisp.client.internal.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import im.crisp.client.internal.data.User;

import java.lang.reflect.Type;

/**
 * Deserialize an object to a {@link User} object.
 */
public final class UserDeserializer implements JsonDeserializer<User> {
    private static final String NICKNAME_KEY = "nickname";
    private static final String USER_ID_KEY = "user_id";

    private static final String TYPE_KEY = "type";

    private static final String WEBSITE_KEY = "website";
    private static final String AVATAR_KEY = "avatar";

    public UserDeserializer() {
    }

    @Override
    public User deserialize(JsonElement json, Type typeOfT,
                                        JsonDeserializationContext context) throws JsonParseException {
        // Anything other than an object yields no user
        if (json.isJsonObject()) {
            JsonObject obj = json.getAsJsonObject();
            JsonPrimitive nickCandidate = obj.has(NICKNAME_KEY) ? obj.getAsJsonPrimitive(NICKNAME_KEY) : null;
            // Each key is kept only when it holds a string; a missing key or a number gives null
            // for that field.
            java.lang.String nick = nickCandidate != null && nickCandidate.isString() ? nickCandidate.getAsString() : null;
            JsonPrimitive idCandidate = obj.has(USER_ID_KEY) ? obj.getAsJsonPrimitive(USER_ID_KEY) : null;
            java.lang.String id = idCandidate != null && idCandidate.isString() ? idCandidate.getAsString() : null;
            JsonPrimitive typeCandidate = obj.has(TYPE_KEY) ? obj.getAsJsonPrimitive(TYPE_KEY) : null;
            java.lang.String type = typeCandidate != null && typeCandidate.isString() ? typeCandidate.getAsString() : null;

            // An id wins over the type: {"user_id":"u1","type":"website"} gives a user with id u1
            // and whatever nickname was present.
            if (id != null) {
                return new User(nick, id);
            } else if (WEBSITE_KEY.equals(type)) {
                return User.website();
            }
        }

        // Objects with neither an id nor type "website" also end here with null.
        return null;
    }
}
