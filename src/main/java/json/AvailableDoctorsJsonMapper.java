/*
 * Room TypeConverter pair that stores AvailableDoctors in one column as JSON under the keys
 * minimum_rating and item_count. When reading, missing keys default to 0. Any value that is not
 * positive comes back as null, so a stored zero cannot be told apart from an absent value.
 */
package json;

import androidx.room.TypeConverter;
import org.json.JSONObject;

import lombok.SneakyThrows;

import app.model.config.AvailableDoctors;

public final class AvailableDoctorsJsonMapper {
    @TypeConverter
    @SneakyThrows
    public final String fromAvailableDoctors(AvailableDoctors availableDoctors) {
        if (availableDoctors == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("minimum_rating", availableDoctors.getMinimumRating());
        jsonObject.put("item_count", availableDoctors.getItemCount());

        return jsonObject.toString();
    }

    @TypeConverter
    @SneakyThrows
    public final AvailableDoctors toAvailableDoctors(String json) {
        // A null column is parsed as an empty object, so both fields fall back to 0 and then to
        // null.
        if (json == null) json = "{}";
        // Malformed JSON makes this constructor throw JSONException, which is rethrown unchecked.
        JSONObject jsonObject = new JSONObject(json);

        int itemCount = jsonObject.optInt("item_count", 0);
        double minimumRating = jsonObject.optDouble("minimum_rating", 0.0);

        // The constructor takes itemCount first. Example: stored item_count 0 and minimum_rating
        // 4.5 read back as itemCount null and minimumRating 4.5.
        return new AvailableDoctors(
                itemCount > 0 ? itemCount : null,
                minimumRating > 0 ? minimumRating : null
        );
    }
}
