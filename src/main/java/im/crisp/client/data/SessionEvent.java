/*
 * Event holding a text, a color and a free-form JSON data object, each mapped for Gson under its
 * annotated key. The data object is final and starts empty, so the typed setters always have a
 * target. Each setter adds one key, and setting an existing key again replaces its value.
 */
package im.crisp.client.data;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

public final class SessionEvent {

    @SerializedName("data")
    private final JsonObject data = new JsonObject();

    @SerializedName("text")
    private final String text;

    @SerializedName("color")
    private final Color color;

    /**
     * Each constant serializes as the lowercase name in its annotation, so PURPLE is written as
     * purple.
     */
    public enum Color {
        @SerializedName("black")
        BLACK,
        @SerializedName("blue")
        BLUE,
        @SerializedName("brown")
        BROWN,
        @SerializedName("green")
        GREEN,
        @SerializedName("grey")
        GREY,
        @SerializedName("orange")
        ORANGE,
        @SerializedName("pink")
        PINK,
        @SerializedName("purple")
        PURPLE,
        @SerializedName("red")
        RED,
        @SerializedName("yellow")
        YELLOW
    }

    public SessionEvent(String text, Color color) {
        this.text = text;
        this.color = color;
    }

    public final void setBool(String key, boolean value) {
        this.data.addProperty(key, Boolean.valueOf(value));
    }

    public final void setInt(String key, int value) {
        this.data.addProperty(key, Integer.valueOf(value));
    }

    public final void setString(String key, String value) {
        this.data.addProperty(key, value);
    }
}
