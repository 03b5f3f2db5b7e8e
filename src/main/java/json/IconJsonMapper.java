/*
 * Room TypeConverter pair that stores an Icon as a JSON object holding only its src. Writing never
 * returns null. Reading requires a non-null column, and a missing src becomes an empty string.
 */
package json;

import androidx.room.TypeConverter;
import com.alsatix.doctime.models.fields.Icon;

import org.json.JSONObject;

import lombok.SneakyThrows;

import kotlin.jvm.internal.Intrinsics;

public final class IconJsonMapper {
    @TypeConverter
    @SneakyThrows
    public final String fromIcon(Icon icon) {
        JSONObject jsonObject = new JSONObject();

        // JSONObject.put with a null value removes the key, so a null icon or null src is stored
        // as "{}".
        jsonObject.put("src", icon != null ? icon.getSrc() : null);
        return jsonObject.toString();
    }

    @TypeConverter
    @SneakyThrows
    public final Icon toIcon(String icon) {
        // A null column throws here, before any parsing.
        Intrinsics.checkNotNullParameter(icon, "icon");
        JSONObject jsonObject = new JSONObject(icon);
        String src = jsonObject.optString("src", "");
        return new Icon(src);
    }
}
