/*
 * Room TypeConverter pair that stores a list of strings as a Gson JSON array. Reading never
 * throws: null, empty or unparsable text yields a null list.
 */
package json;

import androidx.room.TypeConverter;
import com.google.gson.Gson;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class StringListJsonMapper {
    public final Gson gson = new Gson();

    @TypeConverter
    public final List<String> jsonStringToList(String json) {
        // An empty string is treated like a null column and returns null without calling Gson.
        if (json == null || json.length() == 0) return null;
        try {
            // Any parse error is caught below, so malformed JSON reads back as null instead of
            // failing the query.
            String[] array = gson.fromJson(json, String[].class);
            if (array == null) return null;
            return ArraysKt.toList(array);
        } catch (Exception e) {
        }
        return null;
    }

    @TypeConverter
    public final String listToJsonString(List<String> list) {
        // Gson writes a null list as the text "null", which the reader above turns back into a
        // null list.
        return gson.toJson(list);
    }
}
