/*
 * Room TypeConverter pair that stores DefaultHome as JSON holding a date string and two integer
 * settings. A null DefaultHome is stored as null. A null column is read as an empty object, so the
 * date becomes null and both integers become 0. Malformed JSON throws JSONException, which is
 * rethrown unchecked.
 */
package json;

import androidx.room.TypeConverter;
import org.json.JSONObject;

import lombok.SneakyThrows;

import app.model.config.DefaultHome;

public final class DefaultHomeJsonMapper {
    @TypeConverter
    @SneakyThrows
    public final String fromDefaultHome(DefaultHome defaultHome) {
        if (defaultHome == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("date", defaultHome.getDate());
        jsonObject.put("default_home_before_date", defaultHome.getDefaultHomeBeforeDate());
        jsonObject.put("default_home_after_date", defaultHome.getDefaultHomeAfterDate());

        return jsonObject.toString();
    }

    @TypeConverter
    @SneakyThrows
    public final DefaultHome toDefaultHome(String json) {
        if (json == null) json = "{}";
        JSONObject jsonObject = new JSONObject(json);
        String date = jsonObject.optString("date", null);
        // Missing or non-numeric values for either integer key read as 0.
        int defaultHomeBeforeDate = jsonObject.optInt("default_home_before_date", 0);
        int defaultHomeAfterDate = jsonObject.optInt("default_home_after_date", 0);

        // The constructor takes the after value before the before value. Example: stored before 2
        // and after 5 give DefaultHome(date, 5, 2).
        return new DefaultHome(
                date,
                defaultHomeAfterDate,
                defaultHomeBeforeDate
        );
    }
}
