/*
 * Wraps one realtime event as a Gson JsonObject with event, channel, user_id and data fields,
 * built either from parsed JSON text or from four strings. The getters read those fields back and
 * return null when the event, channel or user_id field is absent. toJson and toString serialise
 * the object without HTML escaping, so characters such as < and = stay literal.
 */
package app.realtime.channel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class ChannelEvent {
    public JsonObject json;

    public ChannelEvent(JsonObject wrappedEvent) {
        this.json = new JsonObject();
        this.json = wrappedEvent;
    }

    public ChannelEvent(String eventName, String channelName, String user, String data) {
        this.json = new JsonObject();
        this.json.addProperty("event", eventName);
        this.json.addProperty("channel", channelName);
        this.json.addProperty("user_id", user);
        this.json.addProperty("data", data);
    }

    /**
     * Malformed JSON makes Gson throw JsonSyntaxException. No field is checked here, so each
     * getter decides what a missing field means.
     */
    public static ChannelEvent fromJson(String json) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
        return new ChannelEvent(jsonObject);
    }

    public String getData() {
        JsonElement jsonMessage = this.json.get("data");
        // A string or number comes back as its plain text, so "hi" becomes hi. An object, array or
        // JSON null is re-serialised with nulls kept, so {"a":null} stays {"a":null}.
        return jsonMessage.isJsonPrimitive() ? jsonMessage.getAsString() : new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(jsonMessage);
    }

    public String getChannelName() {
        if (this.json.has("channel")) {
            // getAsString throws if the field holds an object or an array.
            return this.json.get("channel").getAsString();
        }
        return null;
    }

    public String getEventName() {
        if (this.json.has("event")) {
            return this.json.get("event").getAsString();
        }
        return null;
    }

    public String getUserId() {
        if (this.json.has("user_id")) {
            return this.json.get("user_id").getAsString();
        }
        return null;
    }

    public String toJson() {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(this.json);
    }

    @Override
    public String toString() {
        return toJson();
    }
}
